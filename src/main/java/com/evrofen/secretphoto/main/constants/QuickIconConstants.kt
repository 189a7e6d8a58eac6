/*
 * Holds a single compile-time string constant named within the app's own package.
 */
package com.evrofen.secretphoto.main.constants

object QuickIconConstants {
    const val QUICK_ICON_WX_NAME = "com.evrofen.secretphoto.main.wx"
}

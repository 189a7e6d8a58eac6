/*
 * Contract for picture items that exposes an optional file path.
 */
package com.evrofen.secretphoto.main.utils

interface IPicture {
     val path: String?
}

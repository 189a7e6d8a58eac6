/*
 * Mutable update-notice record; every field defaults to empty, zero or false.
 */
package com.evrofen.secretphoto.core.bean

data class UpdateBean(var title: String = "",
                 var info: String = "",
                 var versionCode: Int = 0,
                 var force: Boolean = false,
                 var downloadUrl: String = "")

/*
 * Enumerates the three file kinds; EncryptionOperatorBean parcels them by constant name.
 */
package com.evrofen.secretphoto.core.bean

enum class FileType{
    IMAGE,VIDEO,TEXT
}

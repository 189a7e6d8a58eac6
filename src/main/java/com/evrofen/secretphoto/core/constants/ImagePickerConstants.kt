package com.evrofen.secretphoto.core.constants

object ImagePickerConstants {
    /**
     * The hidden base folder of the secret files; it ends with a separator.
     */
    @JvmStatic
    fun getSecretFolderPath(): String = AppConstants.Common.SECRET_BASE_FOLDER_PATH
}

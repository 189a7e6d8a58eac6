package com.evrofen.secretphoto.widget.bean

/**
 * One sign-in day slot of ExtractDialog.
 */
class ExtracBean

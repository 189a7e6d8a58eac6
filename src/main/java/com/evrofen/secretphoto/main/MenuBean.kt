package com.evrofen.secretphoto.main

/**
 * One row of MenuDialog: its title and the drawable id of its icon.
 */
data class MenuBean(val title: String, val icon: Int)

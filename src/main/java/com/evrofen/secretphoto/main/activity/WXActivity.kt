/*
 * Declares an Activity subclass with no code of its own.
 */
package com.evrofen.secretphoto.main.activity

import android.app.Activity

class WXActivity : Activity()

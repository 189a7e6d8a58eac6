/*
 * GridLayoutManager subclass that changes no behaviour; span count passes through.
 */
package com.evrofen.secretphoto.widget.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class XGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount)

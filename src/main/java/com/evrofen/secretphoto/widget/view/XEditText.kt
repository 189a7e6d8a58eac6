/*
 * Plain AppCompatEditText; defaulting to editTextStyle keeps the standard edit-text look when
 * inflated from XML.
 */
package com.evrofen.secretphoto.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class XEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)

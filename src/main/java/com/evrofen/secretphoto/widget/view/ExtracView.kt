/*
 * A RelativeLayout that inflates widget_extrac_view into itself and shows one of three sign
 * states. Every constructor calls init, which binds the five child views. sign then calls reset to
 * hide them all before making the views for the given type visible, so sign depends on init having
 * run first.
 */
package com.evrofen.secretphoto.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.evrofen.secretphoto.widget.R

class ExtracView : RelativeLayout {
    private var signed_coin: TextView? = null
    private var signed: TextView? = null
    private var unsign_coin: TextView? = null
    private var unsign: TextView? = null
    private var lingqu_tip: View? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view, so the
     * findViewById calls that follow find them. The !! uses in sign and reset expect all five ids
     * to be present in the layout.
     */
    private fun init() {
        inflate(context, R.layout.widget_extrac_view, this)
        unsign_coin = findViewById(R.id.unsign_coin)
        signed_coin = findViewById(R.id.signed_coin)
        signed = findViewById(R.id.signed)
        unsign = findViewById(R.id.unsign)
        lingqu_tip = findViewById(R.id.lingqu_tip)
    }

    /**
     * Type 0 shows signed_coin and the fixed label in signed. Type 1 shows unsign_coin, puts the
     * date in signed and shows lingqu_tip. Type 2 shows unsign_coin and puts the date in unsign.
     * Any other type leaves everything as reset left it.
     */
    fun sign(money: String, date: String?, type: Int) {
        reset()
        when (type) {
            0 -> {
                signed_coin!!.visibility = VISIBLE
                signed_coin!!.text = "" + money
                signed!!.visibility = VISIBLE
                signed!!.text = "已签到"

                lingqu_tip!!.visibility = INVISIBLE
            }
            1 -> {
                unsign_coin!!.visibility = VISIBLE
                unsign_coin!!.text = "" + money
                signed!!.visibility = VISIBLE
                signed!!.text = date

                lingqu_tip!!.visibility = VISIBLE
            }
            2 -> {
                unsign_coin!!.visibility = VISIBLE
                unsign_coin!!.text = "" + money
                unsign!!.visibility = VISIBLE
                unsign!!.text = date

                lingqu_tip!!.visibility = INVISIBLE
            }
        }
    }

    /**
     * The coin views become INVISIBLE, so they keep their space, while the labels and lingqu_tip
     * become GONE and take none.
     */
    private fun reset() {
        signed_coin!!.visibility = INVISIBLE
        unsign_coin!!.visibility = INVISIBLE
        signed!!.visibility = GONE
        unsign!!.visibility = GONE

        lingqu_tip!!.visibility = GONE
    }
}

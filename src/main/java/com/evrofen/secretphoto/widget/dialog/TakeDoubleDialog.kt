/*
 * Shows a price, a take_double button, and a close label that works as a close button only after a
 * countdown. convertView looks up the views and wires take_double. setData fills the price and
 * render starts the countdown, and both dereference views with !!, so they must run after
 * convertView. Both ways out dismiss the dialog and tell CloseListener which one was used.
 */
package com.evrofen.secretphoto.widget.dialog

import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import com.evrofen.secretphoto.widget.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewHolder
import com.tg.lazy.util.RxUtils
import com.tg.lazy.util.UnitUtils

class TakeDoubleDialog : NiceDialog() {

    private var takeDouble: Button? = null
    private var close: TextView? = null
    private var price: TextView? = null
    private lateinit var viewHolder: ViewHolder
    private var adContainer: RelativeLayout? = null
    override fun intLayoutId(): Int {
        setOutCancel(false)
        return R.layout.widget_take_double_dialog
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        super.convertView(holder, dialog)
        viewHolder = holder
        close = viewHolder.getView(R.id.close)
        price = viewHolder.getView(R.id.price)
        takeDouble = viewHolder.getView(R.id.take_double)
        // Works at once, unlike close: it dismisses the dialog and reports true.
        takeDouble?.setOnClickListener {
            dismissAllowingStateLoss()
            mCloseListener?.onClose(true)
        }

    }

    fun setData(price: Float) {
        this.price!!.text = UnitUtils.change2Y(price)
    }

    fun render() {

        // Until onProcess reports 0, the label shows the seconds left, e.g. "3s", and this code
        // gives it no listener. At 0 it reads 关闭, and a tap dismisses the dialog and reports
        // false.
        RxUtils.countdown(10, object : RxUtils.CountDownCallBack {
            override fun onStart() {
            }

            override fun onProcess(second: Int) {

                if (second == 0) {
                    close!!.text = "关闭"
                    close!!.setOnClickListener {
                        dismissAllowingStateLoss()
                        mCloseListener?.onClose(false)

                    }
                } else {
                    close!!.text = "" + second + "s"
                }
            }

            override fun onStop() {
            }
        })

    }

    var mCloseListener: CloseListener? = null
    fun setCloseListener(closeListener: CloseListener?) {
        mCloseListener = closeListener
    }

    /**
     * tookDouble is true when take_double was pressed and false when the close button was used.
     */
    interface CloseListener {
        fun onClose(tookDouble: Boolean)
    }
}

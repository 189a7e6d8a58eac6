/*
 * Shows a success dialog with a price, an animated ad container background, and a close label that
 * counts down before it can close the dialog. convertView only looks up the views. setData and
 * render then use them through !!, so both must run after convertView. render restarts the
 * background animation through loadAd and starts the countdown, and closing dismisses the dialog
 * and calls CloseListener.onClose, which takes no arguments.
 */
package com.evrofen.secretphoto.widget.dialog

import android.graphics.drawable.AnimationDrawable
import android.widget.RelativeLayout
import android.widget.TextView

import com.evrofen.secretphoto.widget.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewHolder
import com.tg.lazy.util.RxUtils
import com.tg.lazy.util.UnitUtils

class TakeSuccessDialog : NiceDialog() {

    private var close: TextView? = null
    private var price: TextView? = null
    private lateinit var viewHolder: ViewHolder
    private var adContainer: RelativeLayout? = null
    private val size = 10
    private var signCount: Int = 0
    override fun intLayoutId(): Int {
        setOutCancel(false)
        return R.layout.widget_take_success_dialog
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        super.convertView(holder, dialog)
        viewHolder = holder
        close = viewHolder.getView(R.id.close)
        price = viewHolder.getView(R.id.price)
        adContainer=viewHolder.getView(R.id.ad_container)

    }

    fun setData(price:Float) {
        this.price!!.text = UnitUtils.change2Y(price)
    }

    fun render() {
        loadAd()

        RxUtils.countdown(10,object :RxUtils.CountDownCallBack{
            override fun onStart() {
            }

            override fun onProcess(second: Int) {

                // Only at 0 does the label read 关闭 and get a click listener. Before that it shows
                // the remaining seconds, e.g. "5s".
                if (second==0){
                    close!!.text="关闭"
                    close!!.setOnClickListener {
                        dismissAllowingStateLoss()
                        mCloseListener?.onClose()
                    }
                }else{
                    close!!.text=""+second+"s"
                }
            }

            override fun onStop() {
            }
        })

    }

    fun loadAd() {
        (adContainer!!.background as AnimationDrawable).apply {
            if (isRunning){
                stop()
            }
            start()
        }
    }

    var mCloseListener: CloseListener? = null
    fun setCloseListener(closeListener: CloseListener?) {
        mCloseListener = closeListener
    }

    interface CloseListener {
        fun onClose()
    }
}

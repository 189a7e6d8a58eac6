/*
 * Shows an ad dialog that can also be cancelled by a touch outside it, since setOutCancel gets
 * true here. Its close label counts down before it works as a close button. convertView looks up
 * the ad container and the close label, calls loadAd, then starts an RxUtils countdown of 10 whose
 * onProcess callback rewrites the label.
 */
package com.evrofen.secretphoto.widget.dialog

import android.view.ViewGroup
import android.widget.TextView

import com.evrofen.secretphoto.widget.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewHolder
import com.tg.lazy.util.RxUtils

class AppInnerAdDialog : NiceDialog() {
    private var adContainer: ViewGroup? = null
    private var close: TextView? = null
    override fun intLayoutId(): Int {
        setOutCancel(true)
        return R.layout.widget_app_inner_ad
    }

    private var viewHolder: ViewHolder? = null
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        super.convertView(holder, dialog)
        adContainer = holder.getView<ViewGroup>(R.id.ad_container)
        close=holder.getView(R.id.close)
        loadAd()
        // Until onProcess reports 0, the label shows the remaining seconds (7 gives "7s") and this
        // code gives it no click listener. At 0 it reads 关闭, and a tap dismisses the dialog.
        RxUtils.countdown(10,object :RxUtils.CountDownCallBackAdapter(){
            override fun onProcess(second: Int) {
                if (second==0){
                    close?.text="关闭"
                    close?.setOnClickListener { dismissAllowingStateLoss() }
                }else{
                    close?.text=""+second+"s"
                }
            }

            override fun onStart() {
            }
        })
    }

    fun loadAd(){

    }

    fun render(){


    }
}

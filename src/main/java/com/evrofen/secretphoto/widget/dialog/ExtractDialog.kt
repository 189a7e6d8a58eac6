/*
 * Shows a ten-slot sign-in dialog. render marks each ExtracView slot as past, current or upcoming
 * from a stored sign-in count, and taps on a slot reach SignInCallBack. convertView must run
 * first: it looks up the views, fills extracViews in slot order, restarts the ad container's
 * background animation and calls render. setData then updates the count and renders again. The
 * close button is driven from outside: setCloseText stores the remaining seconds, and a tap on
 * close only dismisses the dialog and notifies the close listener after setCloseText(0).
 */
package com.evrofen.secretphoto.widget.dialog

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.evrofen.secretphoto.widget.R
import com.evrofen.secretphoto.widget.bean.ExtracBean
import com.evrofen.secretphoto.widget.view.ExtracView
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewHolder

class ExtractDialog : NiceDialog(), View.OnClickListener {
    private lateinit var viewHolder: ViewHolder
    private var v1: ExtracView? = null
    private var v2: ExtracView? = null
    private var v3: ExtracView? = null
    private var v4: ExtracView? = null
    private var v5: ExtracView? = null
    private var v6: ExtracView? = null
    private var v7: ExtracView? = null
    private var v8: ExtracView? = null
    private var v9: ExtracView? = null
    private var v10: ExtracView? = null
    private var close: TextView? = null
    private var adContainer: RelativeLayout? = null
    private val extracBeans: ArrayList<ExtracBean> = arrayListOf()
    override fun intLayoutId(): Int {
        setOutCancel(false)
        return R.layout.widget_extrac_dialog
    }

    /**
     * Slot views in index order 0 to 9. render takes a slot's position from its place here, so the
     * add order below must stay v1 to v10.
     */
    private val extracViews: MutableList<ExtracView?> = mutableListOf()
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        super.convertView(holder, dialog)
        viewHolder = holder
        v1 = viewHolder.getView(R.id.v1)
        v2 = viewHolder.getView(R.id.v2)
        v3 = viewHolder.getView(R.id.v3)
        v4 = viewHolder.getView(R.id.v4)
        v5 = viewHolder.getView(R.id.v5)
        v6 = viewHolder.getView(R.id.v6)
        v7 = viewHolder.getView(R.id.v7)
        v8 = viewHolder.getView(R.id.v8)
        v9 = viewHolder.getView(R.id.v9)
        v10 = viewHolder.getView(R.id.v10)
        close = viewHolder.getView(R.id.close)
        v1?.setOnClickListener(this)
        v2?.setOnClickListener(this)
        v3?.setOnClickListener(this)
        v4?.setOnClickListener(this)
        v5?.setOnClickListener(this)
        v6?.setOnClickListener(this)
        v7?.setOnClickListener(this)
        v8?.setOnClickListener(this)
        v9?.setOnClickListener(this)
        v10?.setOnClickListener(this)
        close?.setOnClickListener {
            // Closing is only allowed once the countdown has finished
            if (countDown==0){
                dismissAllowingStateLoss()
                // The dialog is dismissed before the listener is told, and the listener receives
                // the close view itself.
                mCloseListener?.onClick(close!!)
            }
        }
        extracViews.add(v1)
        extracViews.add(v2)
        extracViews.add(v3)
        extracViews.add(v4)
        extracViews.add(v5)
        extracViews.add(v6)
        extracViews.add(v7)
        extracViews.add(v8)
        extracViews.add(v9)
        extracViews.add(v10)
        adContainer = viewHolder.getView<RelativeLayout>(R.id.ad_container)
        (adContainer?.background as AnimationDrawable).apply {
            if (isRunning){
                stop()
            }
            start()
        }
        render()
    }

    /**
     * Stays -1 until a caller uses setCloseText, so taps on close are ignored until a caller
     * passes 0.
     */
    private var countDown=-1
    /**
     * Slots per block, used by render's modulo, so it must match the ten slot views.
     */
    private val size = 10
    private var signCount: Int = 0

    /**
     * Returns the stored zero-based count, so after setData(14) this gives 13.
     */
    fun getData(): Int {
        return signCount
    }

    // The stored count is zero-based
    fun setData(signCount: Int) {
        this.signCount = signCount - 1
        // Before convertView, extracViews is still empty, so the loop in render draws nothing and
        // the slots are drawn later by the render call in convertView.
        render()
    }

    /**
     * Example: setData(14) stores 13, which becomes 3 with firstDay 10. Slots 0-2 are past, slot 3
     * is current and labelled 第14天. setData(11) makes slot 0 current, labelled 第11天.
     */
    public fun render() {

        // The slots show the current block of days; its labels start after firstDay
        val signCount = this.signCount % size
        // setData(0) stores -1, and Kotlin's % keeps the sign, so signCount is -1 and firstDay is
        // 0. No slot is past or current, and all ten get state 2 with labels 第1天 to 第10天.
        val firstDay = this.signCount - signCount

        // Slot states passed to sign: 0 for past days (no day label), 1 for the current day, 2 for
        // later days.
        for ((index, view) in extracViews.withIndex()) {
            // view!! throws if a slot id is missing from the layout. The amount label is the
            // one-based slot position in every block, e.g. ￥3 for index 2.
            if (index < signCount) {
                view!!.sign("￥${index + 1}", "", 0)
            } else if (index == signCount) {
                view!!.sign("￥${index + 1}", "第" + (firstDay + index + 1) + "天", 1)
            } else {
                view!!.sign("￥${index + 1}", "第" + (firstDay + index + 1) + "天", 2)
            }
        }

        loadNativeAd()
    }

    /**
     * Receives onSignIn with the tapped slot position from onClick.
     */
    var mSignInCallBack: SignInCallBack? = null
    fun setSignInCallBack(signInCallBack: SignInCallBack?) {
        mSignInCallBack = signInCallBack
    }

    private var mCloseListener: View.OnClickListener? = null
    fun setOnCloseListener(closeListener: View.OnClickListener?) {
        mCloseListener = closeListener
    }


    /**
     * onSignIn gets a one-based slot position from 1 to 10, not a day number. With firstDay 10,
     * tapping the slot labelled 第14天 sends 4.
     */
    interface SignInCallBack {
        fun onSignIn(index: Int)
    }

    private fun optClick(clickIndex: Int) {
        mSignInCallBack?.onSignIn(clickIndex)
    }


    fun setCloseText(second: Int) {
        // Kept even when close is not looked up yet, so the close button's check in convertView
        // still sees it. Only 0 lets a tap close the dialog.
        countDown=second

        close?.apply {
            if (second==0){
                text="关闭"
            }else{
                text=""+second+"s"
            }

        }
    }

    fun getClose(): View? {
        return close
    }

    /**
     * Each position passed is one more than render's zero-based index. Clicks from any other view
     * match no branch and do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.v1 -> {
                optClick(1)
            }
            R.id.v2 -> {
                optClick(2)
            }
            R.id.v3 -> {
                optClick(3)
            }
            R.id.v4 -> {
                optClick(4)
            }
            R.id.v5 -> {
                optClick(5)
            }
            R.id.v6 -> {
                optClick(6)
            }
            R.id.v7 -> {
                optClick(7)
            }
            R.id.v8 -> {
                optClick(8)
            }
            R.id.v9 -> {
                optClick(9)
            }
            R.id.v10 -> {
                optClick(10)
            }
        }
    }

    fun loadNativeAd() {

    }

    fun requestAd() {
    }
}

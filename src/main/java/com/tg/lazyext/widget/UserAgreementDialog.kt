/*
 * Shows a user agreement dialog whose texts and button actions the caller sets through chained
 * calls before calling showDialog. Each setter only stores a value; nothing touches the view until
 * the dialog's view is built. At that point convertView keeps the ViewHolder, and preShow applies
 * the texts, click handlers, outside-cancel flag and margin, in that order. appName must be set
 * before showing, or building the view throws.
 */
package com.tg.lazyext.widget

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewHolder
import com.tg.lazyext.R

/**
 * app用户协议
 */
class UserAgreementDialog : NiceDialog() {

    private var mActivity: Activity? = null
    private var mOutCancel: Boolean = false
    private var mViewHolder: ViewHolder? = null
    /**
     * Passed to setMargin in preShow; it stays at this default unless margin() is called.
     */
    private var mMargin: Int = 32// 默认32dp
    private var mListener: AgreementCallback? = null
    private var mTitle: String = ""
    private var mIntroduction: String = ""
    private var mDetail: String = ""
    /**
     * Required: initText throws while it is empty. It is also the format argument for the default
     * introduction and detail strings.
     */
    private var appName: String = ""

    override fun intLayoutId(): Int {
        return R.layout.lazy_exe_user_agreement_dialog
    }

    /**
     * The holder is stored before preShow because initText and initClickListener reach the views
     * only through mViewHolder; the non-null assertions in initText rely on this order.
     */
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        super.convertView(holder, dialog)
        mViewHolder = holder
        preShow()
    }

    fun setTitle(title: String): UserAgreementDialog {
        this.mTitle = title
        return this
    }

    fun setIntroduction(introduction: String): UserAgreementDialog {
        this.mIntroduction = introduction
        return this
    }

    fun setDetail(detail: String): UserAgreementDialog {
        this.mDetail = detail
        return this
    }

    fun outCancel(outCancel: Boolean): UserAgreementDialog {
        this.mOutCancel = outCancel
        return this
    }

    fun margin(marginDP: Int): UserAgreementDialog {
        this.mMargin = marginDP
        return this
    }

    fun appName(appName: String): UserAgreementDialog {
        this.appName = appName
        return this
    }

    fun listener(listener: AgreementCallback): UserAgreementDialog {
        this.mListener = listener
        return this
    }

    /**
     * initText runs first, so a missing appName throws before any click listener is attached.
     */
    private fun preShow() {
        initText()
        initClickListener()
        setOutCancel(mOutCancel)
        setMargin(mMargin)
    }

    /**
     * A null activity returns without showing anything; otherwise the activity's support fragment
     * manager hosts the dialog.
     */
    fun showDialog(activity: AppCompatActivity?) {
        if (activity == null) {
            return
        }
        mActivity = activity
        val fragmentManager = activity.supportFragmentManager ?: return
        super.show(fragmentManager)
    }

    /**
     * 初始化点击监听
     */
    private fun initClickListener() {
        // Exit and agree dismiss the dialog only after notifying a listener; with no listener set,
        // tapping them does nothing and the dialog stays open.
        mViewHolder?.setOnClickListener(R.id.lazy_ext_user_agreement_dialog_exit) {
            if (mListener != null) {
                mListener?.exit()
                dismiss()
            }
        }
        mViewHolder?.setOnClickListener(R.id.lazy_ext_user_agreement_dialog_agree) {
            if (mListener != null) {
                mListener?.agree()
                dismiss()
            }
        }
        // The three rule links notify the listener but leave the dialog open.
        mViewHolder?.setOnClickListener(R.id.lazy_ext_user_agreement_dialog_rule_user) {
            mListener?.ruleUser()
        }
        mViewHolder?.setOnClickListener(R.id.lazy_ext_user_agreement_dialog_rule_privacy) {
            mListener?.rulePrivacy()
        }
        mViewHolder?.setOnClickListener(R.id.lazy_ext_user_agreement_dialog_rule_privacy_third) {
            mListener?.rulePrivacyThird()
        }
    }

    private fun initText() {
        if (appName.isEmpty()) {
            throw RuntimeException("必须设置appName")
        }
        // Texts the caller did not set come from the resources, naming the given app.
        if (mIntroduction.isEmpty()) mIntroduction = getString(R.string.lazy_ext_user_agreement_dialog_introduction, appName)
        if (mDetail.isEmpty()) mDetail = getString(R.string.lazy_ext_user_agreement_dialog_detail, appName)
        if (mTitle.isEmpty()) mTitle = getString(R.string.lazy_ext_user_agreement_dialog_title)
        // A text is written to its view only when non-empty, so an empty result leaves the
        // layout's own text in place.
        if (mDetail.isNotEmpty()) {
            mViewHolder!!.setText(R.id.lazy_ext_user_agreement_dialog_detail, mDetail)
        }
        if (mTitle.isNotEmpty()) {
            mViewHolder!!.setText(R.id.lazy_ext_user_agreement_dialog_title, mTitle)
        }

        if (mIntroduction.isNotEmpty()) {
            mViewHolder!!.setText(R.id.lazy_ext_user_agreement_dialog_introduction, mIntroduction)
        }
    }

    /**
     * Actions for the dialog's five clickable views; exit and agree are each followed by
     * dismissal.
     */
    interface AgreementCallback {
        fun exit()

        fun agree()

        fun ruleUser()

        fun rulePrivacy()

        fun rulePrivacyThird()
    }
}

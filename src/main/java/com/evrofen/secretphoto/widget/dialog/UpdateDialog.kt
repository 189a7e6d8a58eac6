/*
 * Fluent update dialog: the setters only store title, info, url, force flag and callback, which
 * intLayoutId and convertView read when the dialog builds its view, so all should be set before
 * showDialog.
 */
package com.evrofen.secretphoto.widget.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity

import com.evrofen.secretphoto.widget.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewHolder

/**
 * New-version dialog. "Update" hands the download url to the listener; "later" does too, and the
 * listener decides whether to close. A forced update has no "later" button and cannot be cancelled.
 */
class UpdateDialog : NiceDialog() {
    /**
     * Defaults are empty strings, and an unset url still reaches the callbacks as an empty string.
     */
    private var mTitle: String = ""
    private var mInfo: String = ""
    private var mUrl: String = ""
    private var mForce: Boolean = false
    private var mListener: UpdateCallback? = null

    override fun intLayoutId(): Int {
        // Touching outside cancels only when the update is not forced.
        setOutCancel(!mForce)
        return R.layout.widget_update_dialog
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        super.convertView(holder, dialog)
        // An empty title keeps whatever title text the layout already holds.
        if (mTitle.isNotEmpty()) holder.setText(R.id.title, mTitle)
        holder.setText(R.id.info, mInfo)
        // A forced update hides later, leaving update as the only way forward.
        holder.getView<View>(R.id.later).visibility = if (mForce) View.GONE else View.VISIBLE
        holder.setOnClickListener(R.id.update) {
            mListener?.update(this, mUrl)
            // The callback runs first; a non-forced dialog then closes itself, while a forced one
            // stays open.
            if (!mForce) dismiss()
        }
        // This handler never dismisses, so the callback must close the dialog it is handed.
        holder.setOnClickListener(R.id.later) { mListener?.updateLater(this, mUrl) }
    }

    fun title(title: String): UpdateDialog {
        mTitle = title
        return this
    }

    fun info(info: String): UpdateDialog {
        mInfo = info
        return this
    }

    fun downLoadUrl(url: String): UpdateDialog {
        mUrl = url
        return this
    }

    fun force(force: Boolean): UpdateDialog {
        mForce = force
        return this
    }

    fun listener(listener: UpdateCallback): UpdateDialog {
        mListener = listener
        return this
    }

    /**
     * A null activity shows nothing.
     */
    fun showDialog(activity: AppCompatActivity?) {
        if (activity == null) return
        // Shows through the activity's support fragment manager.
        show(activity.supportFragmentManager)
    }

    interface UpdateCallback {
        fun update(dialog: UpdateDialog, url: String)
        fun updateLater(dialog: UpdateDialog, url: String)
    }
}

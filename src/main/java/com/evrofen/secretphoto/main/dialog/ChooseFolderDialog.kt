/*
 * A bottom dialog shows folders in a three-column grid, reports the tapped folder to a listener
 * and then closes. Callers chain setDatas and setOnChooseFolderListener before showing it. The
 * init block depends on R.id.recyclerView being present in the content view by the time it runs.
 */
package com.evrofen.secretphoto.main.dialog

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lcw.library.imagepicker.data.SecretFolderBean
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.adapter.FolderAdapter
import com.evrofen.secretphoto.main.fragment.AbsSecretFragment
import com.evrofen.secretphoto.widget.dialog.BottomDialog
import com.evrofen.secretphoto.widget.view.XGridLayoutManager
import com.tg.lazy.util.UIUtils

class ChooseFolderDialog(context: Context, type: Int) : BottomDialog(context) {

    protected var container: FrameLayout? = null
    private var ok: TextView? = null
    private var title: TextView? = null

    val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    /**
     * Captures the constructor's type for the adapter, which uses it to pick placeholders (-3
     * photo, -2 video).
     */
    val mType by lazy { type }
    var mFolderDatas = mutableListOf<SecretFolderBean>()

    /**
     * Created on first access in the init block with the list declared above, so mType and
     * mFolderDatas must stay declared before that block.
     */
    val folderAdapter by lazy { FolderAdapter(mType, mFolderDatas) }

    var mListener: OnChooseFolderListener? = null


    override fun init(context: Context) {
        super.init(context)
        setContentView(R.layout.dialog_choose_folder)
    }

    /**
     * A null listener is ignored and any earlier one is kept; returns this for chaining.
     */
    fun setOnChooseFolderListener(listener: OnChooseFolderListener?): ChooseFolderDialog {
        listener?.let {
            this.mListener = it
        }
        return this
    }

    /**
     * Null input leaves the current data; otherwise the new list replaces mFolderDatas and is
     * handed to the adapter.
     */
    fun setDatas(folderDatas: MutableList<SecretFolderBean>?): ChooseFolderDialog {
        folderDatas?.let {
            this.mFolderDatas = it
            folderAdapter?.setNewInstance(mFolderDatas)
        }
        return this
    }

    init {

        // Without a listener a tap does nothing and the dialog stays open; with one, the tapped
        // bean is passed on and the dialog is dismissed.
        folderAdapter.setOnItemClickListener { adapter, view, position ->
            mListener?.let {
                it.onChooseFolder(adapter.data[position] as SecretFolderBean)
                dismiss()
            }


        }

        recyclerView.adapter = folderAdapter

        // Spacing comes from 16 dp passed through dp2px.
        recyclerView.addItemDecoration(AbsSecretFragment.SpaceItemDecoration(UIUtils.dp2px(16f)))

        // Three columns per row, so six folders fill two rows.
        recyclerView.layoutManager = XGridLayoutManager(context!!, 3)
        setPadding((0))

    }

    interface OnChooseFolderListener {
        fun onChooseFolder(bean: SecretFolderBean)
    }

}

/*
 * A centered dialog lists menu entries, and tapping one calls the listener with the entry and its
 * position and then dismisses. The entries given to the constructor go straight to the adapter.
 */
package com.evrofen.secretphoto.main.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrofen.secretphoto.main.MenuBean
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.adapter.MenuDialogAdapter
import com.evrofen.secretphoto.main.fragment.AbsSecretFragment
import com.evrofen.secretphoto.widget.dialog.CenterDialog
import com.tg.lazy.util.UIUtils

class MenuDialog(context: Context, datas: MutableList<MenuBean>) : CenterDialog(context) {


    val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    val menuAdapter by lazy { MenuDialogAdapter(datas) }

    /**
     * Null by default, so taps are ignored and the dialog stays open until a listener is set.
     */
    var mListener: ((MenuBean, Int) -> Unit)? = null

    override fun init(context: Context) {
        super.init(context)
        setContentView(R.layout.dialog_menu)
    }

    /**
     * A null listener is ignored so an existing one is kept; returns this for chaining.
     */
    fun setOnItemClickListener(listener: ((MenuBean, Int) -> Unit)?): MenuDialog {
        listener?.let {
            this.mListener = it
        }
        return this
    }

    init {

        menuAdapter.setOnItemClickListener { adapter, view, position ->
            mListener?.let {
                // The position is the row index in the adapter's data, so the first entry gives 0.
                it.invoke(adapter.data[position] as MenuBean, position)
                dismiss()
            }
        }

        recyclerView.adapter = menuAdapter

        recyclerView.addItemDecoration(AbsSecretFragment.SpaceItemDecoration(UIUtils.dp2px(1f)))

        // The LinearLayoutManager default gives a vertical single-column list, with 1 dp spacing
        // from the decoration above.
        recyclerView.layoutManager = LinearLayoutManager(context!!)
    }

}

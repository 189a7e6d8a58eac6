/*
 * Binds each MenuBean to the single dialog_menu_item layout, showing its title text and icon
 * resource; the list passed to the constructor becomes the adapter's data at creation.
 */
package com.evrofen.secretphoto.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrofen.secretphoto.main.MenuBean
import com.evrofen.secretphoto.main.R

class MenuDialogAdapter(datas: MutableList<MenuBean>) :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.dialog_menu_item) {

    init {
        setNewInstance(datas)

    }

    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        holder.setText(R.id.title, item.title)
        holder.setImageResource(R.id.icon, item.icon)
    }

}

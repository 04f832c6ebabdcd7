/*
 * Fills a RecyclerView with the main menu, one row per MenuType in homeSubList. Each row is drawn
 * from that type's title, icon, notification flag and arrow flag, and taps pass the type to
 * onItemClick. When isSocialLogin is true, the change-password row is dimmed through the alpha
 * helpers.
 */
package com.galnozo.soullink.ui.fragments.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.databinding.ItemMenuBinding
import com.galnozo.soullink.models.MenuType
import com.galnozo.soullink.utils.disableClick
import com.galnozo.soullink.utils.disableViewWithAlpha
import com.galnozo.soullink.utils.enableViewWithAlpha
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.setVisibleInvisible

/**
 * homeSubList is public and mutable, and getItemCount and onBindViewHolder read it on every call.
 * After the list is replaced or edited, the adapter must be notified before the RecyclerView shows
 * the change.
 */
class MenuAdapter(
    private val context: Context,
    var homeSubList: ArrayList<MenuType>,
    var onItemClick: (menuType: MenuType) -> Unit,
    val isSocialLogin: Boolean,
) :
    RecyclerView.Adapter<MenuAdapter.ItemViewHolder>() {
    override fun getItemCount(): Int {
        return homeSubList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemMenuBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(homeSubList[position])
    }

    inner class ItemViewHolder(private val binding: ItemMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(menuItem: MenuType) {
            binding.apply {
                // Both branches are needed because holders are recycled. Without the enable call,
                // a row dimmed for CHANGE_PASSWORD could stay dimmed when it is reused for another
                // item.
                if (isSocialLogin && menuItem == MenuType.CHANGE_PASSWORD) {
                    root.disableViewWithAlpha()
                } else {
                    root.enableViewWithAlpha()
                }

                imageViewNotification.setVisibleGone(menuItem.showIsNotifications)
                textViewTitle.text = context.getString(menuItem.titleId)
                imageViewMenuIcon.setImageResource(menuItem.drawableId)
                imageViewNext.setVisibleInvisible(menuItem.showRightArrow)
                // The listener is set on every row, including the dimmed one. A tap calls
                // disableClick on the root before passing the bound MenuType on.
                root.setOnClickListener {
                    root.disableClick()
                    onItemClick(menuItem)
                }
            }
        }
    }
}

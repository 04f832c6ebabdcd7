/*
 * Lists menu entries in a RecyclerView, each with a title, an icon and an optional arrow. For
 * social-login users, the change-password entry is shown disabled. A tapped row blocks further
 * taps and hands the item to `onItemClick` with a completion callback. Share rows also swap their
 * icon for a progress bar. When the caller invokes the callback, a share row restores its icon and
 * clickability after addDelay(500). Other rows are left as they were.
 */
package com.galnozo.soullink.custom.dialogs.meditationsummery.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemMenuBinding
import com.galnozo.soullink.models.MenuType
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.disableClick
import com.galnozo.soullink.utils.disableViewWithAlpha
import com.galnozo.soullink.utils.enableViewWithAlpha
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.setVisibleInvisible
import com.galnozo.soullink.utils.show

class MeditationSummaryAdapter(
    private val context: Context,
    var homeSubList: ArrayList<MenuType>,
    var onItemClick: (MenuType,(()->Unit)?) -> Unit,
    val isSocialLogin: Boolean
) : RecyclerView.Adapter<MeditationSummaryAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int {
        return homeSubList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding = ItemMenuBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(homeSubList[position])
    }

    /**
     * `position` must be within `homeSubList`, or the assignment throws. Only that row is rebound.
     */
    fun updateItem(position: Int,menu: MenuType){
        homeSubList[position] = menu
        notifyItemChanged(position)
    }

    inner class ItemViewHolder(private val binding: ItemMenuBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(menuItem: MenuType) {
            // Enabled state is set on every bind because holders are recycled. Without the else
            // branch, a disabled row could pass its state to another item.
            if (isSocialLogin && menuItem == MenuType.CHANGE_PASSWORD) {
                disableViewWithAlpha(binding.root)
            } else {
                enableViewWithAlpha(binding.root)
            }

            val title = context.getString(menuItem.titleId)
            binding.textViewTitle.text = title
            binding.imageViewMenuIcon.setImageResource(menuItem.drawableId)
            binding.imageViewNext.setVisibleInvisible(menuItem.showRightArrow)


            binding.root.setOnClickListener {
                // A share row is found by a case-insensitive substring match of its title against
                // the localized share string. For example, "Share Meditation" matches "share".
                val isShare = title.contains(context.getString(R.string.share),ignoreCase = true)
                if (isShare){
                    binding.progressBarMenu.show()
                    binding.imageViewMenuIcon.hide()
                    binding.root.isClickable = false
                    binding.root.isEnabled = false
                }
                else{
                    binding.root.disableClick()
                }

                // The second argument is the completion callback the caller must invoke. If it
                // never does, a share row keeps its spinner and stays disabled. For non-share rows
                // the callback does nothing.
                onItemClick(menuItem){
                    if(isShare){
                        addDelay(500){
                            binding.progressBarMenu.hide()
                            binding.imageViewMenuIcon.show()
                            binding.root.isClickable = true
                            binding.root.isEnabled = true
                        }
                    }
                }
            }
        }
    }
}

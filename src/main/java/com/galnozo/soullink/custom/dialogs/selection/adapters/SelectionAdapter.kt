/*
 * Lists plain strings and shows a tick beside the one row whose text matches selectedTitle,
 * ignoring case. Tapping a row makes it the selection, rebinds every row so the old tick clears,
 * and reports the tapped string through onItemChange.
 */
package com.galnozo.soullink.custom.dialogs.selection.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemSelectionBinding
import com.galnozo.soullink.utils.setVisibleInvisible

class SelectionAdapter(
    val context: Context,
    private var selectionList: ArrayList<String>,
    var onItemChange: ((String) -> Unit)?
) :
    RecyclerView.Adapter<SelectionAdapter.ItemViewHolder>() {

    /**
     * The caller sets this before binding to preselect a row. It is compared with each row's text,
     * ignoring case.
     */
    var selectedTitle: String = ""

    override fun getItemCount(): Int = selectionList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemSelectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(selectionList[position])
    }

    inner class ItemViewHolder(private val binding: ItemSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {

            binding.apply {
                textViewTitle.text = item
                // For example, selectedTitle "Yes" ticks a row reading "yes".
                val isEnabled = selectedTitle.equals(item,ignoreCase = true)
                imageViewTick.setVisibleInvisible(isEnabled)

                // The string resource is filled with the item text, so screen readers announce
                // both the row and whether it is selected.
                layoutParent.contentDescription =
                    context.getString(
                        if (isEnabled) R.string.selected_cd else R.string.un_selected_cd,
                        item
                    )

                layoutParent.setOnClickListener {
                    selectedTitle = item

                    // Every row is rebound because only the new selection is known here. Each row
                    // then recomputes its tick from selectedTitle.
                    notifyItemRangeChanged(0, itemCount)
                    // The callback runs after selectedTitle changes, so it sees the new state.
                    onItemChange?.invoke(item)
                }
            }
        }
    }
}

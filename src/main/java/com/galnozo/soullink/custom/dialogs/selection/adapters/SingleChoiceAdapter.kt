/*
 * Lists SelectionItem rows, each with a string-resource title, an optional description resource
 * and a key. One row is selected when its key matches selectedTitle, ignoring case. Tapping a row
 * stores its key, rebinds all rows so the radio icons update, and passes the whole item to
 * onItemChange. The dialog uses that callback to track the chosen key.
 */
package com.galnozo.soullink.custom.dialogs.selection.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.selection.item.SelectionItem
import com.galnozo.soullink.databinding.ItemSingleSelectionBinding
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.show

class SingleChoiceAdapter(
    val context: Context,
    var selectionList: ArrayList<SelectionItem>,
    var onItemChange: ((SelectionItem) -> Unit)?,
) :
    RecyclerView.Adapter<SingleChoiceAdapter.ItemViewHolder>() {

    /**
     * This holds a key, not displayed text, so a translated title does not affect which row is
     * selected.
     */
    var selectedTitle: String = ""

    override fun getItemCount(): Int = selectionList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemSingleSelectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(selectionList[position])
    }

    inner class ItemViewHolder(private val binding: ItemSingleSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SelectionItem) {

            binding.apply {
                textViewTitle.text = context.getString(item.title)
                // For example, selectedTitle "NIGHT" selects the item whose key is "night",
                // whatever its title reads.
                val isEnabled = selectedTitle.equals(item.key, ignoreCase = true)

                // Both icons are set explicitly because holders are recycled, and a reused row
                // must not keep the previous row's icon.
                imageViewIcon.setImageResource(
                    if (isEnabled) R.drawable.icon_radio_selected
                    else R.drawable.icon_radio_unselected
                )

                // The title resource is looked up again to build the accessible label, so the
                // spoken text matches the shown title.
                layoutParent.contentDescription =
                    context.getString(
                        if (isEnabled) R.string.selected_cd else R.string.un_selected_cd,
                        context.getString(item.title)
                    )
                // A description of -1 means the item has none. Both branches set the visibility,
                // since a recycled row may have had the opposite state.
                if (item.description == -1){
                    textViewDescription.hide()
                }
                else{
                    textViewDescription.show()
                    textViewDescription.text = context.getString(item.description)
                }

                layoutParent.setOnClickListener {
                    // The key is stored rather than the title, matching the check in bind.
                    selectedTitle = item.key

                    // All rows are rebound, so the previously selected radio is cleared.
                    notifyItemRangeChanged(0, itemCount)
                    onItemChange?.invoke(item)
                }
            }
        }
    }
}

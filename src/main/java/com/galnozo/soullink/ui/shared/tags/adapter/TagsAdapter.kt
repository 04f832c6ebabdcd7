/*
 * Shows tags as a row of selectable titles and tracks one selected tag by its title. Tapping an
 * unselected title makes it the selected tag. Every row is then rebound so it can restyle itself
 * and update its accessibility label. The tag and its position then go to the optional callback.
 * updateFiles replaces the whole list.
 */
package com.galnozo.soullink.ui.shared.tags.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemSectionCategoryBinding
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.utils.marCategoryAsSelectedOrUnSelected

import java.util.ArrayList

class TagsAdapter constructor(
    private val context: Context,
    var categories: ArrayList<TagModel>,
    private var onItemSelected: ((TagModel, Int) -> Unit)? = null,
    private var selectedTag: TagModel? = null,
) :
    RecyclerView.Adapter<TagsAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemSectionCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    inner class ItemViewHolder(private val binding: ItemSectionCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TagModel) {
            binding.textSectionTitle.text = item.title
            binding.textSectionTitle.contentDescription = context.getString(R.string.tab) + " " +item.title
            // Selection is matched by title, so two tags that share a title both show as selected.
            if (selectedTag?.title == item.title) {
                binding.textSectionTitle.contentDescription = context.getString(R.string.selected_tab) + " " +item.title
            }
            binding.textSectionTitle.setOnClickListener {
                // Tapping the title that is already selected does nothing, so the callback fires
                // only when the selection changes.
                if (selectedTag?.title != item.title) {
                    selectedTag = item
                    // Every row is rebound because the row that was selected before must lose its
                    // selected styling too.
                    notifyItemRangeChanged(0, categories.size)
                    onItemSelected?.invoke(item, bindingAdapterPosition)

                }
            }


            binding.textSectionTitle.marCategoryAsSelectedOrUnSelected(selectedTag?.title == item.title)
        }
    }

    /**
     * Replaces the list without clearing selectedTag, so a tag in the new list with the same title
     * stays selected.
     */
    fun updateFiles(listOfTags: ArrayList<TagModel>) {
        categories = listOfTags
        notifyDataSetChanged()
    }

}

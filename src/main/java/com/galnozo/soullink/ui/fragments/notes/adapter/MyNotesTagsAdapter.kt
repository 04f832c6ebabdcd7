/*
 * Shows note tags as chips that the user can select or deselect when allowClick is true. A click
 * flips selected on the TagModel inside the caller's list, then rebinds that row and calls
 * onItemClick. tagsListing is a public var, so callers can read the current selection from it, but
 * assigning it directly skips the full redraw that updateListing does.
 */
package com.galnozo.soullink.ui.fragments.notes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemNoteTagsBinding
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.show

import java.util.ArrayList

class MyNotesTagsAdapter(
    private val context: Context,
    private val allowClick: Boolean,
    var tagsListing: ArrayList<TagModel>,
    var onItemClick: () -> Unit,
) : RecyclerView.Adapter<MyNotesTagsAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = tagsListing.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemNoteTagsBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(tagsListing[position])
    }

    /**
     * Swaps in the new list and redraws every row; the old list's objects keep whatever selection
     * flags they had.
     */
    fun updateListing(inspirationListing: ArrayList<TagModel>) {
        this.tagsListing = inspirationListing
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val binding: ItemNoteTagsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tagItem: TagModel) {
            binding.apply {
                textViewNoteTag.text = tagItem.title
                val layoutParams: ViewGroup.LayoutParams = textViewNoteTag.layoutParams
                // The chip grows to fill the free space on its row only when laid out by a
                // FlexboxLayoutManager.
                if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                    layoutParams.flexGrow = 1.0f
                }

                // Style the tag according to its selection state
                if (tagItem.selected == true) {
                    // The close icon appears only on selected tags; a tag whose selected is null
                    // is styled like an unselected one.
                    imageViewCloseTag.show()
                    textViewNoteTag.setTextColor(context.color(R.color.very_light_gray))
                    constraintLayoutTags.setBackgroundResource(R.drawable.background_notes_tag_selected)
                } else {
                    imageViewCloseTag.hide()
                    textViewNoteTag.setTextColor(context.color(R.color.deep_purple))
                    // Both branches set the icon, text color and background, so a recycled chip
                    // never keeps styling from its previous tag.
                    constraintLayoutTags.setBackgroundResource(R.drawable.background_notes_tag_unselected)
                }
            }
            if (allowClick) {
                itemView.setOnClickListener {
                    // Null or false becomes true and true becomes false, so the first tap on a tag
                    // that has never been set selects it.
                    tagItem.selected = !(tagItem.selected ?: false)
                    // Rebinding this row applies the new styling straight away; no other rows are
                    // redrawn.
                    notifyItemChanged(bindingAdapterPosition)
                    onItemClick()
                }
            }
        }
    }

}

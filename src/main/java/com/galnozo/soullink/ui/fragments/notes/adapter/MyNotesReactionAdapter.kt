/*
 * Shows note reactions as emoji cells that the user can toggle when allowClick is true. The
 * adapter holds the caller's list itself, so a click changes selected on that same NoteReactions
 * object and the caller sees it without a copy. After the toggle, the row is rebound to redraw its
 * background, and then onItemClick runs with no arguments, so the caller must read the list to
 * find what changed.
 */
package com.galnozo.soullink.ui.fragments.notes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemNoteReactionsBinding
import com.galnozo.soullink.models.datamodels.NoteReactions

import java.util.ArrayList

class MyNotesReactionAdapter(
    private val context: Context,
    private val allowClick: Boolean,
    private var reactionsListing: ArrayList<NoteReactions>,
    var onItemClick: () -> Unit,
) : RecyclerView.Adapter<MyNotesReactionAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = reactionsListing.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemNoteReactionsBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(reactionsListing[position])
    }

    /**
     * Replaces the list reference and redraws every row, because no diff against the old list is
     * made.
     */
    fun updateListing(reactionsListing: ArrayList<NoteReactions>) {
        this.reactionsListing = reactionsListing
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val binding: ItemNoteReactionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(reactionItem: NoteReactions) {
            binding.apply {
                textViewNoteReaction.text = reactionItem.emoji
                val layoutParams: ViewGroup.LayoutParams = textViewNoteReaction.layoutParams
                // The cell is stretched to fill spare space on its row only under a
                // FlexboxLayoutManager; other layout managers keep its size.
                if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                    layoutParams.flexGrow = 1.0f
                }

                // Highlight the reaction when it is selected
                if (reactionItem.selected == true) {
                    // Resource 0 clears any background left over from a recycled cell.
                    constraintLayoutReaction.setBackgroundResource(R.drawable.background_notes_reaction_selected)
                } else constraintLayoutReaction.setBackgroundResource(0)
            }
            if (allowClick) {
                // Every bind sets a new listener, so a click always toggles the item bound most
                // recently to this holder.
                itemView.setOnClickListener {
                    // A null selected counts as false, so null becomes true and true becomes
                    // false.
                    reactionItem.selected = !(reactionItem.selected ?: false)
                    notifyItemChanged(bindingAdapterPosition)
                    onItemClick()
                }
            }
        }
    }

}

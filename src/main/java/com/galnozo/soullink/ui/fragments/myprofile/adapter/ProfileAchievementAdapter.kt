/*
 * Shows completed and pending achievements in a RecyclerView, with each row inside a
 * SwipeRevealLayout that can be dragged open only for custom achievements. The holder's swipe
 * listener and the adapter share currentlyOpenedItemPosition: opening one row asks the adapter to
 * rebind the row that was open before, and that bind closes it. Deleting goes through
 * onItemDelete, which receives the item, its position and a success callback that clears the
 * open-row marker and rebinds the row.
 */
package com.galnozo.soullink.ui.fragments.myprofile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.galnozo.soullink.R
import com.galnozo.soullink.custom.views.swipereveallayout.SwipeRevealLayout
import com.galnozo.soullink.databinding.ItemAchievementBinding
import com.galnozo.soullink.models.datamodels.CompletedAchievements
import com.galnozo.soullink.utils.formatDate
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.show

import java.util.Date

/**
 * updateListing reassigns the list reference rather than copying it, so the row count and binding
 * read whatever list was passed in last.
 */
class ProfileAchievementAdapter(
    private val context: Context,
    private var dailyInspirationList: ArrayList<CompletedAchievements>,
    var onItemClick: (String) -> Unit,
    var onItemDelete: (comp: CompletedAchievements, position: Int, onSuccess: (() -> Unit)) -> Unit
) : RecyclerView.Adapter<ProfileAchievementAdapter.ItemViewHolder>() {

    // Position of the row whose swipe menu is open, -1 if none
    var currentlyOpenedItemPosition = -1

    override fun getItemCount(): Int {
        return dailyInspirationList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding =
            ItemAchievementBinding.inflate(LayoutInflater.from(context), parent, false)

        return ItemViewHolder(binding)
    }


    // replaces the shown items and refreshes the list.
    fun updateListing(inspirationListing: ArrayList<CompletedAchievements>) {
        dailyInspirationList = inspirationListing
        // A full refresh rebinds every visible row, and each bind checks the row against the
        // open-row marker again.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(dailyInspirationList[position])
    }

    inner class ItemViewHolder(private val binding: ItemAchievementBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(completedAchievements: CompletedAchievements) {
            with(binding) {

                // Only custom achievements can be swiped to reveal the delete action; the drag is
                // locked on all others.
                if (completedAchievements.isCustomAchievements){
                    swipeLayout.setLockDrag(false)
                }else{
                    swipeLayout.setLockDrag(true)
                }
                // The listener is replaced on every bind, so a recycled holder does not keep
                // callbacks from its previous row; each callback reads bindingAdapterPosition when
                // the event fires.
                swipeLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                    override fun onClosed(view: SwipeRevealLayout?) {
                        // The marker is cleared only if this row is the one recorded as open, so
                        // closing a stale row does not forget a different open row.
                        if (bindingAdapterPosition == currentlyOpenedItemPosition)
                            currentlyOpenedItemPosition = -1
                    }

                    override fun onOpened(view: SwipeRevealLayout?) {
                        // Example: row 2 is open and row 5 opens; row 2 is rebound after the
                        // marker becomes 5, and because 2 differs from 5 that bind closes it.
                        if (currentlyOpenedItemPosition != -1)
                            notifyItemChanged(currentlyOpenedItemPosition)

                        currentlyOpenedItemPosition = bindingAdapterPosition
                    }

                    override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {

                    }
                })
                // A recycled holder may still be open, so any row not recorded as open is forced
                // closed when bound.
                if (currentlyOpenedItemPosition != bindingAdapterPosition)
                    swipeLayout.close(false)
                textViewDelete.setOnClickListener {
                    onItemDelete.invoke(completedAchievements, bindingAdapterPosition) {
                        // The position is read again when the callback runs; if the deleted row
                        // was the open one, the marker resets to -1 and the row is rebound.
                        if (currentlyOpenedItemPosition == bindingAdapterPosition) {
                            currentlyOpenedItemPosition = -1
                            notifyItemChanged(bindingAdapterPosition)
                        }
                    }
                }
                textViewCreatorTitle.setText(completedAchievements.title)
                // A null description falls back to the creator_a_meditation string.
                textViewCreatorDescription.setText(
                    completedAchievements.description
                        ?: context.getString(R.string.creator_a_meditation)
                )

                // isCompleted is nullable, so null counts as not completed and hides the label.
                if(completedAchievements.isCompleted == true){
                    show(textViewCompleted)
                    // The date goes on a second line; a null date leaves only "Completed" followed
                    // by a newline.
                    textViewCompleted.setText("Completed\n"+dateConverter(completedAchievements.completedDate))
                }else{
                    hide(textViewCompleted)
                }

                // The icon follows the same rule as the label, treating null as pending.
                imageViewMenuIcon.setImageResource(if(completedAchievements.isCompleted == true){R.drawable.icon_achievement_done}else{R.drawable.icon_achievement_pending})

                // The first row hides its divider and every other row shows one, based on the
                // position at bind time.
                when(bindingAdapterPosition){
                    0-> hide(binding.divider)
                    else-> show(binding.divider)
                }
            }
        }
    }

    /**
     * A null date yields an empty string, so the result can be appended straight into the label;
     * otherwise the date is formatted as MM/dd/yyyy.
     */
    private fun dateConverter(date: Date?): String {
        return (if (date != null) {
            val mDate = formatDate(date, "MM/dd/yyyy")
            mDate
        } else null) ?: ""
    }



}

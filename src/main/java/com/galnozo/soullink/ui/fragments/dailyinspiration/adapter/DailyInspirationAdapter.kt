/*
 * Binds a list of DailyInspirationResponse items to rows that show each item's text and a share
 * button. onBindViewHolder passes the item at each position to ItemViewHolder.bind. Tapping share
 * swaps the button for a progress bar, then passes the text and a completion callback to
 * onItemClick. When the caller invokes that callback, the button comes back after a 500 ms delay.
 * updateListing swaps in a new list and redraws every row.
 */
package com.galnozo.soullink.ui.fragments.dailyinspiration.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galnozo.soullink.databinding.ItemDailyInspirationBinding
import com.galnozo.soullink.models.datamodels.DailyInspirationResponse
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.show

class DailyInspirationAdapter(
    private val context: Context,
    private var dailyInspirationList: ArrayList<DailyInspirationResponse>,
    var onItemClick: (String, () -> Unit) -> Unit
) : RecyclerView.Adapter<DailyInspirationAdapter.ItemViewHolder>() {

    /**
     * Shared by every holder in this adapter, so while one row's restore is pending, a completion
     * callback from any other row skips scheduling its own restore.
     */
    private var isShareLoading: Boolean = false

    inner class ItemViewHolder(private val binding: ItemDailyInspirationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(dailyInspirationList: DailyInspirationResponse) {

            binding.run {

                textViewTitle.text = dailyInspirationList.text

                with(imageViewShare) {
                    contentDescription = "Share ${dailyInspirationList.text} "

                    setOnClickListener {
                        // A null text makes the tap do nothing, so the progress bar is never shown
                        // for that row.
                        dailyInspirationList.text?.let { inspirationText ->
                            show(progressBarShare)
                            hide(imageViewShare)
                            onItemClick(inspirationText) {
                                // Restore the share button shortly after sharing has finished
                                if (isShareLoading.not()) {
                                    isShareLoading = true
                                    addDelay(500L) {
                                        isShareLoading = false
                                        hide(progressBarShare)
                                        show(imageViewShare)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemDailyInspirationBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val response = dailyInspirationList[position]
        holder.bind(dailyInspirationList = response)
    }

    override fun getItemCount(): Int = dailyInspirationList.size

    fun updateListing(inspirationListing: ArrayList<DailyInspirationResponse>) {
        // The passed list is held by reference, so later changes the caller makes to it appear on
        // the next rebind.
        dailyInspirationList = inspirationListing
        notifyDataSetChanged()
    }

}

/*
 * Lists saved reminders with their days and a time converted from UTC to local AM/PM text. The
 * delete icon only reports the reminder's id, event id and row position to onDeleteReminder, which
 * does the removal. updateListing swaps in a whole new list and redraws every row.
 */
package com.galnozo.soullink.ui.fragments.reminder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.databinding.ItemMeditationReminderBinding
import com.galnozo.soullink.models.datamodels.RemindersResponse
import com.galnozo.soullink.utils.convertToAmPmFormat
import com.galnozo.soullink.utils.convertUTCToLocal

class MeditationReminderAdapter(
    private val context: Context,
    var myReminderList: ArrayList<RemindersResponse>,
    var onDeleteReminder: (id: Int, eventId: String, position: Int) -> Unit
) : RecyclerView.Adapter<MeditationReminderAdapter.ItemViewHolder>() {
    private var isSharingClicked = false

    inner class ItemViewHolder(private val binding: ItemMeditationReminderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(remindersResponse: RemindersResponse) {
            with(binding) {
                textViewDays.text = remindersResponse.days
                textViewDays.contentDescription = remindersResponse.daysContentDescription
                // A null time, or a conversion that returns null, leaves the time text empty.
                textViewTime.text = remindersResponse.time?.let { it.convertUTCToLocal()?.convertToAmPmFormat() }

                imageViewDelete.setOnClickListener {
                    // Rows whose reminder has no id ignore delete taps; a null eventId reaches the
                    // callback as the text "null".
                    remindersResponse.id?.let { id ->
                        onDeleteReminder.invoke(id,remindersResponse.eventId.toString(), this@ItemViewHolder.bindingAdapterPosition)
                    }
                }
            }
        }
    }

    init {
        setHasStableIds(true)
    }

    override fun getItemCount() = myReminderList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(ItemMeditationReminderBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val songData = myReminderList[position]
        holder.bind(songData)
    }

    fun updateListing(notesListing: ArrayList<RemindersResponse>) {
        // The list reference is replaced rather than copied, and notifyDataSetChanged redraws
        // every row.
        this.myReminderList = notesListing
        notifyDataSetChanged()
    }

    /**
     * Each position is its own view type, so holders are not reused across positions.
     */
    override fun getItemViewType(position: Int) = position
}

/*
 * Shows a row of weekday toggles for a reminder. A tap flips the selected flag on the ReminderDays
 * object inside reminderDaysList itself, redraws that one row and then calls selectedItem, so the
 * caller reads the choice straight from the shared list.
 */
package com.galnozo.soullink.ui.fragments.reminder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemMeditationDaysReminderBinding
import com.galnozo.soullink.models.request.ReminderDays
import com.galnozo.soullink.utils.color

class AddReminderDaysAdapter(
    private val context: Context,
    var reminderDaysList: ArrayList<ReminderDays>,
    var selectedItem: (() -> Unit)
) : RecyclerView.Adapter<AddReminderDaysAdapter.ItemViewHolder>() {
    private var isSharingClicked = false

    inner class ItemViewHolder(private val binding: ItemMeditationDaysReminderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(reminderDays: ReminderDays) {
            with(binding) {
                textViewDays.text = reminderDays.shortDay
                // A selected day gets the aqua circle, white text and a "Selected Day"
                // description; otherwise the grey circle, deep purple text and a plain "Day"
                // description.
                if (reminderDays.selected) {
                    imageViewBack.setImageResource(R.drawable.circle_aqua_selected)
                    textViewDays.setTextColor(context.color(R.color.white))
                    constraintLayoutTime.contentDescription = "Selected Day ${reminderDays.day}"
                } else {
                    imageViewBack.setImageResource(R.drawable.circle_empty_light_gray)
                    textViewDays.setTextColor(context.color(R.color.deep_purple))
                    constraintLayoutTime.contentDescription = "Day ${reminderDays.day}"
                }

                // The listener is reset on every bind and captures the item bound at that moment.
                itemView.setOnClickListener {
                    reminderDays.selected = !reminderDays.selected
                    // For example, tapping an unselected Mon sets selected to true, and
                    // notifyItemChanged reruns bind so the aqua circle shows before selectedItem
                    // fires.
                    this@AddReminderDaysAdapter.notifyItemChanged(this@ItemViewHolder.bindingAdapterPosition)
                    selectedItem()
                }
            }
        }
    }

    override fun getItemCount() = reminderDaysList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(ItemMeditationDaysReminderBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val reminderDays = reminderDaysList[position]
        holder.bind(reminderDays)
    }
}

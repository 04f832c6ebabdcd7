/*
 * Shows a notification list in a RecyclerView, filling each row from one NotificationsResponse
 * plus a fixed icon. Taps and long presses hand the notification, or its id, back through the
 * constructor's callbacks together with the row's current adapter position. updateListing swaps
 * the list and redraws all rows.
 */
package com.galnozo.soullink.ui.fragments.notification.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemNotificationsBinding
import com.galnozo.soullink.models.datamodels.NotificationsResponse
import com.galnozo.soullink.utils.AppUtils

/**
 * The notification rows: a tap opens the notification, a long press asks to delete it. Unread rows
 * show their title in bold.
 */
class NotificationsAdapter(
    private val context: Context,
    var notificationsListing: ArrayList<NotificationsResponse>,
    private val onItemClick: (notification: NotificationsResponse, position: Int) -> Unit,
    private val onDeleteClick: (id: Int, position: Int) -> Unit,
) : RecyclerView.Adapter<NotificationsAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = notificationsListing.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemNotificationsBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(notificationsListing[position])
    }

    fun updateListing(newNotificationsListing: ArrayList<NotificationsResponse>) {
        // Keeps the caller's list itself, not a copy, then redraws every row.
        notificationsListing = newNotificationsListing
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val binding: ItemNotificationsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: NotificationsResponse) {
            with(binding) {
                textViewNotificationTitle.text = notification.title
                // Only isRead equal to true gives normal weight; false and null both show bold.
                textViewNotificationTitle.setTypeface(
                    null,
                    if (notification.isRead == true) Typeface.NORMAL else Typeface.BOLD
                )
                textViewNotificationDescription.text = notification.message
                // A null createdAt sets null text, which leaves the date blank.
                textViewNotificationDate.text = notification.createdAt?.let { AppUtils.tFormatDateToString(it) }
                imageViewNotification.setImageResource(R.drawable.icon_notification)
                layoutNotificationItem.setOnClickListener {
                    // The position is read at tap time, so it follows moves since bind; it is
                    // NO_POSITION (-1) if the row is being removed.
                    onItemClick(notification, bindingAdapterPosition)
                }
                layoutNotificationItem.setOnLongClickListener {
                    // A null id is sent as 0, and returning true consumes the long press.
                    onDeleteClick(notification.id ?: 0, bindingAdapterPosition)
                    true
                }
            }
        }
    }
}

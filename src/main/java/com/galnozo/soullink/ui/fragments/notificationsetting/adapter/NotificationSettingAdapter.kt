/*
 * Fills each row's label and switch from a NotificationSetting, showing the switch on when either
 * the setting or the shared isAllEnabled flag says so. Switch changes are written back into the
 * setting and passed to onCheckedChange. Both update methods change state at once but redraw the
 * rows only later.
 */
package com.galnozo.soullink.ui.fragments.notificationsetting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemNotificationBinding
import com.galnozo.soullink.models.datamodels.NotificationSetting

/**
 * One switch row for each push setting. A tap on a row's switch reports its title and new state;
 * with all pushes enabled every row shows on. Updates are posted to the list, so they never run
 * while it is laying out.
 */
class NotificationSettingAdapter(
    private val context: Context,
    private val recyclerView: RecyclerView,
    private var isAllEnabled: Boolean,
    private var notificationListing: ArrayList<NotificationSetting>,
    private val onCheckedChange: (title: String, isChecked: Boolean) -> Unit,
) : RecyclerView.Adapter<NotificationSettingAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = notificationListing.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(notificationListing[position])
    }

    fun updateSwitch(isAllEnabled: Boolean) {
        this.isAllEnabled = isAllEnabled
        // Enabling all also marks every setting checked, so rows stay on after the flag clears;
        // disabling all keeps each setting's own value.
        if (isAllEnabled) {
            notificationListing.forEach { it.isChecked = true }
        }
        recyclerView.post { notifyDataSetChanged() }
    }

    fun updateListing(newNotificationListing: ArrayList<NotificationSetting>) {
        notificationListing = newNotificationListing
        recyclerView.post { notifyDataSetChanged() }
    }

    inner class ItemViewHolder(private val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(setting: NotificationSetting) {
            with(binding) {
                // Example: isAllEnabled true with isChecked false shows on; with the flag false, a
                // null isChecked counts as off.
                val isChecked = isAllEnabled || setting.isChecked == true
                textViewNotificationSetting.text = setting.title
                // Dropping the old listener first stops this programmatic change from firing the
                // listener of the setting this recycled row showed before.
                buttonSwitch.setOnCheckedChangeListener(null)
                buttonSwitch.isChecked = isChecked
                constraintLayoutNotificationSetting.contentDescription = setting.title + context.getString(
                    if (isChecked) R.string.toggle_is_switched_on else R.string.toggle_is_switched_off
                )
                buttonSwitch.setOnCheckedChangeListener { _, checked ->
                    setting.isChecked = checked
                    // Turning any switch off clears the flag; turning one on never sets it again.
                    if (!checked) isAllEnabled = false
                    // A null title is reported as an empty string.
                    onCheckedChange(setting.title.orEmpty(), checked)
                }
            }
        }
    }
}

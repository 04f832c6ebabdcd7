/*
 * Shows a paged list of media files, each row with a title, duration, thumbnail and either a
 * favourite icon or a lock icon depending on whether the user may open it. Paging supplies items
 * through getItem, onBindViewHolder hands each one to the holder's bind, and bind fills the row
 * and sets up its click handlers. Access checks read the guest and subscription flags from
 * SoulPreferences when they run, so they follow the current user state. A favourite toggle is
 * reported to the caller first and then written into the item itself before the row is rebound.
 */
package com.galnozo.soullink.ui.fragments.mylist.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemMeditationFilesBinding
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.utils.disableClick
import com.galnozo.soullink.utils.getDurationInString
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.preferences.SoulPreferences

/**
 * Both listeners are nullable and are called through safe calls, so a null listener is simply
 * skipped while the access checks and the local favourite toggle still run.
 */
class MyListFilesPagingAdapter(
    private val context: Context,
    private val soulPreferences: SoulPreferences,
    private val onClickListener: ((SoulFilesItem) -> Unit)?,
    private val onFavouriteClickListener: ((SoulFilesItem, Boolean) -> Unit)?
) :
    PagingDataAdapter<SoulFilesItem, MyListFilesPagingAdapter.ItemFilesViewHolder>(COMPARATOR) {

    /**
     * Declared inner so it can use the adapter's context, soulPreferences, listeners and
     * notifyItemChanged.
     */
    inner class ItemFilesViewHolder(
        private val binding: ItemMeditationFilesBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(soulFilesItem: SoulFilesItem) {
            binding.apply {

                textViewTitle.text = soulFilesItem.title
                textViewTime.contentDescription = "${soulFilesItem.duration.toString()} minutes"
                // Frequency-wave items hide the duration text, but the text is still set below, so
                // a recycled row that is later bound to another type shows a current value.
                if (soulFilesItem.type == MediaType.FREQUENCY_WAVE.type) hide(textViewTime)
                else show(textViewTime)
                // A null duration is shown as 0.0.
                textViewTime.text = getDurationInString(
                    soulFilesItem.duration ?: 0.0
                )
                // The thumbnail field is appended to the stored media path to form the image
                // location.
                imageViewFile.loadImage(soulPreferences.mediaImagePath() + soulFilesItem.thumbnail)
                // Only an explicit true selects the filled icon; false and null both show the
                // empty one.
                imageViewFavorite.setImageResource(
                    when (soulFilesItem.isLikedByMe) {
                        true -> R.drawable.icon_selected_favourite_white
                        else -> R.drawable.icon_un_selected_favourite_white
                    }
                )
                // Matches the icon choice: anything other than true offers the add action, and a
                // null title is formatted as an empty string.
                imageViewFavorite.contentDescription =
                    if (soulFilesItem.isLikedByMe != true) this@MyListFilesPagingAdapter.context.getString(
                        R.string.add_to_favorite_item,
                        soulFilesItem.title.orEmpty()
                    ) else this@MyListFilesPagingAdapter.context.getString(
                        R.string.remove_from_favorite_item,
                        soulFilesItem.title.orEmpty()
                    )
                imageViewFavorite.setOnClickListener {
                    // Despite the name, this is true for guests and non-subscribers, who get the
                    // feature dialog and no toggle.
                    if (isFavouriteAllowed()) {
                        DialogManager.showGuestAndNonSubscribedFeatureDialog(
                            context,
                            soulPreferences.isGuestUser()
                        )
                        return@setOnClickListener
                    }
                    // The new state is computed before the item is changed, so the listener gets
                    // the target value: when isLikedByMe is null or false, it receives true.
                    onFavouriteClickListener?.invoke(
                        soulFilesItem,
                        !(soulFilesItem.isLikedByMe ?: false)
                    )
                    // The item object itself is updated and the row is rebound, so the icon and
                    // description switch at once; nothing here reverts the change if the caller's
                    // request fails.
                    soulFilesItem.isLikedByMe = !(soulFilesItem.isLikedByMe ?: false)
                    notifyItemChanged(bindingAdapterPosition)
                }
                root.setOnClickListener {
                    // For guests and non-subscribers a locked item opens the dialog; otherwise
                    // disableClick is applied to the row and the item is passed to the listener.
                    if (isNotAvailable(soulFilesItem)) {
                        DialogManager.showGuestAndNonSubscribedFeatureDialog(
                            context,
                            soulPreferences.isGuestUser()
                        )
                    } else {
                        root.disableClick()
                        onClickListener?.invoke(soulFilesItem)
                    }
                }
                // The favourite and lock icons receive opposite flags, so a row shows the lock
                // exactly when it can't be opened.
                val isLock = isNotAvailable(soulFilesItem)
                imageViewFavorite.setVisibleGone(!isLock)
                imageViewLock.setVisibleGone(isLock)
            }
        }

        private fun isNotAvailable(soulFilesItem: SoulFilesItem): Boolean {
            // Needs both a restricted user and a locked item, so a subscribed non-guest sees every
            // item unlocked.
            return (soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser()) && soulFilesItem.locked
        }

        private fun isFavouriteAllowed(): Boolean {
            return (soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser())
        }
    }

    override fun onBindViewHolder(holder: ItemFilesViewHolder, position: Int) {
        // getItem can return null for a placeholder; a default SoulFilesItem is bound in its place
        // so the row still renders.
        val currentItem = getItem(position)
        holder.bind(currentItem ?: SoulFilesItem())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemFilesViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val binding =
            ItemMeditationFilesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemFilesViewHolder(binding)
    }

    companion object {
        /**
         * Rows count as the same item by id, and a changed field under the same id triggers a
         * rebind through equality.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<SoulFilesItem>() {
            override fun areItemsTheSame(
                oldItem: SoulFilesItem,
                newItem: SoulFilesItem
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SoulFilesItem,
                newItem: SoulFilesItem
            ): Boolean =
                oldItem == newItem
        }
    }
}

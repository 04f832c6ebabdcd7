/*
 * Binds paged SoulFilesItem rows into the shared my-list row layout, showing title, duration,
 * image, favourite state and lock state. PagingDataAdapter passes each item to onBindViewHolder,
 * which hands it to ItemCollectionViewHolder.bind. bind reads guest and subscription status from
 * SoulPreferences every time it runs, so a changed status shows on the next rebind. Taps on the
 * favourite icon or the row go through a guest/subscription check, which opens the DialogManager
 * feature dialog instead of calling the callbacks. A favourite tap that passes the check reports
 * the new state, flips isLikedByMe on the item in place and rebinds that row.
 */
package com.galnozo.soullink.ui.fragments.mylistallfiles.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemMyListAllBinding
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.utils.getDurationInString
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.preferences.SoulPreferences

/**
 * When onItemSelected is null, row taps on available items do nothing. onFavouriteClickListener
 * receives the item and the liked state it should move to.
 */
class MyListAllFilesAdapter(
    private val context: Context,
    private val soulPreferences: SoulPreferences,
    private var onItemSelected: ((item: SoulFilesItem) -> Unit?)? = null,
    private val onFavouriteClickListener: (SoulFilesItem, Boolean)-> Unit
) : PagingDataAdapter<SoulFilesItem, MyListAllFilesAdapter.ItemCollectionViewHolder>(COMPARATOR) {

    companion object {

        /**
         * Rows count as the same when their ids match. Contents are compared with ==, so an item
         * with the same id but a changed field is rebound in place.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<SoulFilesItem>() {
            override fun areItemsTheSame(oldItem: SoulFilesItem, newItem: SoulFilesItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SoulFilesItem, newItem: SoulFilesItem): Boolean =
                oldItem == newItem

        }
    }

    override fun onBindViewHolder(holder: ItemCollectionViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet. A default-constructed
        // SoulFilesItem is bound instead, so the row still draws.
        holder.bind(getItem(position) ?: SoulFilesItem())
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCollectionViewHolder {
        val binding = ItemMyListAllBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ItemCollectionViewHolder(binding)
    }

    inner class ItemCollectionViewHolder(
        private val binding: ItemMyListAllBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SoulFilesItem) {
            binding.textViewTitle.text = item.title
            // Only the visibility depends on the type. The duration text below is assigned for
            // every item.
            if (item.type == MediaType.FREQUENCY_WAVE.type) {
                binding.textViewTime.hide()
            } else {
                binding.textViewTime.show()
            }

            binding.textViewTime.text = item.duration?.getDurationInString()
            binding.textViewTime.contentDescription = "${item.duration} minutes"

            // The URL is the compressed media path prefix joined directly with item.image.
            binding.imageViewFile.loadImage(
                soulPreferences.mediaImagePath(CompressionType.COMPRESSED) + item.image
            )

            // A null isLikedByMe counts as not liked, the same as false, here, in the description
            // and in the click handler.
            binding.imageViewFavorite.setImageResource(
                if (item.isLikedByMe != true)
                    R.drawable.icon_un_selected_favourite_white
                else
                    R.drawable.icon_selected_favourite_white
            )
            binding.imageViewFavorite.contentDescription = if (item.isLikedByMe != true)
                context.getString(R.string.add_to_favorite_item, item.title ?: "")
            else
                context.getString(R.string.remove_from_favorite_item, item.title ?: "")
            binding.imageViewFavorite.setOnClickListener {
                // isFavouriteAllowed returns true for guests and unsubscribed users. In that case
                // only the dialog opens and the item is left unchanged.
                if (isFavouriteAllowed()) {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        context,
                        soulPreferences.isGuestUser()
                    )
                } else {
                    // The target state is computed before the flip. For example, isLikedByMe null
                    // makes the listener receive true, the field then becomes true, and
                    // notifyItemChanged redraws the icon and its description.
                    onFavouriteClickListener(item, item.isLikedByMe != true)
                    item.isLikedByMe = item.isLikedByMe != true
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
            binding.root.setOnClickListener {
                // The row tap uses the same rule as the lock icon. A locked item shown to a guest
                // or unsubscribed user opens the dialog, and every other item goes to
                // onItemSelected.
                if (isNotAvailable(item)) {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        context,
                        soulPreferences.isGuestUser()
                    )
                } else {
                    onItemSelected?.invoke(item)
                }
            }

            // A restricted item hides the favourite icon and shows the lock icon. Every other item
            // shows the favourite icon and hides the lock.
            val isNotAvailable = isNotAvailable(item)
            binding.imageViewFavorite.setVisibleGone(!isNotAvailable)
            binding.imageViewLock.setVisibleGone(isNotAvailable)
        }

        private fun isNotAvailable(item: SoulFilesItem): Boolean {
            // Returns true only when item.locked is set and the user is a guest or not subscribed.
            // A subscribed user who is not a guest sees every item as available.
            return if ((soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser())
                && item.locked) {
                true
            } else {
                false
            }
        }

        private fun isFavouriteAllowed(): Boolean {
            return soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser()
        }
    }
}

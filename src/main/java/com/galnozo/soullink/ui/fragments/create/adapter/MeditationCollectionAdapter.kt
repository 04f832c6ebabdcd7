/*
 * Shows paged meditation collection items as cards and keeps the hosting RecyclerView as tall as
 * the tallest card bound so far. Each bind fills in the title, the duration, the compressed image,
 * the favourite icon and the lock state. Guests and users without a subscription see a lock on
 * locked items, and tapping favourite gives them a dialog instead. For other users, a favourite
 * tap calls the callback, flips the item's flag in place and rebinds the row. The height fields at
 * the end of the class are shared by every holder.
 */
package com.galnozo.soullink.ui.fragments.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemMeditationCollectionBinding
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.utils.getDurationInString
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.preferences.SoulPreferences

@SuppressLint("SetTextI18n")
class MeditationCollectionAdapter(
    private val context: Context,
    private val recyclerView: RecyclerView,
    private val soulPreferences: SoulPreferences,
    private var onItemSelected: ((SoulCollectionItem, Int) -> Unit)? = null,
    private val onFavouriteClickListener: (SoulCollectionItem, Boolean) -> Unit
) : PagingDataAdapter<SoulCollectionItem, MeditationCollectionAdapter.ItemCollectionViewHolder>(
    COMPARATOR
) {

    inner class ItemCollectionViewHolder(private val binding: ItemMeditationCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs for every bind, including recycled holders, so every view and listener is set again
         * here.
         */
        fun bind(item: SoulCollectionItem) {
            binding.textViewTitle.text = item.title ?: "-"
            // Frequency-wave items hide the duration; the text is still written below, so it is
            // correct if the holder is reused for another type.
            if (item.type == MediaType.FREQUENCY_WAVE.type) {
                binding.textViewTime.hide()
            } else {
                binding.textViewTime.show()
            }
            binding.textViewTime.text = getDurationInString(item.duration)
            binding.textViewTime.contentDescription = "${item.duration} minutes"
            binding.imageViewFile.loadImage(
                soulPreferences.mediaImagePath(CompressionType.COMPRESSED) + item.image,
                R.color.gray,
                R.color.gray,
            )
            binding.imageViewFavorite.setImageResource(if (!item.isLikedByMe) R.drawable.icon_un_selected_favourite_white else R.drawable.icon_selected_favourite_white)
            binding.imageViewFavorite.contentDescription =
                if (!item.isLikedByMe) context.getString(
                    R.string.add_to_favorite_item,
                    item.title ?: ""
                ) else context.getString(R.string.remove_from_favorite_item, item.title ?: "")
            // The listener captures this bind's item; it is replaced on the next bind.
            binding.imageViewFavorite.setOnClickListener {
                if (isFavouriteNotAvailable()) {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        context,
                        soulPreferences.isGuestUser()
                    )
                } else {
                    // The callback gets the requested new state (the opposite of the current flag)
                    // before the local flag is flipped; notifyItemChanged then rebinds this row so
                    // the icon and description match.
                    onFavouriteClickListener(item, !item.isLikedByMe)
                    item.isLikedByMe = !item.isLikedByMe
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
            binding.cardViewMeditation.setOnClickListener {
                // For a guest or non-subscriber, a tap on a locked item is ignored and
                // onItemSelected is never called.
                if (isNotAvailable(item)) {
                    return@setOnClickListener
                }
                onItemSelected?.invoke(item, bindingAdapterPosition)
            }
            // The lock icon and the favourite icon are exclusive: exactly one of them is visible.
            val isNotAvailable = isNotAvailable(item)
            binding.imageViewFavorite.setVisibleGone(!isNotAvailable)
            binding.imageViewLock.setVisibleGone(isNotAvailable)

            // Size the list to the tallest item measured so far
            itemView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            preTitleLength = itemView.measuredHeight
            // The maximum only grows, so the list never shrinks; card heights of 200, 260, then
            // 220 leave the list at 260.
            if (preTitleLength > maxTitleLength) {
                maxTitleLength = preTitleLength
            }
            // A zero measurement is skipped so the list is not collapsed to zero height before any
            // card has a size.
            if (maxTitleLength > 0) {
                val params = recyclerView.layoutParams
                params.height = maxTitleLength
                recyclerView.layoutParams = params
            }
        }

        /**
         * True only when the item is locked and the user is a guest or has no subscription;
         * unlocked items stay open to everyone.
         */
        private fun isNotAvailable(item: SoulCollectionItem) =
            (soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser()) && item.locked
        
        /**
         * Unlike isNotAvailable, this ignores the lock, so favourites need a subscribed, non-guest
         * user for every item.
         */
        private fun isFavouriteNotAvailable() = (soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemCollectionViewHolder {
        val binding: ItemMeditationCollectionBinding =
            ItemMeditationCollectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemCollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemCollectionViewHolder, position: Int) {
        // A null paging placeholder is bound as a default-constructed item rather than being
        // skipped.
        holder.bind(getItem(position) ?: SoulCollectionItem())
    }

    companion object {
        /**
         * Rows match by id, and a row is redrawn only when the data-class equality of old and new
         * items differs.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<SoulCollectionItem>() {
            override fun areItemsTheSame(
                oldItem: SoulCollectionItem,
                newItem: SoulCollectionItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: SoulCollectionItem,
                newItem: SoulCollectionItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * These fields are adapter-wide and never reset, so the largest height persists across pages
     * and data refreshes.
     */
    private var maxTitleLength: Int = 0
    private var preTitleLength: Int = 0

}

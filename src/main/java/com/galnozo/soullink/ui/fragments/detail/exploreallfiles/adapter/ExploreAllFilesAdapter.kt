/*
 * Shows media cards from a paged list, using the same card logic as a plain list but with the
 * image path taken from SoulPreferences. COMPARATOR lets the paging library match items by id and
 * spot changed items by equality. A heart tap flips isLikedByMe on the loaded item and redraws
 * that row. Blocked actions show DialogManager's guest or subscription dialog instead of the
 * callbacks.
 */
package com.galnozo.soullink.ui.fragments.detail.exploreallfiles.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemExploreListAllBinding
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.utils.getDurationInString
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.preferences.SoulPreferences

class ExploreAllFilesAdapter(
    private val context: Context,
    private val soulPreferences: SoulPreferences,
    private var onItemSelected: ((SoulFilesItem) -> Unit)? = null,
    private val onFavouriteClickListener: (SoulFilesItem, Boolean) -> Unit
) : PagingDataAdapter<SoulFilesItem, ExploreAllFilesAdapter.ItemCollectionViewHolder>(
    COMPARATOR
) {
    companion object {
        /**
         * Two items are the same entry when their ids match. Their contents count as unchanged
         * only when equals is true; otherwise the row is updated.
         */
        private val COMPARATOR: DiffUtil.ItemCallback<SoulFilesItem> =
            object : DiffUtil.ItemCallback<SoulFilesItem>() {
                override fun areItemsTheSame(
                    oldItem: SoulFilesItem, newItem: SoulFilesItem
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: SoulFilesItem, newItem: SoulFilesItem
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onBindViewHolder(holder: ItemCollectionViewHolder, position: Int) {
        // getItem returns null for a position whose page is not loaded yet, so an empty
        // SoulFilesItem with default values is bound there.
        holder.bind(
            getItem(position) ?: SoulFilesItem()
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCollectionViewHolder {
        val binding: ItemExploreListAllBinding =
            ItemExploreListAllBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemCollectionViewHolder(binding)
    }

    /**
     * Returns null while the adapter is empty. Otherwise it returns the item at position, which
     * can be null if not loaded, and calling getItem may ask the pager to load nearby pages.
     */
    fun getFilesAt(position: Int): SoulFilesItem? {
        return if (itemCount > 0) {
            getItem(position)
        } else null
    }

    inner class ItemCollectionViewHolder(private val binding: ItemExploreListAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SoulFilesItem) {
            binding.textViewTitle.text = item.title
            binding.textViewTime.text = item.duration?.getDurationInString()
            // Frequency-wave items hide the duration even though its text was set on the line
            // above.
            if (item.type == MediaType.FREQUENCY_WAVE.type) binding.textViewTime.hide() else binding.textViewTime.show()
            binding.textViewTime.contentDescription = "${item.duration} minutes"
            binding.imageViewFile.loadImage(soulPreferences.mediaImagePath() + item.image)
            // Only exactly true shows the filled heart and the selected-favourites text; null is
            // treated like false.
            binding.imageViewFavorite.setImageResource(
                if (item.isLikedByMe != true) R.drawable.ic_favourite_un_selected_white else R.drawable.ic_favourite_selected_white
            )
            binding.imageViewFavorite.contentDescription =
                if (item.isLikedByMe != true) context.getString(R.string.favourites) else context.getString(
                    R.string.selected_favourites
                )
            binding.imageViewFavorite.setOnClickListener {
                if (isFavouriteNotAvailable()) {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        context, soulPreferences.isGuestUser()
                    )
                } else {
                    // The listener receives the new state, for example null or false becomes true.
                    // The loaded item is then flipped in place and its row redrawn so the heart
                    // matches.
                    onFavouriteClickListener(item, !(item.isLikedByMe ?: false))
                    item.isLikedByMe = !(item.isLikedByMe ?: false)
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
            // The item is passed on without its position, unless it is locked for a guest or for a
            // user without a subscription.
            binding.cardViewMeditation.setOnClickListener {
                if (isNotAvailable(item)) {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        context, soulPreferences.isGuestUser()
                    )
                } else {
                    onItemSelected?.invoke(item)
                }
            }

            // One check sets both icons with opposite flags, so a blocked row swaps the heart for
            // the lock.
            val isNotAvailable = isNotAvailable(item)

            binding.imageViewFavorite.setVisibleGone(!isNotAvailable)
            binding.imageViewLock.setVisibleGone(isNotAvailable)

        }

        private fun isNotAvailable(item: SoulFilesItem) =
            (soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser()) && item.locked

        /**
         * This applies to every item whatever its lock, so a guest or non-subscriber who taps the
         * heart on an unlocked item still gets the dialog.
         */
        private fun isFavouriteNotAvailable() =
            soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser()

    }
}

/*
 * Shows a manually managed meditation list in which SoulCollectionItem rows and Loading markers
 * share one ArrayList<Any>. getItemViewType sends Loading entries to LoadingViewHolder (type 2)
 * and everything else to ItemViewHolder (type 1). The caller appends a marker with addLoadingItem
 * while more data loads and clears it with removeLoadingItem. A favourite tap is applied
 * optimistically: the item flips and rebinds at once, and onFavouriteClickListener gets a result
 * callback that undoes the flip when it reports failure. Lock and favourite gating read guest and
 * subscription status from SoulPreferences on each bind or tap.
 */
package com.galnozo.soullink.ui.fragments.mylistallmeditation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemLoadingBinding
import com.galnozo.soullink.databinding.ItemMyListAllBinding
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.Loading
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.utils.getDurationInString
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.preferences.SoulPreferences

/**
 * The meditations list is public and mutable. Anyone who changes it directly must notify the
 * adapter, because only addLoadingItem and removeLoadingItem call notifyDataSetChanged here.
 */
class MyListShowAllMeditationAdapter(
    private val context: Context,
    private val soulPreferences: SoulPreferences,
    var meditations: ArrayList<Any>,
    private val onFavouriteClickListener: (SoulCollectionItem, Boolean, (Boolean) -> Unit) -> Unit,
    private val onMeditationTap: (SoulCollectionItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return meditations.size
    }

    override fun getItemViewType(position: Int): Int {
        // The bounds check makes any position past the end count as a normal row (type 1) instead
        // of throwing.
        return if (position < meditations.size && meditations[position] is Loading) 2 else 1
    }

    fun addLoadingItem() {
        // At most one Loading marker is kept. It is appended at the end, so it shows below the
        // loaded rows, and a repeated call does nothing.
        if (meditations.find { it is Loading } == null) {
            meditations.add(Loading())
            notifyDataSetChanged()
        }
    }

    fun removeLoadingItem() {
        // Every Loading instance is removed, not only the last one. The adapter is notified even
        // when none was present.
        val loadingItems = meditations.filterIsInstance<Loading>()
        meditations.removeAll(loadingItems.toSet())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            val loadingBinding = ItemLoadingBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            LoadingViewHolder(loadingBinding)
        } else {
            val binding = ItemMyListAllBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            ItemViewHolder(binding)
        }
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is LoadingViewHolder) {
            viewHolder.bind()
        } else if (viewHolder is ItemViewHolder) {
            // Every entry that is not a Loading marker must be a SoulCollectionItem, or this cast
            // throws.
            viewHolder.bind(meditations[position] as SoulCollectionItem)
        }
    }

    inner class LoadingViewHolder(binding: ItemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }
    }

    inner class ItemViewHolder(private val binding: ItemMyListAllBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SoulCollectionItem) {
            // A null or empty title shows "-". The favourite description below still uses an empty
            // string for a null title.
            binding.textViewTitle.text = if (item.title.isNullOrEmpty()) "-" else item.title
            if (item.type == MediaType.FREQUENCY_WAVE.type) {
                binding.textViewTime.hide()
            } else {
                binding.textViewTime.show()
            }
            binding.textViewTime.text = item.duration.getDurationInString()
            binding.textViewTime.contentDescription = "${item.duration} minutes"
            binding.imageViewFile.loadImage(
                soulPreferences.mediaImagePath() + item.image
            )

            binding.imageViewFavorite.setImageResource(
                if (!item.isLikedByMe)
                    R.drawable.icon_un_selected_favourite_white
                else
                    R.drawable.icon_selected_favourite_white
            )
            binding.imageViewFavorite.contentDescription = if (!item.isLikedByMe)
                context.getString(R.string.add_to_favorite_item, item.title ?: "")
            else
                context.getString(R.string.remove_from_favorite_item, item.title ?: "")

            binding.imageViewFavorite.setOnClickListener {
                // Guests and unsubscribed users only get the dialog, and the liked state stays
                // unchanged.
                if (isFavouriteNotAvailable()) {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        context,
                        soulPreferences.isGuestUser()
                    )
                } else {
                    // Optimistic update: the flag flips and the row redraws before the listener
                    // runs. For example, false becomes true, and the listener receives true.
                    item.isLikedByMe = !item.isLikedByMe
                    notifyItemChanged(bindingAdapterPosition)
                    // The third argument reports the result. On false, the flag flips back and the
                    // row is rebound using the position the holder has at callback time.
                    onFavouriteClickListener(item, item.isLikedByMe) { isSuccess ->
                        if (!isSuccess) {
                            item.isLikedByMe = !item.isLikedByMe
                            notifyItemChanged(bindingAdapterPosition)
                        }
                    }
                }
            }

            // onMeditationTap receives every row tap, including taps on locked rows. The lock only
            // changes which icon is visible.
            binding.root.setOnClickListener {
                onMeditationTap(item)
            }

            val isNotAvailable = isNotAvailable(item)
            binding.imageViewFavorite.setVisibleGone(!isNotAvailable)
            binding.imageViewLock.setVisibleGone(isNotAvailable)
        }

        /**
         * Returns true only for a locked item viewed by a guest or by a user who is not
         * subscribed.
         */
        private fun isNotAvailable(item: SoulCollectionItem): Boolean {
            return if ((soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser())
                && item.locked) {
                true
            } else {
                false
            }
        }

        private fun isFavouriteNotAvailable(): Boolean {
           return soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser()
        }
    }
}

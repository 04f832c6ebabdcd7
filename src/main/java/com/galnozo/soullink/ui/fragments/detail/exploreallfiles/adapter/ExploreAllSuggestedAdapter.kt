/*
 * Shows a paged list of suggested collection items, binding each one to a row with a title, a
 * duration, an image and a favourite toggle. Paging supplies the items, and COMPARATOR lets the
 * adapter diff pages. Taps are passed back to the caller through two lambdas. The favourite toggle
 * flips the bound item's flag in place and then redraws that row.
 */
package com.galnozo.soullink.ui.fragments.detail.exploreallfiles.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemMyListAllBinding
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.utils.getDurationInString
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.preferences.SoulPreferences

class ExploreAllSuggestedAdapter(private val context: Context,
                                 private val soulPreferences: SoulPreferences,
                                 private var onItemSelected: ((SoulCollectionItem) -> Unit)? = null, private val onFavouriteClickListener: (SoulCollectionItem, Boolean)-> Unit) : PagingDataAdapter<SoulCollectionItem, ExploreAllSuggestedAdapter.ItemCollectionViewHolder>(COMPARATOR) {

    override fun onBindViewHolder(holder: ItemCollectionViewHolder, position: Int) {
        // getItem can return null for a position whose data is not loaded yet, so a default
        // SoulCollectionItem is bound in its place.
        holder.bind(getItem(position) ?: SoulCollectionItem())
    }


    inner class ItemCollectionViewHolder(private val binding: ItemMyListAllBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SoulCollectionItem) {
            with(binding) {
                textViewTitle.text = item.title

                // Only the visibility depends on the type; the duration text below is still set
                // even when the view is hidden.
                if (item.type == MediaType.FREQUENCY_WAVE.type) {
                    textViewTime.hide()
                } else {
                    textViewTime.show()
                }

                textViewTime.text = getDurationInString(item.duration)

                // The raw duration value is read aloud with a "minutes" suffix, not the formatted
                // string.
                textViewTime.contentDescription = "${item.duration} minutes"
                imageViewFile.loadImage(
                    soulPreferences.mediaImagePath() + item.image
                )
                imageViewFavorite.setImageResource(if (!item.isLikedByMe) R.drawable.ic_favourite_un_selected_white else R.drawable.ic_favourite_selected_white)
                imageViewFavorite.contentDescription = if (!item.isLikedByMe) context.getString(R.string.favourites) else context.getString(R.string.selected_favourites)

                imageViewFavorite.setOnClickListener {
                    // The callback gets the new state, the opposite of the current flag, before
                    // the local flag is flipped.
                    onFavouriteClickListener(item, !item.isLikedByMe)
                    item.isLikedByMe = !item.isLikedByMe
                    // Rebinding the row makes bind read the flipped flag, which updates the icon
                    // and its content description.
                    this@ExploreAllSuggestedAdapter.notifyItemChanged(bindingAdapterPosition)
                }
                root.setOnClickListener {
                    onItemSelected?.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCollectionViewHolder {
        return ItemCollectionViewHolder(ItemMyListAllBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<SoulCollectionItem>() {
            override fun areItemsTheSame(oldItem: SoulCollectionItem, newItem: SoulCollectionItem): Boolean {
                // Items count as the same entry when their ids match.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SoulCollectionItem, newItem: SoulCollectionItem): Boolean {
                // Contents are compared with equals on the whole item.
                return oldItem == newItem
            }
        }
    }
}

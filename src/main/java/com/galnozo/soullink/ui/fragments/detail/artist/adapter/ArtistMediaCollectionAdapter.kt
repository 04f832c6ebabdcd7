/*
 * Shows a fixed list of media cards with title, duration, image, favourite heart and lock, using
 * an item list the caller passes in. Favourite state is changed in place on the items, either by a
 * heart tap or by updateFavorite, and only that row is redrawn. SoulPreferences decides access:
 * guests and non-subscribers cannot open locked items or favourite anything, and get
 * DialogManager's dialog instead of the callbacks.
 */
package com.galnozo.soullink.ui.fragments.detail.artist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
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

class ArtistMediaCollectionAdapter(
    private val context: Context,
    private var dataList: ArrayList<SoulFilesItem>,
    private val soulPreferences: SoulPreferences,
    private var baseUrl: String,
    private var onItemSelected: ((SoulFilesItem, Int) -> Unit)? = null,
    private val onFavouriteClickListener: (SoulFilesItem, Boolean) -> Unit
) :
    RecyclerView.Adapter<ArtistMediaCollectionAdapter.ItemFilesViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemFilesViewHolder {
        val binding: ItemMeditationFilesBinding =
            ItemMeditationFilesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemFilesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemFilesViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Changes the first item whose id equals itemID and redraws only that row; if no item matches,
     * indexOfFirst returns -1 and nothing changes.
     */
    fun updateFavorite(favorite: Boolean, itemID: Int) {
        val index = dataList.indexOfFirst { it.id == itemID }
        if (index != -1) {
            dataList[index].isLikedByMe = favorite
            notifyItemChanged(index)
        }
    }

    inner class ItemFilesViewHolder(private val binding: ItemMeditationFilesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SoulFilesItem) {

            binding.textViewTitle.text = item.title
            // Frequency-wave items hide the duration, though its text and description are still
            // set below.
            if (item.type == MediaType.FREQUENCY_WAVE.type) binding.textViewTime.hide() else binding.textViewTime.show()
            binding.textViewTime.text = item.duration?.getDurationInString()
            binding.textViewTime.contentDescription = "${item.duration} minutes"


            // The URL is baseUrl with item.image appended as plain text, so baseUrl must end with
            // any separator it needs.
            binding.imageViewFile.loadImage(
                baseUrl + item.image, R.color.gray, R.color.gray
            )

            // Only a value of exactly true counts as liked; null shows the empty heart and plain
            // favourites text.
            binding.imageViewFavorite.setImageResource(
                if (item.isLikedByMe != true) R.drawable.ic_favourite_un_selected_white else R.drawable.ic_favourite_selected_white
            )
            binding.imageViewFavorite.contentDescription =
                if (item.isLikedByMe != true) context.getString(R.string.favourites) else context.getString(
                    R.string.selected_favourites
                )

            // The click listener is set again on every bind and holds this bind's item, so a
            // recycled view acts on its current item.
            binding.imageViewFavorite.setOnClickListener {
                binding.imageViewFavorite.disableClick()
                if (isFavouriteNotAvailable()) {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        context, soulPreferences.isGuestUser()
                    )
                } else {
                    // The callback gets the state after the toggle, so false or null gives true,
                    // and true gives false. The item is then flipped and its row redrawn.
                    onFavouriteClickListener(item, !(item.isLikedByMe ?: false))
                    item.isLikedByMe = !(item.isLikedByMe ?: false)
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
            binding.cardViewMeditation.setOnClickListener {
                if (isNotAvailable(item)) {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        context, soulPreferences.isGuestUser()
                    )
                } else {
                    onItemSelected?.invoke(item, bindingAdapterPosition)
                }
            }

            // The heart and the lock get opposite flags, so a blocked row shows the lock where the
            // heart would be.
            val isNotAvailable = isNotAvailable(item)

            binding.imageViewFavorite.setVisibleGone(!isNotAvailable)
            binding.imageViewLock.setVisibleGone(isNotAvailable)

        }

        private fun isNotAvailable(item: SoulFilesItem) =
            (soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser()) && (item.locked)

        /**
         * Unlike isNotAvailable, this ignores the item's lock, so a guest can see the heart on an
         * unlocked item but a tap only shows the dialog.
         */
        private fun isFavouriteNotAvailable() =
            soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser()

    }
}

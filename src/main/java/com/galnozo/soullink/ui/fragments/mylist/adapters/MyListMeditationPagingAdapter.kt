/*
 * Shows a paged list of collections with a title, duration, image and either a favourite or a lock
 * icon, and resizes the hosting RecyclerView to the tallest row it has measured so far.
 * onBindViewHolder passes each item from Paging to bind, which fills the row, sets up the
 * favourite and card taps, and then updates the shared height fields. A favourite tap changes the
 * item first and hands the caller a completion callback that undoes the change on failure. Lock
 * and favourite availability are read from SoulPreferences each time they are checked.
 */
package com.galnozo.soullink.ui.fragments.mylist.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemMeditationCollectionBinding
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.utils.getDurationInString
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.preferences.SoulPreferences

/**
 * recyclerView is the list this adapter fills, and bind rewrites its layout height; onItemSelected
 * may be null, in which case card taps do nothing.
 */
class MyListMeditationPagingAdapter(
    private val context: Context,
    private val recyclerView: RecyclerView,
    private val soulPreferences: SoulPreferences,
    private var onItemSelected: ((SoulCollectionItem, position: Int) -> Unit)? = null,
    private val onFavouriteClickListener: (SoulCollectionItem, Boolean, (Boolean) -> Unit) -> Unit
) :
    PagingDataAdapter<SoulCollectionItem, MyListMeditationPagingAdapter.ItemCollectionViewHolder>(
        COMPARATOR
    ) {
    /**
     * Despite the names, these hold pixel heights of measured rows and are shared by all holders;
     * maxTitleLength only grows while the adapter lives.
     */
    private var maxTitleLength = 0
    private var preTitleLength = 0

    inner class ItemCollectionViewHolder(
        private val binding: ItemMeditationCollectionBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(soulCollectionItem: SoulCollectionItem) {
            binding.apply {

                textViewTitle.text = soulCollectionItem.title
                if (soulCollectionItem.type == MediaType.FREQUENCY_WAVE.type) hide(textViewTime)
                else show(textViewTime)
                textViewTime.contentDescription = "${soulCollectionItem.duration.toString()} minutes"
                // A null duration leaves the time text null, which TextView shows as empty.
                textViewTime.text = soulCollectionItem.duration?.let {
                    getDurationInString(
                        it
                    )
                }
                imageViewFile.loadImage(soulPreferences.mediaImagePath() + soulCollectionItem.image)
                imageViewFavorite.setImageResource(
                    when (soulCollectionItem.isLikedByMe) {
                        true -> R.drawable.icon_selected_favourite_white
                        else -> R.drawable.icon_un_selected_favourite_white
                    }
                )
                // isLikedByMe is non-null here, so false offers the add action and true offers the
                // remove action, with a null title formatted as empty.
                imageViewFavorite.contentDescription =
                    if (!soulCollectionItem.isLikedByMe) this@MyListMeditationPagingAdapter.context.getString(
                        R.string.add_to_favorite_item,
                        soulCollectionItem.title.orEmpty()
                    ) else this@MyListMeditationPagingAdapter.context.getString(
                        R.string.remove_from_favorite_item,
                        soulCollectionItem.title.orEmpty()
                    )
                // Computed once per bind, so it reflects the user state at bind time, while the
                // tap handler re-reads preferences when tapped.
                val isLocked = isNotAvailable(soulCollectionItem)
                imageViewFavorite.setOnClickListener {
                    // This check looks only at the user state, so a guest or non-subscriber gets
                    // the dialog whatever the item.
                    if (isFavouriteNotAvailable(soulCollectionItem)) {
                        DialogManager.showGuestAndNonSubscribedFeatureDialog(
                            context,
                            soulPreferences.isGuestUser()
                        )
                        return@setOnClickListener
                    }
                    // The toggle is applied and shown before the request is made, so the icon
                    // changes at once.
                    soulCollectionItem.isLikedByMe = !soulCollectionItem.isLikedByMe
                    notifyItemChanged(bindingAdapterPosition)
                    // The listener receives the new value plus a callback: for an item that was
                    // false it gets true, and a false result flips the item back to false and
                    // rebinds again.
                    onFavouriteClickListener(
                        soulCollectionItem,
                        soulCollectionItem.isLikedByMe,
                        fun(success: Boolean) {
                            if (!success) {
                                soulCollectionItem.isLikedByMe = !soulCollectionItem.isLikedByMe
                                notifyItemChanged(bindingAdapterPosition)
                            }
                        })

                }

                cardViewMeditation.setOnClickListener {
                    // The position is read at tap time rather than bind time, so it follows any
                    // inserts and removals made since the bind.
                    onItemSelected?.invoke(soulCollectionItem, bindingAdapterPosition)
                }
                // The two icons get opposite flags, so locked rows show only the lock icon.
                imageViewFavorite.setVisibleGone(!isLocked)
                imageViewLock.setVisibleGone(isLocked)

                // Measuring the item height to keep the tallest one
                itemView.measure(
                    0,
                    0
                )
                // A MeasureSpec of 0 is UNSPECIFIED, so this is the row's natural height with no
                // size constraints.
                preTitleLength = itemView.measuredHeight

                // Example: rows measuring 120, 160 and 140 px set the list height to 120, then to
                // 160, where it stays, so a shorter row never shrinks it.
                if (preTitleLength > maxTitleLength) {
                    maxTitleLength = preTitleLength
                }
                // Setting the max height to recyclerview
                if (maxTitleLength > 0) {
                    // The layout params are assigned back rather than only edited, so the view
                    // requests a new layout with the new height.
                    val layoutParams = recyclerView.layoutParams
                    layoutParams.height = maxTitleLength
                    recyclerView.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * True only when the item is locked and the user is a guest or lacks a subscription.
     */
    fun isNotAvailable(soulCollectionItem: SoulCollectionItem): Boolean {
        return (soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser()) && soulCollectionItem.locked
    }

    /**
     * True for any guest or non-subscribed user, whatever the item.
     */
    fun isFavouriteNotAvailable(soulCollectionItem: SoulCollectionItem): Boolean {
        return (soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser())
    }

    override fun onBindViewHolder(holder: ItemCollectionViewHolder, position: Int) {
        // A placeholder comes back as null and is bound as a default SoulCollectionItem, which
        // also takes part in the height measurement.
        val currentItem = getItem(position)
        holder.bind(currentItem ?: SoulCollectionItem())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyListMeditationPagingAdapter.ItemCollectionViewHolder {
        val binding =
            ItemMeditationCollectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemCollectionViewHolder(binding)
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<SoulCollectionItem>() {
            // Rows count as the same item by id, and a changed field under the same id triggers a
            // rebind through equality.
            override fun areItemsTheSame(
                oldItem: SoulCollectionItem,
                newItem: SoulCollectionItem
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SoulCollectionItem,
                newItem: SoulCollectionItem
            ): Boolean =
                oldItem == newItem
        }
    }
}

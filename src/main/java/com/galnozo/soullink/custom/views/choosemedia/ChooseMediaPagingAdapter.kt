/*
 * A paging adapter that shows media file cards. Each bind fills in the title, duration, thumbnail,
 * favourite state, lock state and selection marker, and wires the taps either to the caller's
 * callbacks or to a guest or non-subscribed dialog. Access is decided from soulPreferences: for
 * guests or unsubscribed users, locked items and favourites both lead to the dialog. After filling
 * a row, bind measures it and sets the passed RecyclerView's height to the tallest row seen so
 * far, using fields shared by all holders. The caller sets selectedFile and must rebind rows
 * itself for the change to show.
 */
package com.galnozo.soullink.custom.views.choosemedia

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemMeditationFilesLargeBinding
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
 * The RecyclerView is held so that bind can set its height directly.
 */
class ChooseMediaPagingAdapter(
    private val context: Context,
    private val recyclerView: RecyclerView,
    private val soulPreferences: SoulPreferences,
    val onLongClickListener: (SoulFilesItem) -> Unit,
    private val onClickListener: (SoulFilesItem) -> Unit,
    private val onFavouriteClickListener: (SoulFilesItem, Boolean) -> Unit
) : PagingDataAdapter<SoulFilesItem, ChooseMediaPagingAdapter.ItemFilesLargeViewHolder>(
    COMPARATOR
) {
    /**
     * Compared by id on each bind; assigning it does not notify or redraw any row.
     */
    var selectedFile: SoulFilesItem? = null
    /**
     * Ends up holding the largest item height measured so far, in pixels; it only grows and is
     * never reset.
     */
    private var maxTitleLength = 0
    /**
     * A scratch value shared across binds: first the title length, later the measured item height.
     */
    private var preTitleLength = 0

    inner class ItemFilesLargeViewHolder(private val binding: ItemMeditationFilesLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SoulFilesItem) {

            binding.textViewTitle.text = item.title
            binding.textViewTime.text = getDurationInString(item.duration ?: 0.0)
            binding.textViewTime.contentDescription = "${item.duration} minutes"
            // The URL is the compressed-media base path from preferences followed by the thumbnail
            // name, with the gray colour passed for both remaining arguments.
            binding.imageViewFile.loadImage(
                "${
                    soulPreferences.mediaImagePath(
                        CompressionType.COMPRESSED
                    )
                }${item.thumbnail}",
                R.color.gray,
                R.color.gray
            )
            preTitleLength = item.title?.length ?: 0

            if (preTitleLength > maxTitleLength) {
                maxTitleLength = maxOf(maxTitleLength, itemView.measuredHeight)
            }
            // Frequency-wave items hide the duration; all other types show it.
            if (item.type == MediaType.FREQUENCY_WAVE.type) {
                hide(binding.textViewTime)
            } else {
                show(binding.textViewTime)
            }
            // A null isLikedByMe is shown as not liked.
            binding.imageViewFavorite.setImageResource(
                if (item.isLikedByMe != true)
                    R.drawable.icon_un_selected_favourite_white
                else
                    R.drawable.icon_selected_favourite_white
            )

            binding.imageViewFavorite.contentDescription = if (item.isLikedByMe != true){
                context.getString(R.string.add_to_favorite_item,item.title ?: "")
            }
            else
            {
                context.getString(R.string.remove_from_favorite_item,item.title ?: "")
            }

            binding.imageViewFavorite.setOnClickListener {
                // Guests and unsubscribed users get the dialog whether or not the item is locked.
                if (isFavouriteNoAvailable()) {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        context,
                        soulPreferences.isGuestUser()
                    )
                } else {
                    // The flag is flipped on the item object itself, and the row is redrawn so
                    // that the icon and description, which are set only in bind, match it.
                    item.isLikedByMe = !item.isLikedByMe!!
                    notifyItemChanged(bindingAdapterPosition)
                    onFavouriteClickListener.invoke(item, item.isLikedByMe ?: false)
                }
            }
            binding.cardViewMedia.contentDescription = if (isNotAvailable(item)){
                "${item.duration ?: 0.0}${item.title ?: ""} Locked"
            }
            else
            {
                "${item.duration ?: 0.0}${item.title ?: ""}"
            }

            // Locked items open the dialog instead of reaching onClickListener.
            binding.cardViewMedia.setOnClickListener {
                if (isNotAvailable(item)) {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        context,
                        soulPreferences.isGuestUser()
                    )
                } else {
                    onClickListener.invoke(item)
                }
            }
            binding.buttonSelect.setOnClickListener {
                // Routed through the card so the select button goes through the same lock check.
                binding.cardViewMedia.performClick()
            }
            binding.cardViewMedia.setOnLongClickListener {
                onLongClickListener.invoke(item)
                // Returning true consumes the long press, so no click follows it.
                true
            }
            binding.textViewTitle.setOnClickListener {
                // Tapping the title fires the long-click callback, not the plain click.
                onLongClickListener.invoke(item)
            }
            // Matched by id, so a different instance with the same id still shows as selected.
            if (selectedFile?.id == item.id) {
                show(binding.imageViewSelectedIcon)
                binding.buttonSelect.isSelected = true
                hide(binding.imageViewAdd)
            } else {
                hide(binding.imageViewSelectedIcon)
                binding.buttonSelect.isSelected = false
                show(binding.imageViewAdd)
            }

            val notAvailable = isNotAvailable(item)
            // These override the visibility set above. For example, a guest with a locked item
            // gets the lock shown and both favourite and add hidden; an available, unselected item
            // shows favourite and add.
            setVisibleGone(binding.imageViewFavorite, !notAvailable)
            setVisibleGone(binding.imageViewLock, notAvailable)
            setVisibleGone(binding.imageViewAdd, !notAvailable && selectedFile?.id != item.id)

            // Size the list to the tallest item measured so far
            itemView.measure(0, 0)
            // The (0, 0) specs are UNSPECIFIED, so this is the row's natural height. For example,
            // rows of 300, 420 and 360 px set the list height to 300, then to 420, and it stays at
            // 420.
            preTitleLength = itemView.measuredHeight

            if (preTitleLength > maxTitleLength) {
                maxTitleLength = preTitleLength
            }

            // Skipped while nothing has been measured, so the list is not set to zero height.
            if (maxTitleLength > 0) {
                val params = recyclerView.layoutParams
                params.height = maxTitleLength
                recyclerView.layoutParams = params
            }
        }

        private fun isNotAvailable(item: SoulFilesItem): Boolean {
            // An item is blocked only when it is marked locked and the user is a guest or not
            // subscribed.
            return (soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser()) && item.locked
        }

        private fun isFavouriteNoAvailable(): Boolean {
            return soulPreferences.isGuestUser() || !soulPreferences.isSubscribedUser()
        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<SoulFilesItem>() {
            // Identity is by id, while content sameness uses SoulFilesItem's equals.
            override fun areItemsTheSame(oldItem: SoulFilesItem, newItem: SoulFilesItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: SoulFilesItem,
                newItem: SoulFilesItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ItemFilesLargeViewHolder, position: Int) {
        // Null entries, such as unloaded placeholders, are bound as a default SoulFilesItem.
        holder.bind(getItem(position) ?: SoulFilesItem())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemFilesLargeViewHolder {
        // Inflated with the parent for its layout params but not attached, as RecyclerView
        // requires.
        return ItemFilesLargeViewHolder(
            ItemMeditationFilesLargeBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    fun getItemAtPosition(i: Int): SoulFilesItem? {
        // Indexes into the loaded items of the current snapshot.
        return snapshot().items[i]
    }
}

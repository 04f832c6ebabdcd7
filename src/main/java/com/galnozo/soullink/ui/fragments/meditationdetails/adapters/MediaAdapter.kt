/*
 * Shows paged meditation media as large cards and turns taps into selection or favorite events for
 * the hosting screen. Paging diffs items through the comparator, and each view holder binds one
 * item, swapping in an empty item for placeholders. Selection is judged by matching ids against
 * selectedMedia, and the matching card's position is stored in the adapter-wide selectedPosition
 * while binding. Tapping any other card opens a MediaSelectionDialog whose buttons report the item
 * through onItemSelected, while favorite taps go to onFavoriteClicked with the row position.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.meditationselection.MediaSelectionDialog
import com.galnozo.soullink.custom.dialogs.meditationselection.SelectionType
import com.galnozo.soullink.databinding.ItemMeditationFilesLargeBinding
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.utils.getDurationInString
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.show

class MediaAdapter(
    private val context: Context,
    private val childFragmentManager: FragmentManager,
    private val basePath: String,
    private val isDailyMeditation: Boolean = false,
    private var selectedMedia: SoulFilesItem?,
    private val onFavoriteClicked: (item: SoulFilesItem, pos: Int) -> Unit,
    val onItemSelected: (item: SoulFilesItem, selectionType: SelectionType) -> Unit,
    private val onLongPressed: (item: SoulFilesItem) -> Unit,
) : PagingDataAdapter<SoulFilesItem, MediaAdapter.ItemFilesLargeViewHolder>(COMPARATOR) {

    /**
     * Stays -1 until a bind finds the selected item; showSelectionDialog reads it to skip opening
     * a dialog for that card.
     */
    private var selectedPosition: Int = -1

    companion object {
        /**
         * Rows are matched by id, and a matched row is redrawn only when the items differ by ==.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<SoulFilesItem>() {
            override fun areItemsTheSame(
                oldItem: SoulFilesItem,
                newItem: SoulFilesItem
            ) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SoulFilesItem,
                newItem: SoulFilesItem
            ) = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ItemFilesLargeViewHolder, position: Int) {
        // Paging yields null for placeholders, so a default item is bound and the row shows blank
        // or zero values.
        holder.bind(getItem(position) ?: SoulFilesItem())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemFilesLargeViewHolder {
        val binding = ItemMeditationFilesLargeBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ItemFilesLargeViewHolder(binding)
    }

    /**
     * Indexes only loaded items in the snapshot, so an index outside them throws.
     */
    fun getItemAtPosition(i: Int): SoulFilesItem = snapshot().items[i]
    inner class ItemFilesLargeViewHolder(private val binding: ItemMeditationFilesLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var mediaSelectionDialog: MediaSelectionDialog? = null

        @SuppressLint("SetTextI18n")
        fun bind(item: SoulFilesItem) {

            val isSelected = selectedMedia?.id == item.id

            binding.textViewTitle.text = item.title

            // Frequency waves hide the time view, but its text is still set below.
            if (item.type == MediaType.FREQUENCY_WAVE.type)
                hide(binding.textViewTime)
            else
                show(binding.textViewTime)

            // A missing duration is formatted as 0.0.
            binding.textViewTime.text = (item.duration ?: 0.0).getDurationInString()

            // The thumbnail is preferred over the full image; if both are null, basePath alone is
            // loaded.
            binding.imageViewFile.loadImage(
                basePath + (item.thumbnail ?: item.image ?: "")
            )

            binding.imageViewFavorite.setImageResource(
                if (item.isLikedByMe != true) {
                    R.drawable.ic_favourite_un_selected_white
                } else {
                    R.drawable.ic_favourite_selected_white
                }
            )

            // Locked items show the lock in the favorite icon's place.
            if (item.locked) {
                hide(binding.imageViewFavorite)
                show(binding.imageViewLock)
            } else {
                show(binding.imageViewFavorite)
                hide(binding.imageViewLock)
            }
            // Re-enabled on every bind because a favorite tap disables it until the row is bound
            // again.
            binding.imageViewFavorite.isEnabled = true

            if (isSelected) {
                // The last selected card bound sets this shared value, which every holder's tap
                // handler compares against.
                selectedPosition = bindingAdapterPosition
                show(binding.imageViewSelectedIcon)
                binding.buttonSelect.isSelected = true
            } else {
                hide(binding.imageViewSelectedIcon)
                binding.buttonSelect.isSelected = false
            }

            // Only an explicit false gives the "add" text; true and null both give "remove".
            binding.imageViewFavorite.contentDescription =
                if (item.isLikedByMe == false) context.getString(
                    R.string.add_to_favorite_item,
                    item.title ?: ""
                ) else context.getString(
                    R.string.remove_from_favorite_item,
                    item.title ?: ""
                )

            binding.imageViewFavorite.setOnClickListener {
                binding.imageViewFavorite.isEnabled = false
                // The position lets the caller refresh just this row, which re-enables the icon.
                onFavoriteClicked(item, bindingAdapterPosition)
            }
            // Duration and title are joined with no separator, so 300.0 and "Calm" read as
            // "300.0Calm".
            binding.cardViewMedia.contentDescription = "${item.duration ?: 0.0}${item.title ?: ""}"

            binding.cardViewMedia.setOnClickListener {
                showSelectionDialog(item)
            }

            binding.buttonSelect.setOnClickListener {
                // Routes the button through the card's click so both share the dialog path.
                binding.cardViewMedia.performClick()
            }

            binding.cardViewMedia.setOnLongClickListener {
                onLongPressed(item)
                // Returning true consumes the long press, so no click follows it.
                true
            }

        }

        private fun showSelectionDialog(item: SoulFilesItem) {
            // Any dialog this holder opened earlier is closed and cleared before a new one is
            // considered.
            dismissSelection()
            // Tapping the already selected card only dismisses and opens nothing.
            if (selectedPosition != bindingAdapterPosition) {
                if (mediaSelectionDialog == null) {
                    // Each button's callback captures this item, and the selection type tells the
                    // caller whether to overwrite or save a new meditation.
                    mediaSelectionDialog = MediaSelectionDialog(
                        false,
                        type = item.type ?: "",
                        isDailyMeditation = isDailyMeditation,
                        onSaveChangesClicked = {
                            onItemSelected(item, SelectionType.SAVE_CHANGES)
                        },
                        onSaveNewMeditationClicked = {
                            onItemSelected(item, SelectionType.SAVE_AS_NEW_MEDITATION)
                        }
                    )
                    mediaSelectionDialog?.show(
                        childFragmentManager,
                        MediaSelectionDialog::class.java.name
                    )
                }
            }
        }

        /**
         * Clearing the reference lets the next tap build a new dialog.
         */
        private fun dismissSelection() {
            mediaSelectionDialog?.dismiss()
            mediaSelectionDialog = null
        }
    }
}

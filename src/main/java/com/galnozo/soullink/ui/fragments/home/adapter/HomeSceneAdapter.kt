/*
 * Pages SoulFilesItem scenes into cards, each loading its image from baseImageUrl plus the item's
 * image path and showing a stroke and a check mark when its id matches selectedScene. A tap speaks
 * a fixed announcement, then reports a newly chosen scene and its position through
 * onSceneSelected. The adapter never changes selectedScene itself, so the caller must set it and
 * rebind for the highlight to move. COMPARATOR lets paging diff items by id and then by equality.
 */
package com.galnozo.soullink.ui.fragments.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemHomeThemeBinding
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.speakText

@Suppress("DEPRECATION")
class HomeSceneAdapter(
    private val context: Context,
    private val baseImageUrl: String,
    var selectedScene: SoulFilesItem,
    private val onSceneSelected: (SoulFilesItem, Int) -> Unit
) : PagingDataAdapter<SoulFilesItem, HomeSceneAdapter.ItemCollectionViewHolder>(COMPARATOR) {

    override fun onBindViewHolder(holder: ItemCollectionViewHolder, position: Int) {
        val item = getItem(position)
        // Paging placeholders arrive as null, so an empty SoulFilesItem is bound in their place.
        holder.bind(item ?: SoulFilesItem())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ItemCollectionViewHolder {
        val binding = ItemHomeThemeBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ItemCollectionViewHolder(binding)
    }

    /**
     * Reads only items already loaded in the current snapshot, so it is null before the first page
     * arrives or when the list is empty.
     */
    val firstScene: SoulFilesItem?
        get() = snapshot().items.firstOrNull()

    inner class ItemCollectionViewHolder(private val binding: ItemHomeThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SoulFilesItem) {
            binding.apply {
                cardViewTheme.setVisibleGone(item.active == true)
                imageViewFile.loadImage(
                    baseImageUrl + item.image,
                    R.color.gray,
                    R.color.gray
                )
                // The position is zero-based, so the first card reads "Scene 1".
                imageViewFile.contentDescription = "Scene ${bindingAdapterPosition + 1}"
                imageViewFile.setOnClickListener {
                    context.speakText("Pressed Scene Background Image, In List")

                    // Tapping the scene that is already selected still speaks the announcement but
                    // does not call back.
                    if (selectedScene.id != item.id)
                        onSceneSelected(item, bindingAdapterPosition)
                }
                // The selected card gets a stroke of the dp3 dimension converted to whole pixels,
                // and all other cards get none.
                cardViewTheme.strokeWidth =
                    if (selectedScene.id == item.id) context.resources.getDimension(R.dimen.dp3)
                        .toInt() else 0
                imageViewSelected.setVisibleGone(selectedScene.id == item.id)
            }
        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<SoulFilesItem>() {
            override fun areItemsTheSame(
                oldItem: SoulFilesItem,
                newItem: SoulFilesItem
            ): Boolean {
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
}

/*
 * Shows each HomeChooseMedia entry as an expandable row with its title and icon. Tapping the
 * header toggles a hidden section, and a start icon switches between plus and minus to follow its
 * expansion state. Every bind also builds a horizontal category strip from the shared TagModel
 * list, and a tap on a category passes that tag's title up through onCategoryItemChange.
 * updateListing replaces the list as a whole and redraws all rows.
 */
package com.galnozo.soullink.ui.fragments.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemHomeChooseMediaBinding
import com.galnozo.soullink.models.datamodels.HomeChooseMedia
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.ui.fragments.create.adapter.MeditationCollectionAdapter
import com.galnozo.soullink.ui.shared.tags.adapter.TagsAdapter
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener

@Suppress("DEPRECATION")
class HomeChooseMediaAdapter(
    private val context: Context,
    var homeChooseMediaList: ArrayList<HomeChooseMedia>,
    var TagModel: ArrayList<TagModel>,
    var myFilesList: ArrayList<SoulFilesItem>,
    var onItemChange: () -> Unit,
    var onCategoryItemChange: ((String) -> Unit)? = null,
    var onMediaItemSelected: ((String) -> Unit)? = null,
) :
    RecyclerView.Adapter<HomeChooseMediaAdapter.ItemViewHolder>() {

    /**
     * Holds the TagsAdapter made by the most recent bind. Each bind replaces it, so it tracks only
     * the last row bound, not each row's own strip.
     */
    private var sectionCategoryAdapter: TagsAdapter? = null

    private var meditationCollectionAdapter: MeditationCollectionAdapter? = null

    override fun getItemCount(): Int {
        return homeChooseMediaList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemHomeChooseMediaBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(
            homeChooseMediaList[position]
        )
    }

    /**
     * Inner so that bind can reach the adapter's context, tag list and callbacks.
     */
    inner class ItemViewHolder(private val binding: ItemHomeChooseMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(homeChooseMedia: HomeChooseMedia) {
            binding.apply {
                textViewChooseMedia.text = homeChooseMedia.title
                imageViewMedia.setImageResource(homeChooseMedia.icon)

                constraintLayoutChooseMedia.setOnClickListener {
                    constraintLayoutExtended.toggle(true)
                }

                // Expansion states 2 and 3 show the minus icon and every other state shows the
                // plus icon, so the icon stays in step with the section however it is opened or
                // closed.
                constraintLayoutExtended.setOnExpansionUpdateListener { _, state ->
                    when (state) {
                        2, 3 -> {
                            imageViewStartIcon.setImageResource(R.drawable.icon_minus)
                        }

                        else -> {
                            imageViewStartIcon.setImageResource(R.drawable.icon_add)
                        }
                    }
                }

                // Runs on every bind, so a recycled row gets a fresh category adapter instead of
                // keeping the one from its previous position.
                initSectionRecycleView(binding)
                initMyListRecycleView(binding)
            }

        }
    }

    /**
     * Swaps the list reference and rebinds every row, as the new list may differ in size.
     */
    fun updateListing(list: ArrayList<HomeChooseMedia>) {
        this.homeChooseMediaList = list
        notifyDataSetChanged()
    }

    private fun initSectionRecycleView(binding: ItemHomeChooseMediaBinding) {

        // All rows share the same TagModel list, so every strip shows the same tags. The tapped
        // tag's title goes through toString before it is handed on, and a null
        // onCategoryItemChange makes the tap do nothing.
        sectionCategoryAdapter =
            TagsAdapter(context, TagModel, { item, _ ->
                onCategoryItemChange?.invoke(item.title.toString())
            }
            )

        // Orientation 0 is RecyclerView's horizontal orientation, which lays the tags out in one
        // scrolling row that is not reversed.
        binding.recyclerCategory.layoutManager = LinearLayoutManager(context, 0, false)
        binding.recyclerCategory.addOnItemTouchListener(HorizontalSwipeItemTouchListener())
        binding.recyclerCategory.adapter = sectionCategoryAdapter

    }

    private fun initMyListRecycleView(binding: ItemHomeChooseMediaBinding) {
    }
}

/*
 * Lists video quality choices in a RecyclerView, marking the selected row with a check icon and
 * labelling the Auto entry with the currently selected height. Callers change the selection
 * through the setters, which redraw every row; tapping a row reports it through onItemChange.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.databinding.ItemVideoQualityBinding
import com.galnozo.soullink.models.VideoQualityItem
import com.galnozo.soullink.utils.setVisibleInvisible

class VideoQualityRecyclerAdapter(
    private val context: Context,
    private var videoQualityList: ArrayList<VideoQualityItem>,
    private var selectedQuality: VideoQualityItem,
    var onItemChange: (quality: VideoQualityItem,pos: Int) -> Unit
) : RecyclerView.Adapter<VideoQualityRecyclerAdapter.ItemViewHolder>() {

    /**
     * Adapter index of the checked row; it is not reset when the list is replaced.
     */
    var selectedPosition = 0

    inner class ItemViewHolder(private val binding: ItemVideoQualityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VideoQualityItem) {
            // Index -1 marks Auto; e.g. height 720 shows "Auto  (720)", while a height of 0 or
            // less shows "Auto ".
            binding.textViewVideoQuality.text = if(item.index == -1) {
                "Auto ${if(selectedQuality.height > 0) " (${selectedQuality.height})" else ""}"
            }else
                "${item.height}p"

            binding.imagViewChecked.setVisibleInvisible(selectedPosition == bindingAdapterPosition)

            binding.root.setOnClickListener {
                // The callback receives the row's item and the previously selected position, read
                // before it is overwritten on the next line.
                onItemChange.invoke(item,selectedPosition)
                selectedPosition = bindingAdapterPosition
            }

        }

    }

    override fun getItemCount(): Int {
        return videoQualityList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemVideoQualityBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(videoQualityList[position])

    }

    /**
     * Changes only the Auto label text; the checked row stays at selectedPosition.
     */
    fun setSelectedQuality(currentAutoQuality: VideoQualityItem) {
        selectedQuality = currentAutoQuality
        notifyDataSetChanged()
    }

    fun setLowestQuality() {
        if (videoQualityList.size > 0) {
            // Non-positive heights are skipped, so an entry with no height is never picked;
            // indexOf compares by equality, so the first equal entry wins.
            val lowestQuality : VideoQualityItem? = videoQualityList.filter { (it.height > 0)}.minByOrNull {
                it.height }

            if(lowestQuality != null) {
                selectedPosition = videoQualityList.indexOf(lowestQuality)
                notifyDataSetChanged()
            }
        }
    }

    fun setHighestQuality() {
        if (videoQualityList.size > 0) {

            // Unlike the lowest pick, no height filter applies here.
            val highestQuality : VideoQualityItem? = videoQualityList.maxByOrNull {
                it.height
            }

            if(highestQuality != null) {
                selectedPosition = videoQualityList.indexOf(highestQuality)
                notifyDataSetChanged()
            }
        }
    }

    fun setListOfQualities(qualities: ArrayList<VideoQualityItem>) {
        videoQualityList = qualities
        notifyDataSetChanged()

    }

}

/*
 * Shows skeleton achievement rows, one per entry in achievementList. Only the list's size is used;
 * the entries' values are never read, and each row shows the inflated skeleton layout unchanged.
 */
package com.galnozo.soullink.ui.fragments.createachievement.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.databinding.ItemSkeletonCreateAchievementBinding

@SuppressLint("SetTextI18n")
class CreateAchievementAdapter(
    private val context: Context,
    private var achievementList: ArrayList<Int>
) :
    RecyclerView.Adapter<CreateAchievementAdapter.ItemViewHolder>() {
    inner class ItemViewHolder(binding: ItemSkeletonCreateAchievementBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Empty on purpose: a skeleton row has no data to show.
         */
        fun bind() {

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding: ItemSkeletonCreateAchievementBinding =
            ItemSkeletonCreateAchievementBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * The row count follows the list's size, so an empty list shows no skeleton rows.
     */
    override fun getItemCount() = achievementList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind()
    }
}

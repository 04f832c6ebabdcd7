/*
 * Lists HomeSubList entries as rows that show each title, and forwards a tap on any row to
 * onSubItemClick. The callback takes no argument, so it does not tell the caller which row was
 * tapped.
 */
package com.galnozo.soullink.ui.fragments.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.databinding.SubItemHomeBinding
import com.galnozo.soullink.models.datamodels.HomeSubList

class HomeSubItemAdapter(
    private val context: Context,
    var homeSubList: ArrayList<HomeSubList>,
    var onSubItemClick: () -> Unit,
) :
    RecyclerView.Adapter<HomeSubItemAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int {
        return homeSubList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            SubItemHomeBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Binds straight from homeSubList by position. Because the list is a public var, anyone who
     * replaces it must also notify the adapter before the rows will update.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(
            homeSubList[position]
        )
    }

    inner class ItemViewHolder(private val binding: SubItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(homeSubList: HomeSubList) {
            binding.apply {
                textViewSubTitle.text = homeSubList.title
                root.setOnClickListener { onSubItemClick() }
            }
        }
    }

}

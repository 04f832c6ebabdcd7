/*
 * Shows a list of Artist items in a RecyclerView, one ItemArtistBinding row per artist, and passes
 * the tapped row's Artist to onItemClicked. onCreateViewHolder inflates a row, onBindViewHolder
 * looks up the artist by position, and ItemViewHolder.bind fills the row. The public artists list
 * can be replaced or edited, but the adapter never refreshes itself, so the caller must notify it
 * after any change.
 */
package com.galnozo.soullink.ui.fragments.detail.mediadetail.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemArtistBinding
import com.galnozo.soullink.models.Artist
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.show

class ArtistsAdapter(
    private val context: Context,
    var artists:ArrayList<Artist>,
    private val baseUrl: String,
    private var onItemClicked: (Artist) -> Unit
) :
    RecyclerView.Adapter<ArtistsAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = artists.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemArtistBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = artists[position]
        holder.bind(item)
    }

    inner class ItemViewHolder(private val binding: ItemArtistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Rows are recycled, so both occupation branches set the view's visibility. Without that,
         * a row could keep the occupation or visibility of an earlier artist.
         */
        fun bind(item:Artist) {
            binding.apply {

                layoutMain.setOnClickListener {
                    onItemClicked(item)
                }

                textViewArtistName.text = item.fullName?:"-"

                if (item.specialization.isNullOrEmpty()){
                    textViewArtistOccupation.hide()
                }else{
                    textViewArtistOccupation.show()
                    textViewArtistOccupation.text = item.specialization
                }


                // The image path is joined to baseUrl by plain concatenation, so baseUrl must
                // supply any separator. The same large user placeholder is used while loading and
                // on error.
                imageViewArtist.loadImage(
                    baseUrl + item.image,
                    R.drawable.user_image_placeholder_large,
                    R.drawable.user_image_placeholder_large
                )
            }
        }

    }
}

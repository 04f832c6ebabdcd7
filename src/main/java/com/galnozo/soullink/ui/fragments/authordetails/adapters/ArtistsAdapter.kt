/*
 * Adapter that turns a list of Artist items into rows showing an image, name, about text and
 * specialization. The list, base URL and click callback are public vars that bind reads each time
 * it runs. A row click passes that row's artist to the optional callback.
 */
package com.galnozo.soullink.ui.fragments.authordetails.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemArtistDetailsBinding
import com.galnozo.soullink.models.Artist
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.loadImage

class ArtistsAdapter(
    private val context: Context,
    baseUrl: String,
    artistsList: ArrayList<Artist>,
    onItemClicked: ((Artist) -> Unit)?,
) : RecyclerView.Adapter<ArtistsAdapter.ItemViewHolder>() {

    /**
     * The adapter reads this list lazily, so RecyclerView sees a replaced list or changed items
     * only after a notify call.
     */
    var artistsList: ArrayList<Artist>
    var baseUrl: String
    var onItemClicked: ((Artist) -> Unit)?

    init {
        this.baseUrl = baseUrl
        this.artistsList = artistsList
        this.onItemClicked = onItemClicked
    }

    override fun getItemCount() = artistsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemArtistDetailsBinding.inflate(LayoutInflater.from(context),parent,false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(artistsList[position])
    }

    inner class ItemViewHolder(
        private val binding: ItemArtistDetailsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(artist: Artist) {
            binding.layoutMain.setOnClickListener {
                // The callback is read when the click happens, so reassigning onItemClicked also
                // affects rows that are already bound. A null callback makes the click do nothing.
                onItemClicked?.let { it(artist) }
            }
            // The URL is plain concatenation: a base ending in "/img/" plus "a.jpg" gives
            // ".../img/a.jpg". A null image leaves only the base URL.
            binding.imageViewArtist.loadImage(
                url = baseUrl + artist.image.orEmpty(),
                placeHolder = R.drawable.user_image_placeholder_large,
                error = R.drawable.user_image_placeholder_large
            )
            binding.textViewArtistName.text = artist.nameInfo()
            binding.textViewArtistAbout.text = artist.aboutInfo()
            binding.textViewArtistSpecialization.text = artist.specializationInfo()
            AppUtils.underlineText(binding.textViewArtistMoreDetails)
        }
    }
}

/*
 * Builds a compound view that inflates LayoutMediaViewHiwBinding and fills its title, description,
 * icon and thumbnail from a MediaType and an optional drawable set in XML. Each constructor runs
 * init, which inflates the binding, reads the styled attributes, fills the views and only then
 * adds the binding root to this layout. A thumbnail drawable from XML takes priority; without one,
 * gif_video_hiw is loaded instead. Saving and restoring state is limited to this view itself.
 */
package com.galnozo.soullink.custom.views.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.LayoutMediaViewHiwBinding
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.utils.loadImage

class MediaViewHIW : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs,
        defStyle
    ) {
        init(attrs)
    }

    /**
     * Assigned in init during construction, before setupView reads it.
     */
    lateinit var binding: LayoutMediaViewHiwBinding
    /**
     * These defaults apply when the XML omits the attributes: AUDIO, and no custom background,
     * which leads to the video thumbnail.
     */
    private var mediaType: MediaType = MediaType.AUDIO
    private var mediaBg: Drawable? = null

    private fun init(attrs: AttributeSet?) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = LayoutMediaViewHiwBinding.inflate(inflater, this, false)
        initAttributes(attrs)
        addView(binding.root)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediaViewHIW)

        val indexCount = typedArray.indexCount
        // The loop visits only the attributes actually set in XML, so an unset attribute keeps its
        // field default.
        for (i in 0 until indexCount) {
            // Styleable index 0 holds the background drawable, index 1 the media type
            when (val attrIndex = typedArray.getIndex(i)) {
                0 -> {
                    typedArray.getDrawable(attrIndex)?.let {
                        mediaBg = it
                    }
                }

                1 -> {
                    val typeValue = typedArray.getInt(attrIndex, 0)
                    // The integer indexes MediaType.entries directly, so the XML values must
                    // follow declaration order; for example, 1 selects the second entry.
                    mediaType = MediaType.entries[typeValue]
                }
            }
        }
        // This runs after the loop, so both fields hold their final values before any view is
        // filled.
        setupView()
        typedArray.recycle()
    }

    private fun setupView() {
        binding.apply {
            textViewTitle.text = mediaType.alternateTitle
            textViewTitle.contentDescription = "${mediaType.alternateTitle} heading"
            textViewDescription.text = context.getString(mediaType.descriptionId)
            imageViewIcon.setImageResource(mediaType.drawableId)
            setMediaThumbnail()
            setMediaContentDescription()
        }
    }

    private fun setMediaThumbnail() {
        if (mediaBg != null) {
            binding.imageViewThumbnail.setImageDrawable(mediaBg)
        } else
            setVideoThumbnail()
    }

    private fun setMediaContentDescription() {
        binding.apply {
            imageViewThumbnail.contentDescription = "Image ${mediaType.textValue}"
            imageViewIcon.contentDescription = "Icon ${mediaType.textValue}"
        }
    }

    private fun setVideoThumbnail() {
        binding.imageViewThumbnail.loadImage(R.drawable.gif_video_hiw)
    }

    /**
     * Only this view's own state goes into the container, and its child views are skipped; the
     * matching restore below thaws only self, so the two must stay paired.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>) {
        dispatchThawSelfOnly(container)
    }
}

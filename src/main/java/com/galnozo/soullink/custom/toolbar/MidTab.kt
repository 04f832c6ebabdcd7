/*
 * The constructors only inflate the layout. init loads the image from imageURL, passing the large
 * user placeholder as both of loadImage's drawable arguments, and makes a tap on the image call
 * menuClick.
 */
package com.galnozo.soullink.custom.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.CustomToolbarMidTabBinding
import com.galnozo.soullink.utils.loadImage

/**
 * Toolbar of the middle tabs (create, explore, my list): the user's profile image, which opens the
 * menu.
 */
class MidTab : ConstraintLayout {

    private lateinit var binding: CustomToolbarMidTabBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupView()
    }

    private fun setupView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false and then added with addView, so the layout's root
        // becomes a child of this toolbar.
        binding = CustomToolbarMidTabBinding.inflate(inflater, this, false)
        addView(binding.root)
    }

    fun init(imageURL: String, menuClick: () -> Unit) {
        binding.imageViewProfile.loadImage(
            imageURL,
            R.drawable.user_image_placeholder_large,
            R.drawable.user_image_placeholder_large
        )
        binding.imageViewProfile.setOnClickListener { menuClick() }
    }
}

package com.galnozo.soullink.custom.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.CustomToolbarBackProfileBinding
import com.galnozo.soullink.utils.loadImage

/**
 * Toolbar with a back (or, on the players, a down) arrow and the user's profile image, which opens
 * the menu.
 */
class BackProfile : ConstraintLayout {

    private lateinit var binding: CustomToolbarBackProfileBinding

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
        binding = CustomToolbarBackProfileBinding.inflate(inflater, this, false)
        addView(binding.root)
    }

    /**
     * isDownArrow shows the arrow that collapses a player instead of the back arrow. menuClick
     * runs on a tap of the profile image, backClick on a tap of the arrow.
     */
    fun init(isDownArrow: Boolean, imageURL: String, menuClick: () -> Unit, backClick: () -> Unit) {
        binding.imageViewBack.setImageResource(
            if (isDownArrow) R.drawable.icon_arrow_down else R.drawable.icon_arrow_back
        )
        setProfileImage(imageURL)
        binding.imageViewProfile.setOnClickListener { menuClick() }
        binding.imageViewBack.setOnClickListener { backClick() }
    }

    fun setProfileImage(imageURL: String) {
        binding.imageViewProfile.loadImage(
            imageURL,
            R.drawable.user_image_placeholder_large,
            R.drawable.user_image_placeholder_large
        )
    }
}

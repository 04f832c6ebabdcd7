package com.galnozo.soullink.custom.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.CustomToolbarBackTitleProfileBinding
import com.galnozo.soullink.utils.loadImage

/**
 * Toolbar with a back arrow, a title and the user's profile image, which opens the menu.
 */
class BackTitleProfile : ConstraintLayout {

    private lateinit var binding: CustomToolbarBackTitleProfileBinding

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
        binding = CustomToolbarBackTitleProfileBinding.inflate(inflater, this, false)
        binding.imageViewBack.setImageResource(R.drawable.icon_arrow_back)
        addView(binding.root)
    }

    /**
     * menuClick runs on a tap of the profile image, backClick on a tap of the back arrow.
     */
    fun init(title: String, profileImage: String?, menuClick: () -> Unit, backClick: () -> Unit) {
        binding.textViewTitle.text = title
        binding.imageViewProfile.visibility = VISIBLE
        binding.imageViewProfile.loadImage(
            profileImage,
            R.drawable.user_image_placeholder_large,
            R.drawable.user_image_placeholder_large
        )
        binding.imageViewProfile.setOnClickListener { menuClick() }
        binding.imageViewBack.setOnClickListener { backClick() }
    }

    /**
     * The same toolbar with the profile image hidden.
     */
    fun initWithoutProfile(title: String, backClick: () -> Unit) {
        binding.textViewTitle.text = title
        binding.imageViewProfile.visibility = GONE
        binding.imageViewBack.setOnClickListener { backClick() }
    }
}

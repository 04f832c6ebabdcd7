package com.galnozo.soullink.custom.views.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galnozo.soullink.databinding.CustomSocialViewBinding

/**
 * Row of Apple, Facebook and Google icons; callers attach a click action to each icon separately.
 */
class CustomSocialView : ConstraintLayout {
    private lateinit var binding: CustomSocialViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupView()
    }

    private fun setupView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CustomSocialViewBinding.inflate(inflater, this, false)
        addView(binding.root)
    }

    /**
     * Appends to the current descriptions instead of replacing them, so every call adds another "
     * logo for ..." suffix.
     */
    fun setContentDescription(description: String) {
        binding.imageViewApple.contentDescription="${binding.imageViewApple.contentDescription} logo for $description"
        binding.imageViewFacebook.contentDescription="${binding.imageViewFacebook.contentDescription} logo for $description"
        binding.imageViewGoogle.contentDescription="${binding.imageViewGoogle.contentDescription} logo for $description"
    }

    /**
     * Handles click events for the Facebook icon.
     *
     * @param actionFacebookClick Optional callback to be executed when the Facebook icon is clicked.
     */
    fun setFacebookClick(actionFacebookClick: (() -> Unit)? = null) {
        // A null action still installs a listener, so the icon stays clickable but does nothing.
        binding.imageViewFacebook.setOnClickListener {
            actionFacebookClick?.invoke()
        }
    }

    /**
     * Handles click events for the Apple Sign-In icon.
     *
     * @param actionAppleClick Optional callback to be executed when the Apple icon is clicked.
     */
    fun setOnAppleClickable(actionAppleClick: (() -> Unit)? = null) {
        binding.imageViewApple.setOnClickListener {
            actionAppleClick?.invoke()
        }
    }

    /**
     * Handles click events for the Google icon.
     *
     * @param actionGoogleClick Optional callback to be executed when the Google icon is clicked.
     */
    fun setGoogleClick(actionGoogleClick: (() -> Unit)? = null) {
        binding.imageViewGoogle.setOnClickListener {
            actionGoogleClick?.invoke()
        }
    }
}

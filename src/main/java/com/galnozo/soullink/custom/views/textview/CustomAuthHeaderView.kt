/*
 * Inflates a header layout through view binding into this ConstraintLayout and fills its title and
 * description from XML attributes. Each constructor runs setupView, which must inflate and attach
 * the binding before initAttrs touches its views.
 */
package com.galnozo.soullink.custom.views.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.CustomAuthHeaderViewBinding
import com.galnozo.soullink.utils.show

class CustomAuthHeaderView : ConstraintLayout {
    private lateinit var binding: CustomAuthHeaderViewBinding

    private var textTitle = ""
    private var textDescription = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupView(attrs)
    }

    private fun setupView(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CustomAuthHeaderViewBinding.inflate(inflater, this, false)
        addView(binding.root)
        initAttrs(attrs)
    }

    /**
     * Attributes are read by styleable index; an absent or empty string leaves the layout's own
     * text in place. The description view is only shown for a non-empty description, otherwise it
     * keeps the layout's visibility.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomAuthHeaderView)

        // Title attribute
        if (typedArray.hasValue(1)) {
            textTitle =
                typedArray.getString(1) ?: ""
            if (textTitle.isNotEmpty())
                binding.textViewTitle.text = textTitle
        }

        // Description attribute
        if (typedArray.hasValue(0)) {
            textDescription =
                typedArray.getString(0) ?: ""
            if (textDescription.isNotEmpty()) {
                binding.textViewDescription.text = textDescription
                binding.textViewDescription.show()
            }
        }
        // Recycles the TypedArray once both values are read; it must not be used after this.
        typedArray.recycle()
    }

}

/*
 * Each constructor inflates the layout and sets both icons, and init then sets the title. init
 * also gives the arrow and the close icon two separate callbacks, so back and close may run
 * different code.
 */
package com.galnozo.soullink.custom.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.CustomToolbarBackTitleCloseBinding

/**
 * Toolbar with a back arrow at its start, a title, and a close icon at its end.
 */
class BackTitleClose : ConstraintLayout {

    private lateinit var binding: CustomToolbarBackTitleCloseBinding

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
        // Inflated without attaching, then added below with addView, which makes the layout's root
        // a child of this toolbar.
        binding = CustomToolbarBackTitleCloseBinding.inflate(inflater, this, false)
        binding.imageViewBack.setImageResource(R.drawable.icon_arrow_back)
        binding.imageViewClose.setImageResource(R.drawable.icon_cross)
        addView(binding.root)
    }

    /**
     * Calling init again replaces the title and both listeners.
     */
    fun init(title: String, onLeftIconClick: () -> Unit, onRightIconClick: () -> Unit) {
        binding.textViewTitle.text = title
        binding.imageViewBack.setOnClickListener { onLeftIconClick() }
        binding.imageViewClose.setOnClickListener { onRightIconClick() }
    }
}

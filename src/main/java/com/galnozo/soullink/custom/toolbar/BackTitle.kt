/*
 * Each constructor inflates the layout and sets the back arrow icon, while init fills the title
 * and wires the arrow. Until init runs, the title is whatever the layout holds and this class has
 * given the arrow no click listener.
 */
package com.galnozo.soullink.custom.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.CustomToolbarBackTitleBinding

/**
 * Toolbar with a back arrow and a title.
 */
class BackTitle : ConstraintLayout {

    private lateinit var binding: CustomToolbarBackTitleBinding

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
        // becomes a child of this view.
        binding = CustomToolbarBackTitleBinding.inflate(inflater, this, false)
        binding.imageViewBack.setImageResource(R.drawable.icon_arrow_back)
        addView(binding.root)
    }

    fun init(title: String, backClick: () -> Unit) {
        binding.textViewTitle.text = title
        binding.imageViewBack.setOnClickListener { backClick() }
    }
}

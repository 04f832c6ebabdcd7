/*
 * Every constructor inflates the layout and sets the next arrow icon, and init sets the title and
 * makes a tap on the arrow call nextClick. Before init, this class has given the arrow no click
 * listener.
 */
package com.galnozo.soullink.custom.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.CustomToolbarTitleNextBinding

/**
 * Toolbar with a title and a next arrow at its end.
 */
class TitleNext : ConstraintLayout {

    private lateinit var binding: CustomToolbarTitleNextBinding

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
        // Inflated without attaching, then added with addView, which makes the layout's root a
        // child of this view.
        binding = CustomToolbarTitleNextBinding.inflate(inflater, this, false)
        binding.imageViewNext.setImageResource(R.drawable.icon_arrow_next)
        addView(binding.root)
    }

    fun init(title: String, nextClick: () -> Unit) {
        binding.textViewTitle.text = title
        binding.imageViewNext.setOnClickListener { nextClick() }
    }
}

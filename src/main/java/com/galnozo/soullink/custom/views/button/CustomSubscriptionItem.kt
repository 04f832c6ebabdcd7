/*
 * A ConstraintLayout that shows one subscription option: it inflates its own layout, fills the
 * title, amount and trial-days text and the selected look from XML attributes, and lets callers
 * change the selection and attach a click action later. Both constructors call setupView, which
 * inflates and attaches the binding before reading attributes. Attribute reading writes straight
 * into the bound views, so the binding must exist first. The selected flag is kept in a field and
 * turned into an icon and background by one shared helper.
 */
package com.galnozo.soullink.custom.views.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.CustomSubcriptionItemBinding

class CustomSubscriptionItem : ConstraintLayout {
    private var subscriptionTitle: String?=""
    private var subscriptionAmount: String?=""
    private var subscriptionTrailDays: String?=""
    private var subscriptionSelected: Boolean?=false

    private lateinit var binding: CustomSubcriptionItemBinding

    /**
     * Only the XML constructors exist, so this view is built from a layout and always gets an
     * AttributeSet, which may still be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupView(attrs)
    }

    private fun setupView(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching so that addView below adds the root exactly once.
        binding = CustomSubcriptionItemBinding.inflate(inflater,this,false)
        addView(binding.root)

        // Must run after binding is assigned, because initAttrs writes into the bound views and
        // lateinit would throw otherwise.
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.CustomSubscriptionItem).apply {
            // Each attribute is applied only when present in XML, so the layout's own defaults
            // stay otherwise; index 2 feeds the title, 0 the amount, 3 the trial days and 1 the
            // selection.
            if (hasValue(2)) {
                subscriptionTitle = getString(2) ?: ""
                binding.textViewSubscriptionTitle.text = subscriptionTitle
            }
            if (hasValue(0)) {
                subscriptionAmount = getString(0) ?: ""
                binding.textViewSubscriptionAmount.text = subscriptionAmount
            }
            if (hasValue(3)) {
                subscriptionTrailDays = getString(3) ?: ""
                binding.textViewFreeTrailDays.text = subscriptionTrailDays
            }
            if (hasValue(1)) {
                subscriptionSelected = getBoolean(1,false)
                setSubscriptionSelection()
            }
            // The TypedArray is returned to the pool here and must not be read after this.
            recycle()
        }
    }

    /**
     * A null argument counts as unselected, since the selection helper only checks for true.
     */
    fun setSubscription(selectSubscription: Boolean? = false) {
        subscriptionSelected = selectSubscription
        setSubscriptionSelection()
    }

    /**
     * True gives ic_help with the hit_gray background; false or null gives ic_hamburger with the
     * plain dim_gray background.
     */
    private fun setSubscriptionSelection(){
        if (subscriptionSelected==true){
            binding.imageViewCheck.setImageResource(R.drawable.ic_help)
            binding.constraintLayoutSubscription.setBackgroundResource(R.drawable.background_dim_gray_corner_hit_gray)
        }
        else{
            binding.imageViewCheck.setImageResource(R.drawable.ic_hamburger)
            binding.constraintLayoutSubscription.setBackgroundResource(R.drawable.background_dim_gray)
        }
    }

    /**
     * The listener sits on the inner constraintLayoutSubscription and not on this view; passing
     * null still installs a listener that does nothing.
     */
    fun setClickListener(actionClick: (() -> Unit)? = null) {
        binding.constraintLayoutSubscription.setOnClickListener {
            actionClick?.invoke()
        }
    }
}

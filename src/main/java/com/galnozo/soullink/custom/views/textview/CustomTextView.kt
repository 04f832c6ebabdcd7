/*
 * Wraps one inflated TextView and styles it once, at construction, from XML attributes. initAttrs
 * copies up to seven attribute values into fields, then setupTextView picks a styling path by the
 * chosen TextViewType: a fixed or custom color with optional underline and size, a color only, or
 * a sentence whose trailing part carries a font and click span. setSpannableTextClickListener is
 * public so callers can attach a click action later, which rebuilds the spannable text.
 */
package com.galnozo.soullink.custom.views.textview

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.views.textview.TextViewType.*
import com.galnozo.soullink.databinding.CustomTextViewBinding
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.getSpannableString
import com.galnozo.soullink.utils.spannable.CustomClickableSpan
import com.galnozo.soullink.utils.spannable.CustomTypefaceSpan

class CustomTextView : ConstraintLayout {
    private lateinit var binding: CustomTextViewBinding

    /**
     * Defaults: BLUE_TEXT when no type is given; 0 for color and size means not set and is skipped
     * by setTextProperties.
     */
    private var textViewTypes: TextViewType = BLUE_TEXT
    private var textColor: Int = 0
    private var textSize: Int = 0
    private var textUnderline: Boolean = false
    private var textString = ""
    private var textWithSpannable = ""
    private var spannableText = ""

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
        binding = CustomTextViewBinding.inflate(inflater, this, false)
        addView(binding.root)
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView)

        if (typedArray.hasValue(5))
            // The int indexes TextViewType by declaration order, so 4 selects SPAN_TEXT; a value
            // outside 0 to 5 throws.
            textViewTypes = TextViewType.values()[typedArray.getInt(5, 0)]

        if (typedArray.hasValue(1))
            textColor = typedArray.getColor(1, 0)

        if (typedArray.hasValue(2))
            // Kept as an int and later passed to resources.getDimension, so it is used as a
            // dimension resource id.
            textSize = typedArray.getInt(2, 0)

        if (typedArray.hasValue(4))
            textUnderline = typedArray.getBoolean(4, false)

        if (typedArray.hasValue(3))
            textString = typedArray.getString(3) ?: ""

        if (typedArray.hasValue(6))
            textWithSpannable = typedArray.getString(6) ?: ""

        if (typedArray.hasValue(0))
            spannableText = typedArray.getString(0)  ?: ""

        // Styling runs before recycle but only reads the copied fields, not the TypedArray.
        setupTextView()
        typedArray.recycle()

    }

    private fun setupTextView() {
        when (textViewTypes) {
            // Only the color is set here; textString is not assigned, so the layout's text
            // remains.
            SIMPLE_TEXT -> {
                binding.textViewTitle.setTextColor(textColor)
            }

            PURPLE_TEXT -> {
                setTextProperties(R.color.purple)
            }

            BLUE_TEXT -> {
                setTextProperties(R.color.text_light_blue)
            }

            GRAY_TEXT -> {
                setTextProperties(R.color.text_hit_grey)
            }

            // Called with no action, so the span does nothing on click until a caller sets a
            // listener again.
            SPAN_TEXT -> {
                setSpannableTextClickListener()
            }

            CUSTOM_COLOR -> {
                setTextProperties(textColor)
            }

            else -> {

            }
        }
    }

    private fun setTextProperties(colorId: Int) {
        binding.textViewTitle.text = textString
        // The color is applied only when the textColor attribute was set, even for the fixed-color
        // types; CUSTOM_COLOR passes the raw color int, the others resolve a color resource
        // through context.color.
        if (textColor != 0) binding.textViewTitle.setTextColor(
            if (textViewTypes == CUSTOM_COLOR) colorId else context.color(
                colorId
            )
        )
        if (textUnderline) binding.textViewTitle.paintFlags = binding.textViewTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        if (textSize != 0) binding.textViewTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(textSize)
        )
    }

    fun setSpannableTextClickListener(actionSpannableText: (() -> Unit)? = null) {
        // LinkMovementMethod lets clickable spans receive taps; the transparent highlight hides
        // the press tint.
        binding.textViewTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.textViewTitle.highlightColor = Color.TRANSPARENT
        // Joins with a space, e.g. "Already a member?" and "Log in" give "Already a member? Log
        // in"; getSpannableString receives spannableText along with the font and click spans.
        val messageText = "$textWithSpannable $spannableText"
        binding.textViewTitle.text = messageText.getSpannableString(
            spannableText,
            arrayListOf(
                CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.sf_pro_regular)),
                CustomClickableSpan(context.color(R.color.purple), backgroundColor = 0, onClick = {
                    actionSpannableText?.invoke()
                })
            )
        )
        binding.textViewTitle.setTextColor(context.color(R.color.deep_purple))
    }


}

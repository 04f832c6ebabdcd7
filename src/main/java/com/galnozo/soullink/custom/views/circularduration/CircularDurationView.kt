/*
 * Renders a four-option duration picker (any, 5, 12 or 22) and reports the choice as a nullable
 * Double. A tap on an option's container sets selectedDuration. updateView then repaints every
 * option, refreshes the accessibility descriptions and notifies the listener. Both constructors
 * run setupView, which must create the binding before anything reads it. The listener is called
 * only from updateView, so it hears nothing until the selection actually changes.
 */
package com.galnozo.soullink.custom.views.circularduration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.LayoutCircularDurationBinding
import com.galnozo.soullink.utils.color

class CircularDurationView : ConstraintLayout {

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        setupView()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupView()
    }

    /**
     * Assigned in setupView from either constructor; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutCircularDurationBinding
    /**
     * Stays null until setonDurationChangeListener is called; updateView skips the call while it
     * is null.
     */
    private var onDurationChangeListener: ((Double?) -> Unit)? = null
    /**
     * Starts at DURATION_ANY, so the first updateView in setupView shows the any option as
     * selected.
     */
    private var selectedDuration = DurationType.DURATION_ANY

    /**
     * Each entry carries the value handed to the listener: DURATION_ANY gives null, and tapping
     * the 12 option gives 12.0.
     */
    enum class DurationType(var duration: Double?) {
        DURATION_ANY(null),
        DURATION_5_MINUTE(5.0),
        DURATION_12_MINUTE(12.0),
        DURATION_22_MINUTE(22.0)
    }

    private fun setupView() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false, so the root is added by addView only after the click listeners
        // and initial styling are in place.
        binding = LayoutCircularDurationBinding.inflate(layoutInflater, this, false)
        addOnClickListener()
        // Runs before a caller can register a listener, so the initial DURATION_ANY value is never
        // delivered.
        updateView()
        addView(binding.root)
    }

    /**
     * Replaces any earlier listener without firing it; the current selection is reported only on
     * the next change.
     */
    fun setonDurationChangeListener(onClick: (Double?) -> Unit) {
        onDurationChangeListener = onClick
    }

    private fun addOnClickListener() {
        binding.constraintAnyTime.setOnClickListener {
            // A repeat tap on the selected option skips updateView, so the listener is not called
            // again, though the description is still refreshed.
            if (selectedDuration != DurationType.DURATION_ANY) {
                selectedDuration = DurationType.DURATION_ANY
                updateView()
            }
            setContentDescription()
        }
        binding.constraint5Minute.setOnClickListener {
            if (selectedDuration != DurationType.DURATION_5_MINUTE) {
                selectedDuration = DurationType.DURATION_5_MINUTE
                updateView()
            }
            setContentDescription()
        }
        // A repeat tap on this option runs nothing; descriptions are refreshed through updateView
        // only when the selection changes.
        binding.constraint12Minute.setOnClickListener {
            if (selectedDuration != DurationType.DURATION_12_MINUTE) {
                selectedDuration = DurationType.DURATION_12_MINUTE
                updateView()
            }
        }
        binding.constraint22Minute.setOnClickListener {
            if (selectedDuration != DurationType.DURATION_22_MINUTE) {
                selectedDuration = DurationType.DURATION_22_MINUTE
                updateView()
            }
        }
    }

    /**
     * Exactly one comparison per option is true, so one option gets the selected drawable and
     * white text, and the rest get the unselected drawable and aqua text.
     */
    private fun updateView() {
        binding.imageAnyTime.setImageResource(getDurationBackground(selectedDuration == DurationType.DURATION_ANY))
        binding.image5Minute.setImageResource(getDurationBackground(selectedDuration == DurationType.DURATION_5_MINUTE))
        binding.image12Minute.setImageResource(
            getDurationBackground(
                selectedDuration == DurationType.DURATION_12_MINUTE
            )
        )
        binding.image22Minute.setImageResource(
            getDurationBackground(
                selectedDuration == DurationType.DURATION_22_MINUTE
            )
        )
        binding.textAnyMinute.setTextColor(
            color(
                context, getDurationTextColor(
                    selectedDuration == DurationType.DURATION_ANY
                )
            )
        )
        binding.textAnyMinuteLabel.setTextColor(
            color(
                context, getDurationTextColor(
                    selectedDuration == DurationType.DURATION_ANY
                )
            )
        )
        binding.text5Minute.setTextColor(
            color(
                context, getDurationTextColor(
                    selectedDuration == DurationType.DURATION_5_MINUTE
                )
            )
        )
        binding.text5MinuteLabel.setTextColor(
            color(
                context, getDurationTextColor(
                    selectedDuration == DurationType.DURATION_5_MINUTE
                )
            )
        )
        binding.text12Minute.setTextColor(
            color(
                context, getDurationTextColor(
                    selectedDuration == DurationType.DURATION_12_MINUTE
                )
            )
        )
        binding.text12MinuteLabel.setTextColor(
            color(
                context, getDurationTextColor(
                    selectedDuration == DurationType.DURATION_12_MINUTE
                )
            )
        )
        binding.text22Minute.setTextColor(
            color(
                context, getDurationTextColor(
                    selectedDuration == DurationType.DURATION_22_MINUTE
                )
            )
        )
        binding.text22MinuteLabel.setTextColor(
            color(
                context, getDurationTextColor(
                    selectedDuration == DurationType.DURATION_22_MINUTE
                )
            )
        )
        setContentDescription()
        // Fires last, once the view already shows the new state.
        onDurationChangeListener?.invoke(selectedDuration.duration)
    }

    /**
     * Each option is first reset to its plain label, which clears a prefix left from the previous
     * selection; then the selected option's label gets the selected string and a space in front.
     */
    private fun setContentDescription() {
        binding.constraintAnyTime.contentDescription = context.getString(R.string.duration_any_time)
        binding.constraint5Minute.contentDescription = context.getString(R.string.duration_5_c_min)
        binding.constraint12Minute.contentDescription = context.getString(R.string.duration_12_c_min)
        binding.constraint22Minute.contentDescription = context.getString(R.string.duration_22_c_min)
        if (selectedDuration == DurationType.DURATION_ANY) {
            binding.constraintAnyTime.contentDescription = context.getString(R.string.selected) + " " +
                    context.getString(R.string.duration_any_time)
        }

        if (selectedDuration == DurationType.DURATION_5_MINUTE) {
            binding.constraint5Minute.contentDescription = context.getString(R.string.selected) + " " +
                    context.getString(R.string.duration_5_c_min)
        }

        if (selectedDuration == DurationType.DURATION_12_MINUTE) {
            binding.constraint12Minute.contentDescription = context.getString(R.string.selected) + " " +
                    context.getString(R.string.duration_12_c_min)
        }

        if (selectedDuration == DurationType.DURATION_22_MINUTE) {
            binding.constraint22Minute.contentDescription = context.getString(R.string.selected) + " " +
                    context.getString(R.string.duration_22_c_min)
        }

    }
}

@DrawableRes
fun getDurationBackground(selected: Boolean): Int = if (selected) {
    R.drawable.ic_duration_selected
} else {
    R.drawable.ic_duration_un_selected
}

/**
 * Returns a colour resource id, not a colour value; callers resolve it through color with the
 * context.
 */
@ColorRes
fun getDurationTextColor(selected: Boolean): Int = if (selected) {
    R.color.white
} else {
    R.color.aqua
}

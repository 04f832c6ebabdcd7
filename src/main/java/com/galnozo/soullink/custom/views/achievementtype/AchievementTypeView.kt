/*
 * A selectable, expandable card for picking one achievement type and entering its number, duration
 * and week-or-month values. Construction inflates the binding, reads the type from XML attributes,
 * and only then wires the listeners, because the title and number hint depend on that type. Cards
 * registered with each other through setOtherViews act as a group. Tapping a header expands that
 * card and collapses its peers, and the first tap checks it, fires the checked listener and
 * unchecks the peers. Typed text flows into the public value properties, and callers push errors
 * back through the set…Error methods.
 */
package com.galnozo.soullink.custom.views.achievementtype

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.LayoutAchievementTypeViewBinding
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.show

class AchievementTypeView : ConstraintLayout {

    private var onCheckedListener: (() -> Unit)? = null
    /**
     * Holds a copy of the peer list, so later changes to the caller's list are not seen.
     */
    private var otherViews: ArrayList<AchievementTypeView> = arrayListOf()
    private var type: AchievementType = AchievementType.QUANTITY
    private var maxNumber: Int = 0
    /**
     * Updated on every text change in the matching child field, so these three hold the latest
     * input.
     */
    var numberValue: String = ""
    var durationValue: String = ""
    var weekMonthValue: String = ""

    /**
     * Both constructors run the same init, so inflation and attribute reading happen whichever one
     * the layout inflater picks.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    lateinit var binding: LayoutAchievementTypeViewBinding

    private fun init(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The root is inflated with attachToRoot false and added later inside the addDelay
        // callback, so the card is not a child of this view until that callback runs.
        binding = LayoutAchievementTypeViewBinding.inflate(inflater, this, false)
        initAttributes(attrs)
        addDelay(350) {
            addView(binding.root)
        }
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AchievementTypeView)
        for (i in 0 until ta.indexCount) {
            // Styleable index 0 holds the achievement type, index 1 the maximum number
            when (val attr = ta.getIndex(i)) {
                0 -> type =
                    AchievementType.entries[ta.getInt(attr, 0)]

                1 -> maxNumber =
                    ta.getInt(attr, 1000)

            }
        }
        // Runs after the type is read, because the title and hint are resolved from it.
        setupView()
        ta.recycle()
    }

    private fun setupView() = with(binding) {
        editTextViewWeekMonth.setEndIconContentDescription(context.getString(R.string.open_week_or_month))
        textViewTitle.text = getAchievementTitle()
        editTextViewWeekMonth.defaultContentDescription = context.getString(R.string.open_week_or_month)
        editTextViewWeekMonth.closeContentDescription = context.getString(R.string.close_week_or_month)
        editTextViewDuration.setDoneAction()
        editTextViewNumber.apply {
            setHintText(getNumberHint())
            setOnTextChangeListener { numberValue = it }
        }
        editTextViewDuration.setOnTextChangeListener { durationValue = it }
        // Stores the chosen item and reveals the duration field only when the selection is
        // non-empty.
        editTextViewWeekMonth.onItemSelection = {
            weekMonthValue = it; if (it.isNotEmpty()) show(
            editTextViewDuration
        )
        }
        // Sets the initial spoken label from the current expansion state. expand and collapse keep
        // it in step afterwards.
        layoutTop.contentDescription = if (layoutExpandable.isExpanded()) "${getAchievementTitle()} expanded" else "${getAchievementTitle()} collapsed"
        layoutTop.setOnClickListener {
            // Example: with cards A, B and C registered as peers, tapping B expands B and
            // collapses A and C. If B was unchecked, B becomes checked and A and C are unchecked.
            if (layoutExpandable.isExpanded().not()) {
                expand()
                setOtherViewsCollapsed()
            } else {
                collapse()
            }
            // Tapping a card that is already checked never unchecks it. Only a peer's tap, through
            // setUnchecked, clears it.
            if (isSelected.not()) {
                isSelected = isSelected.not()
                onCheckedListener?.invoke()
                setOtherViewsUnchecked()
                updateSelectedIcon()
            }
        }
        layoutExpandable.setOnExpansionUpdateListener { expansionFraction, state ->
            // Arrow points up for states 2 and 3, down otherwise
            imageViewDown.rotation =
                when (state) {
                    2, 3 -> 180f
                    else -> 0f
                }
        }
    }

    private fun expand() = with(binding) {
        layoutTop.contentDescription = "${getAchievementTitle()} expanded"
        layoutExpandable.expand(true)
    }

    private fun setOtherViewsCollapsed() {
        otherViews.forEach { it.collapse() }
    }

    private fun collapse() = with(binding) {
        layoutTop.contentDescription = "${getAchievementTitle()} collapsed"
        layoutExpandable.collapse(true)
        // Also closes the week-or-month dropdown, so it does not stay open inside a collapsed
        // card.
        editTextViewWeekMonth.collapse()
    }

    private fun setOtherViewsUnchecked() {
        otherViews.forEach { it.setUnchecked() }
    }

    private fun updateSelectedIcon() {
        binding.imageViewSelected.setImageResource(if (isSelected) R.drawable.checked_circle else R.drawable.unchecked_circle)
    }

    /**
     * Also serves as the error label in setNumberError, so the hint and the error heading always
     * match.
     */
    private fun getNumberHint(): String {
        return context.getString(
            when (type) {
                AchievementType.QUANTITY -> R.string.number_of_meditations
                AchievementType.AVERAGE_MINUTE -> R.string.minutes_per_day
                AchievementType.CONSISTENCY -> R.string.meditations_per_week
            }
        )
    }

    fun setOnCheckedListener(listener: (() -> Unit)) {
        onCheckedListener = listener
    }

    private fun setUnchecked() {
        isSelected = false
        updateSelectedIcon()
    }

    private fun getAchievementTitle(): String {
        return context.getString(
            when (type) {
                AchievementType.QUANTITY -> R.string.quantity_of_meditations
                AchievementType.AVERAGE_MINUTE -> R.string.average_minute_meditating
                AchievementType.CONSISTENCY -> R.string.consistency_of_meditations
            }
        )
    }

    /**
     * Replaces any earlier peers rather than appending to them. Each card needs its own call
     * listing the others for group behaviour to be symmetric.
     */
    fun setOtherViews(views: ArrayList<AchievementTypeView>) {
        otherViews.apply {
            clear()
            addAll(views)
        }
    }

    fun setNumberError(error: String) {
        binding.editTextViewNumber.showError(
            getNumberHint(),
            error
        )
    }

    fun setDurationError(error: String) {
        binding.editTextViewDuration.showError(
            context.getString(R.string.duration),
            error
        )
    }

    fun setDayWeekMonthError(error: String) {
        binding.editTextViewWeekMonth.setError(
            context.getString(R.string.dayWeekMonth),
            error
        )
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Saves only this view's own state, so children that share ids across several cards cannot
        // overwrite each other's saved state.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Supplies the choices shown by the week-or-month dropdown.
     */
    fun setList(list: ArrayList<String>) {
        binding.editTextViewWeekMonth.setList(list)
    }

}

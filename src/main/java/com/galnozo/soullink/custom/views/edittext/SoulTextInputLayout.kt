/*
 * Wraps a Material text input layout and its edit text, inflated from a binding, in a single
 * configurable field. Each constructor inflates the binding, reads the styled attributes into
 * private fields, and then posts one block that applies colors, input type, length limit, icons
 * and focus behaviour from those fields. Public setters add click, text-change, phone and birthday
 * formatting, and error handling on top of that state. The view saves and restores only its own
 * state, and it forces focus and the soft keyboard whenever it is touched.
 */
package com.galnozo.soullink.custom.views.edittext

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doOnTextChanged

import com.google.android.material.textfield.TextInputLayout
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.SoulTextInputLayoutBinding
import com.galnozo.soullink.utils.BirthdayTextFormatter
import com.galnozo.soullink.utils.PhoneTextFormatter
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.drawable

class SoulTextInputLayout: ConstraintLayout, View.OnTouchListener {

    constructor(context: Context) : super(context) {
        setUpViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUpViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setUpViews(attrs)
    }

    /**
     * Assigned in initBinding before any attribute is read, so every later step can rely on it
     * being initialized.
     */
    lateinit var binding: SoulTextInputLayoutBinding

    /**
     * Each of these fields keeps its declared default unless the matching XML attribute is
     * present, because initAttributes visits only the attributes that are actually set.
     */
    private var hint: String = ""
    private var colorStyle: ColorStyle = ColorStyle.WHITE
    private var counterEnabled: Boolean = false
    private var textInputType: TextInputType = TextInputType.TEXT
    private var maxLength: Int = 100
    private var singleLine: Boolean = true
    private var hintAboveTextEnabled = true
    private var isEnabledView: Boolean = true

    /**
     * Called with attrs as null by the one-argument constructor; obtainStyledAttributes then
     * yields no indices and every field keeps its default.
     */
    private fun setUpViews(attrs: AttributeSet? = null) {
        initBinding()
        initAttributes(attrs)
        setupAttributes()
    }

    private fun setupAttributes() {
        // Posting defers all of these steps until after construction, so public setters called
        // right after inflation run before them.
        binding.textInputLayout.post {
            setColorStyle()
            setTextInputType()
            setSingleLine()
            setHintAboveTextEnabled()
            setMaxLength()
            setContentDescription()
            setCounterEnabled()
            setHint()
            // Registers this view as its own touch listener; onTouch consumes down and up events
            // to open the keyboard.
            setOnTouchListener(this)
            setPrefixIcon()
            setPasswordEnabled()
            setEnabledView()
            setCustomPadding()
        }
    }

    /**
     * Worked example at density 2.0: start is -15*2+0.5 = -29.5, truncated to -29 px; end is
     * -11*2+0.5 = -21.5, truncated to -21 px.
     */
    private fun setCustomPadding() {
        if (colorStyle == ColorStyle.WHITE) {
            val density = resources.displayMetrics.density
            val startPadding = (-15 * density + 0.5f).toInt()
            val endPadding = (-11 * density + 0.5f).toInt()
            binding.textInputLayout.setPadding(startPadding, 0, endPadding, 0)
        }
    }

    private fun setPasswordEnabled() {
        if (textInputType == TextInputType.PASSWORD) {
            // The toggle end icon works together with the transformation method set on the next
            // line, which hides the characters until the toggle is used.
            binding.textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            binding.editText.transformationMethod = PasswordTransformationMethod()
        }
    }

    private fun setPrefixIcon() {
        // The tint comes from getColor, so the icon matches the text color chosen for the current
        // color style.
        val colorStateList = ColorStateList.valueOf(getColor())

        when (textInputType) {
            TextInputType.PASSWORD -> {
                setPasswordIcon(colorStateList)
            }
            TextInputType.STATE, TextInputType.CITY-> {
                setStateCityIcon(colorStateList)
            }
            TextInputType.CALENDAR -> {
                setCalendarIcon(colorStateList)
            }
            else -> { }
        }
    }

    /**
     * Unlike setEnable, this leaves the edit text enabled and only stops it from taking focus;
     * when the field is not editable the outer layout becomes clickable instead.
     */
    private fun setEnabledView() {
        binding.editText.isFocusableInTouchMode = isEnabledView
        binding.editText.isFocusable = isEnabledView
        if (!isEnabledView) {
            binding.textInputLayout.isClickable = true
        }
    }

    private fun setPasswordIcon(colorStateList: ColorStateList) {
        binding.textInputLayout.run {
            // Clearing the error icon leaves the end slot to the password toggle while an error is
            // shown.
            errorIconDrawable = null
            setEndIconTintList(colorStateList)
        }
    }

    private fun setCalendarIcon(colorStateList: ColorStateList) {
        binding.textInputLayout.run {
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            endIconDrawable = drawable(context, R.drawable.ic_calendar)
            setEndIconTintList(colorStateList)
        }
    }

    private fun setStateCityIcon(colorStateList: ColorStateList) {
        binding.textInputLayout.run {
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            endIconDrawable = drawable(context, R.drawable.end_down)
            setEndIconTintList(colorStateList)
        }
    }

    /**
     * Takes a Kotlin function rather than a View.OnClickListener, and routes both end icon taps
     * and edit text taps to the same callback.
     */
    fun setOnClickListener(onClickListener: () -> Unit) {
        binding.run {
            textInputLayout.setEndIconOnClickListener {
                onClickListener.invoke()
            }
            editText.setOnClickListener {
                onClickListener.invoke()
            }
        }
    }

    fun setEndIconContentDescription(contentText: String) {
        binding.textInputLayout.endIconContentDescription = contentText
    }

    private fun setHint() {
        binding.textInputLayout.hint = hint
    }

    fun setText(textValue: String) {
        binding.editText.setText(textValue)
    }

    private fun setCounterEnabled() {
        binding.textInputLayout.isCounterEnabled = counterEnabled
    }

    private fun setContentDescription() {
        // Copies this view's own contentDescription to the inner layout.
        binding.textInputLayout.contentDescription = contentDescription
    }

    private fun setHintAboveTextEnabled() {
        binding.textInputLayout.isHintEnabled = hintAboveTextEnabled
    }

    private fun setSingleLine() {
        binding.editText.isSingleLine = singleLine
    }

    /**
     * EMAIL and PASSWORD fields get no length filter and keep the layout's default counter limit.
     * For the other types the filters array is replaced outright, so any filters set earlier are
     * dropped.
     */
    private fun setMaxLength() {
        if (textInputType != TextInputType.EMAIL && textInputType != TextInputType.PASSWORD) {
            binding.textInputLayout.counterMaxLength = maxLength
            binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    private fun setTextInputType() {
        // MULTI_LINE_TEXT, GENDER, NUMBER, STATE and CITY reach the else branch and get plain text
        // input.
        val type = when (textInputType) {
            TextInputType.TEXT -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            TextInputType.DESCRIPTION -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            TextInputType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
            TextInputType.PASSWORD -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            TextInputType.PHONE, TextInputType.BIRTHDAY -> InputType.TYPE_CLASS_PHONE
            TextInputType.CALENDAR -> InputType.TYPE_CLASS_TEXT
            else -> InputType.TYPE_CLASS_TEXT
        }
        // setRawInputType changes only the content type and leaves the key listener and
        // transformation method in place, so the digit listeners and password masking set
        // elsewhere are kept.
        binding.editText.setRawInputType(type)
    }

    /**
     * Unlike setEnabledView, this changes the edit text's enabled state as well as its touch
     * focusability.
     */
    fun setEnable(isEnable: Boolean) {
        binding.editText.isEnabled = isEnable
        binding.editText.isFocusableInTouchMode = isEnable
    }

    private fun getColor(): Int {
        return when (colorStyle) {
            ColorStyle.WHITE -> color(context, R.color.white)
            ColorStyle.PURPLE -> color(context, R.color.white)
        }
    }

    private fun getErrorColor(): Int {
        return color(context, R.color.error_new)
    }

    private fun getBoxColor(): Int {
        return when (colorStyle) {
            ColorStyle.WHITE -> color(context, R.color.white)
            ColorStyle.PURPLE -> color(context, R.color.text_input_layout_white_background)
        }
    }

    /**
     * Runs first in the posted block. The label text appearances are set before the colors, and
     * the explicit colors assigned afterwards are what the labels end up showing.
     */
    private fun setColorStyle() {
        binding.run {
            val color = getColor()
            val errorColor = getErrorColor()
            val boxColor = getBoxColor()

            val colorState = ColorStateList.valueOf(color)
            val errorColorState = ColorStateList.valueOf(errorColor)

            textInputLayout.run {
                setHelperTextTextAppearance(R.style.TextInputLayoutHelperText)
                setHintTextAppearance(R.style.TextInputLayoutHelperText)
                setErrorTextAppearance(R.style.TextInputLayoutErrorText)
                setCounterTextAppearance(R.style.TextInputLayoutHelperText)

                setErrorTextColor(errorColorState)
                // The error stroke takes the normal text color, while the error message text uses
                // the separate error color.
                boxStrokeErrorColor = colorState
                this.hintTextColor = getColorHintColor()
                defaultHintTextColor = getColorHintColor()
                placeholderTextColor = getColorHintColor()
                setHelperTextColor(colorState)
                counterTextColor = colorState
                setBoxStrokeColor(boxColor)
            }

            editText.run {
                setHintTextColor(color)
                setTextColor(color)
            }
        }
    }

    private fun getColorHintColor(): ColorStateList {
        return when (colorStyle) {
            ColorStyle.WHITE -> ColorStateList.valueOf(color(context, R.color.white))
            ColorStyle.PURPLE -> ColorStateList.valueOf(color(context, R.color.white))
        }
    }

    private fun initBinding() {
        // Inflated without attaching to this view and then added explicitly, so the root keeps the
        // layout params from its own XML.
        binding = SoulTextInputLayoutBinding
            .inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)
        addView(binding.root)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        binding.run {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SoulTextInputLayout)
            // Iterating over getIndex visits only the attributes present in XML, so the fallback
            // values passed to the getters below apply only when a present attribute cannot be
            // read.
            for (i in 0 until typedArray.indexCount) {
                val index = typedArray.getIndex(i)
                when (index) {
                    R.styleable.SoulTextInputLayout_stilHint -> {
                        this@SoulTextInputLayout.hint = typedArray.getString(index) ?: ""
                    }
                    R.styleable.SoulTextInputLayout_stilColorStyle -> {
                        // Stored on the view's colorStyle and mirrored to the binding's colorStyle variable
                        this@SoulTextInputLayout.colorStyle = ColorStyle.entries[typedArray.getInt(index, 0)]
                        this.colorStyle = this@SoulTextInputLayout.colorStyle
                    }
                    R.styleable.SoulTextInputLayout_stilCounterEnabled -> {
                        this@SoulTextInputLayout.counterEnabled = typedArray.getBoolean(
                            index,
                            false
                        )
                    }
                    R.styleable.SoulTextInputLayout_stilTextInputType -> {
                        // The attribute's integer is used directly as an index into the enum
                        // entries, so it must follow TextInputType's declaration order; an
                        // out-of-range value throws.
                        this@SoulTextInputLayout.textInputType = TextInputType.entries[typedArray.getInt(
                            index,
                            0
                        )]
                    }
                    R.styleable.SoulTextInputLayout_stilHintAboveTextEnabled -> {
                        this@SoulTextInputLayout.hintAboveTextEnabled = typedArray.getBoolean(
                            index,
                            false
                        )
                    }
                    R.styleable.SoulTextInputLayout_stilEnabledView -> {
                        this@SoulTextInputLayout.isEnabledView = typedArray.getBoolean(
                            index,
                            true
                        )
                    }
                    R.styleable.SoulTextInputLayout_stilMaxLength -> {
                        this@SoulTextInputLayout.maxLength = typedArray.getInt(index, 100)
                    }
                    R.styleable.SoulTextInputLayout_stilSingleLine -> {
                        this@SoulTextInputLayout.singleLine = typedArray.getBoolean(index, false)
                    }
                }
            }
            // Recycling is required once reading is finished, and the typed array must not be used
            // after this line.
            typedArray.recycle()
        }
    }

    fun setOnTextChangeListener(onTextChanged: (String) -> Unit) {
        binding.editText.doOnTextChanged { text, _, _, _ ->
            if (text != null) {
                // Leading spaces are trimmed from the entered text
                var data = if (text.isNotEmpty() && text.startsWith(' ')) {
                    // trim removes trailing whitespace as well as leading, so " ab " becomes "ab".
                    // The setText call re-enters this listener with "ab", which notifies the
                    // callback and clears the error before the outer call notifies the callback
                    // again with "ab".
                    val trimmed = text.trim().toString()
                    setText(trimmed)
                    trimmed
                } else {
                    text.toString()
                }

                onTextChanged.invoke(data)
                // Any edit clears the current error message.
                removeError()
            }
        }
    }

    fun setPhoneFilter() {
        if (textInputType == TextInputType.PHONE) {
            // Adds a formatter as another text watcher and limits keys to digits; call this only
            // after inflation, because it does nothing unless the attribute type is PHONE.
            binding.editText.addTextChangedListener(PhoneTextFormatter(binding.editText, "(###) ###-####"))
            binding.editText.keyListener = DigitsKeyListener.getInstance("0123456789")

        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view's own state is saved, not its children's, so the inner edit text's text
        // is not restored through this path, and several instances whose inflated children share
        // ids cannot overwrite each other's state.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Both down and up return true and consume the event, so one tap requests focus and
        // schedules the keyboard twice.
        return when (event?.action) {
            MotionEvent.ACTION_UP -> {
                showKeyboard()
                true
            }
            MotionEvent.ACTION_DOWN -> {
                showKeyboard()
                true
            }
            else -> false
        }
    }

    private fun showKeyboard() {
        binding.editText.requestFocus()
        // The keyboard is shown 200 ms after focus is requested rather than right away.
        binding.editText.postDelayed({
            val inputMethodManager = binding.editText.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            inputMethodManager.showSoftInput(binding.editText, 0)
        }, 200)
    }
    fun setBirthdayFormatter() {
        if (textInputType == TextInputType.BIRTHDAY) {
            // Same pattern as setPhoneFilter, applied only to BIRTHDAY fields with a
            // day/month/year mask.
            binding.editText.addTextChangedListener(BirthdayTextFormatter(binding.editText, "##/##/####"))
            binding.editText.keyListener = DigitsKeyListener.getInstance("0123456789")

        }
    }

    fun showError(errorField: String, errorText: String) {
        // An empty message is treated as a request to clear the error.
        if (errorText.isEmpty()) {
            removeError()
        } else {
            binding.textInputLayout.run {
                error = errorText
                // The spoken description puts the field name before the message, for example
                // "Email required" for field "Email" and text "required".
                errorContentDescription = "$errorField $errorText"
            }
        }
    }

    fun removeError() {
        binding.textInputLayout.run {
            // Turning error display off as well as clearing the text collapses the error area, not
            // just its message.
            isErrorEnabled = false
            error = null
        }
    }

    override fun clearFocus() {
        binding.run {
            // Focus is cleared from both inner views before the view's own clearFocus runs.
            textInputLayout.clearFocus()
            editText.clearFocus()
        }
        super.clearFocus()
    }
}

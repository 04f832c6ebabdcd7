/*
 * Wraps a Material TextInputLayout and its EditText, inflated from a binding, into one reusable
 * form field whose look and behaviour come from XML attributes. Each constructor inflates the
 * children, then reads the attributes into private fields, then posts a block that applies those
 * fields to the children. The posted block runs later, so applying the fields waits until the
 * layout's queued work runs. textInputType is the main switch: it picks the keyboard class, the
 * end icon, whether the length limit applies, and whether a digits-only key listener or phone
 * formatter is attached. Public setters adjust text, hint, errors, click handling and the IME Done
 * action at runtime.
 */
package com.galnozo.soullink.custom.views.edittext

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.SoulFilledTextInputLayoutBinding
import com.galnozo.soullink.utils.BirthdayTextFormatter
import com.galnozo.soullink.utils.PhoneTextFormatter
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.drawable
import com.galnozo.soullink.utils.hideKeyboard

class SoulFilledTextInputLayout : ConstraintLayout, View.OnTouchListener {
    lateinit var binding: SoulFilledTextInputLayoutBinding

    constructor(context: Context) : super(context) {
        setUpViews(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUpViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUpViews(attrs)
    }

    /**
     * Order matters: initAttributes uses `with(binding)`, so the lateinit binding must already be
     * assigned by initBinding.
     */
    private fun setUpViews(attrs: AttributeSet?) {
        initBinding()
        initAttributes(attrs)
        setupAttributes()
    }

    private fun setupAttributes() {
        // The posted block reads the fields that initAttributes has already filled in. Within it,
        // setPasswordEnabled runs after setPrefixIcon. For PASSWORD, the tint and the cleared
        // error icon are therefore set before the password-toggle end icon mode is switched on.
        binding.textInputLayout.post {
            setColorStyle()
            setFiledTextInputType()
            setSingleLine()
            setHintAboveTextEnabled()
            setMaxLength()
            setMaxLine()
            setContentDescription()
            setCounterEnabled()
            setHint()
            // Registers this view as its own touch listener, so touches handled by the outer
            // layout go to onTouch.
            setOnTouchListener(this)
            setPrefixIcon()
            setPasswordEnabled()
            setEnabledView()
            setPhoneFilter()
            setNumberFilter()
            setUpDefaultHintColor()
        }
    }

    private fun setNumberFilter() {
        if (textInputType == FiledTextInputType.NUMBER) {
            // Limits accepted characters to the ten digits, on top of the number input type set
            // earlier in the same block.
            binding.editText.keyListener = DigitsKeyListener.getInstance("0123456789")
        }
    }

    private fun setUpDefaultHintColor() {
        binding.textInputLayout.defaultHintTextColor =
            ColorStateList.valueOf(context.color(R.color.light_text_color))
    }

    fun setPhoneFilter() {
        if (textInputType == FiledTextInputType.PHONE) {
            // Each call adds another formatter watcher. The setupAttributes block calls it once,
            // so a further manual call on a PHONE field stacks a second formatter.
            binding.editText.addTextChangedListener(
                PhoneTextFormatter(
                    binding.editText,
                    "(###) ###-####"
                )
            )
            binding.editText.keyListener = DigitsKeyListener.getInstance("0123456789")
        }
    }

    /**
     * Not part of the setupAttributes block, so this formatter takes effect only when a caller
     * invokes it, and only if textInputType is BIRTHDAY. Each call adds another watcher.
     */
    fun setBirthdayFormatter() {
        if (textInputType == FiledTextInputType.BIRTHDAY) {
            binding.editText.addTextChangedListener(
                BirthdayTextFormatter(
                    binding.editText,
                    "##/##/####"
                )
            )
            binding.editText.keyListener = DigitsKeyListener.getInstance("0123456789")
        }
    }

    /**
     * Only the disabled case changes the EditText. It cannot take focus but stays clickable, so
     * taps still reach the listeners set by setOnClickListener.
     */
    private fun setEnabledView() {
        binding.editText.isFocusable = isEnabledView
        if (!isEnabledView) {
            binding.textInputLayout.isClickable = true
            binding.textInputLayout.editText?.let {
                it.isFocusable = false
                it.isFocusableInTouchMode = false
                it.isClickable = true

            }
        }
    }

    /**
     * Applies the same steps as setEnabledView with isEnabledView false, but at any time. Nothing
     * here turns focus back on.
     */
    fun disableView() {
        binding.editText.isFocusable = false
        binding.textInputLayout.isClickable = true
        binding.textInputLayout.editText?.let {
            it.isFocusable = false
            it.isFocusableInTouchMode = false
            it.isClickable = true

        }
    }

    /**
     * An overload taking a Kotlin lambda, separate from View.setOnClickListener. The same callback
     * fires for a tap on the end icon and for a tap on the EditText.
     */
    fun setOnClickListener(onClickListener: () -> Unit) {
        binding.textInputLayout.setEndIconOnClickListener {
            onClickListener()
        }
        binding.textInputLayout.editText?.setOnClickListener {
            onClickListener()
        }
    }

    private fun setPasswordEnabled() {
        if (textInputType == FiledTextInputType.PASSWORD) {
            binding.textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            binding.editText.transformationMethod = PasswordTransformationMethod()
        }
    }

    /**
     * Despite the name, every branch configures the end icon. Types not listed, such as TEXT or
     * EMAIL, keep the default end icon.
     */
    private fun setPrefixIcon() {
        val colorStateList = ColorStateList.valueOf(context.color(R.color.deep_purple))
        when (textInputType) {
            FiledTextInputType.PASSWORD -> setPasswordIcon(colorStateList)
            FiledTextInputType.STATE, FiledTextInputType.CITY -> setStateCityIcon(colorStateList)
            FiledTextInputType.CALENDAR -> setCalendarIcon()
            FiledTextInputType.GENDER -> setDropdownIcon()
            else -> {}
        }
    }

    /**
     * Uses the custom end icon mode so the given drawable and the deep-purple tint are shown.
     */
    private fun setStateCityIcon(colorStateList: ColorStateList) {
        binding.textInputLayout.run {
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            endIconDrawable = context.drawable(R.drawable.end_down)
            setEndIconTintList(colorStateList)
        }
    }

    /**
     * Sets the drawable and visibility without changing endIconMode, unlike the STATE and CITY
     * case.
     */
    private fun setDropdownIcon() {
        binding.textInputLayout.run {
            endIconDrawable = context.drawable(R.drawable.icon_arrow_next)
            isEndIconVisible = true
        }
    }

    /**
     * Clears the error icon so it does not take the end slot. The toggle itself is enabled later
     * by setPasswordEnabled.
     */
    private fun setPasswordIcon(colorStateList: ColorStateList) {
        binding.textInputLayout.run {
            errorIconDrawable = null
            setEndIconTintList(colorStateList)
        }
    }

    private fun setCalendarIcon() {
        binding.textInputLayout.run {
            endIconDrawable = context.drawable(R.drawable.ic_calendar)
            isEndIconVisible = true
            contentDescription = context.getString(R.string.calendar_icon)
        }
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

    fun setContentDescription() {
        binding.textInputLayout.contentDescription = contentDescription
    }

    private fun setHintAboveTextEnabled() {
        binding.textInputLayout.isHintEnabled = hintAboveTextEnabled
    }

    private fun setSingleLine() {
        binding.editText.setSingleLine(singleLine)
    }

    private fun setMaxLine() {
        binding.editText.maxLines = maxLines
    }

    private fun setMaxLength() {
        // EMAIL and PASSWORD get neither a counter limit nor a length filter. For every other
        // type, the filters array is replaced by a single LengthFilter. With the default maxLength
        // of 100, the 101st character is rejected.
        if (textInputType != FiledTextInputType.EMAIL && textInputType != FiledTextInputType.PASSWORD) {
            binding.textInputLayout.counterMaxLength = maxLength

            binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    /**
     * These defaults apply only when the matching XML attribute is absent, because initAttributes
     * assigns a field only for indices present in the attribute set.
     */
    private var counterEnabled: Boolean = false
    private var hint: String = ""
    private var textInputType: FiledTextInputType = FiledTextInputType.TEXT
    private var maxLength = 100
    private var maxLines = 100
    private var singleLine = true
    private var isEnabledView = true
    private var hintAboveTextEnabled = true

    private fun setFiledTextInputType() {
        // The `when` is an expression over the enum, so adding a FiledTextInputType constant fails
        // to compile until it is mapped here.
        val inputType: Int = when (textInputType) {
            FiledTextInputType.CALENDAR, FiledTextInputType.GENDER -> InputType.TYPE_CLASS_TEXT
            FiledTextInputType.PASSWORD -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            FiledTextInputType.TEXT -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            FiledTextInputType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
            FiledTextInputType.MULTI_LINE_TEXT -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            FiledTextInputType.NUMBER -> InputType.TYPE_CLASS_NUMBER
            FiledTextInputType.DESCRIPTION, FiledTextInputType.STATE, FiledTextInputType.CITY -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            FiledTextInputType.PHONE, FiledTextInputType.BIRTHDAY -> InputType.TYPE_CLASS_PHONE
        }
        // setRawInputType changes only the keyboard type and leaves the key listener and
        // transformation alone. For that reason, password masking and digit filtering are set
        // separately.
        binding.editText.setRawInputType(inputType)
    }

    private fun setColorStyle() {
        binding.textInputLayout.run {
            setHelperTextTextAppearance(R.style.TextInputLayoutHelperText)
            setHintTextAppearance(R.style.TextInputLayoutHelperText)
            setErrorTextAppearance(R.style.TextInputLayoutErrorText)
            setCounterTextAppearance(R.style.TextInputLayoutHelperText)
        }

    }

    private fun initBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false and then added explicitly, so the binding root becomes
        // this layout's single direct child.
        binding = SoulFilledTextInputLayoutBinding.inflate(inflater, this, false)
        addView(binding.root)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        with(binding) {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.SoulTextInputLayout)
            (0 until attributes.indexCount).forEach { i ->
                val index = attributes.getIndex(i)
                // Matches raw positions within the SoulTextInputLayout styleable. An index not
                // listed here, including 1, is read but ignored.
                when (index) {
                    0 -> {
                        hint = attributes.getString(index) ?: ""
                    }

                    2 -> {
                        counterEnabled = attributes.getBoolean(index, false)
                    }

                    3 -> {
                        // The stored int is used as an enum ordinal. A value outside 0 until
                        // values().size throws an index-out-of-bounds exception during
                        // construction.
                        textInputType = FiledTextInputType.values()[attributes.getInt(index, 0)]
                    }

                    4 -> {
                        hintAboveTextEnabled = attributes.getBoolean(index, false)
                    }

                    5 -> {
                        isEnabledView = attributes.getBoolean(index, true)
                    }

                    6 -> {
                        maxLength = attributes.getInt(index, 100)
                    }

                    7 -> {
                        maxLines = attributes.getInt(index, 500)
                    }

                    8 -> {
                        singleLine = attributes.getBoolean(index, false)
                    }
                }
            }
            // Recycled once after the loop, when no further reads are needed.
            attributes.recycle()
        }
    }

    /**
     * Updates the field as well as the view, so a later setHint call keeps the new text.
     */
    fun setHintText(hintText: String) {
        this.hint = hintText
        setHint()
    }

    fun setOnTextChangeListener(onTextChanged: ((text: String) -> Unit)?) {
        binding.editText.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                    // Not needed.
                }

                override fun onTextChanged(
                    text: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // A null text skips both the callback and the error reset. Every non-null
                    // change clears any shown error.
                    text?.let {
                        val textToSet: String
                        // Leading spaces are stripped from the entered text
                        if (it.isNotEmpty() && it.startsWith(' ')) {
                            // trim also removes trailing spaces. Setting " ab " re-enters this
                            // watcher with "ab". That inner pass invokes the callback with "ab",
                            // then the outer pass invokes it again with "ab", so the callback runs
                            // twice for one edit.
                            textToSet = it.trim().toString()
                            setText(textToSet)
                        } else {
                            textToSet = it.toString()
                        }
                        onTextChanged?.invoke(textToSet)
                        removeError()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Not needed.
                }
            })
        }
    }

    // Only this view's own state is saved and restored, not the children's
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>) {
        // The children's saved state is neither written to nor read from the container. Several
        // instances whose inflated children share ids therefore do not overwrite one another's
        // entries.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>) {
        dispatchThawSelfOnly(container)
    }

    fun setDoneAction() {
        val editText = binding.editText
        editText.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setImeActionLabel("Done", EditorInfo.IME_ACTION_DONE)
            // Done clears focus and hides the keyboard, then returns true to consume the action.
            // Other actions return false, so default handling continues.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //Clear focus here from edittext
                    clearFocus()
                    hideKeyboard(context, this)
                    true
                } else {
                    false
                }

            }
        }
    }

    fun setEndIconContentDescription(contentText: String) {
        binding.textInputLayout.endIconContentDescription = contentText

    }

    /**
     * Returning true on ACTION_DOWN keeps this view receiving the rest of the gesture. The
     * keyboard is requested on both down and up, so it is asked for twice per tap. Every other
     * action returns false.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        var returnedValue = false
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                showKeyboard()
                returnedValue = true
            }

            MotionEvent.ACTION_UP -> {
                showKeyboard()
                returnedValue = true
            }
        }
        return returnedValue
    }

    fun setNumberFormat() {
        binding.editText.keyListener = DigitsKeyListener.getInstance("0123456789")
    }

    private fun showKeyboard() {
        binding.editText.requestFocus()
        // Focus is requested first and the IME call is delayed by 200 ms, so showSoftInput is made
        // after the focus request. The flag value 0 passes no options.
        binding.editText.postDelayed({
            val keyboard = binding.editText.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            keyboard.showSoftInput(binding.editText, 0)
        }, 200)
    }

    fun showError(errorField: String, errorText: String) {
        // An empty errorText acts as a clear. Otherwise the spoken description joins the field
        // name and message, so "Email" and "is required" become "Email is required".
        if (errorText.isEmpty()) {
            removeError()
        } else {
            binding.textInputLayout.error = errorText
            binding.textInputLayout.setErrorContentDescription("$errorField $errorText")
        }
    }

    fun setErrorColor(color: Int) {
        binding.textInputLayout.apply {
            setErrorTextColor(ColorStateList.valueOf(color))
        }
    }

    fun removeError() {
        binding.textInputLayout.apply {
            // Turning error display off as well as nulling the message removes the space reserved
            // for the error line.
            isErrorEnabled = false
            error = null
        }
    }

    override fun clearFocus() {
        // The wrapper and the EditText are cleared before this view, so focus does not stay on a
        // child.
        binding.textInputLayout.clearFocus()
        binding.editText.clearFocus()
        super.clearFocus()
    }
}

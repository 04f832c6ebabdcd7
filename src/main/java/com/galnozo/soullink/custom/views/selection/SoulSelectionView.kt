/*
 * Provides a dropdown-style selector: a read-only text field whose tap or end icon expands a
 * layout holding a RecyclerView of string options. init inflates the binding, applies the hint
 * attribute and wires the listeners before the root is attached, so binding exists before any
 * public method runs. setList builds a SelectionAdapter whose pick callback reports the title,
 * writes it through setText and collapses the list. selectedValue keeps the choice so that a later
 * setList can mark it. setError and clearError switch the hint colour and the error label, and any
 * text change clears the error.
 */
package com.galnozo.soullink.custom.views.selection

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.textfield.TextInputLayout
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.selection.adapters.SelectionAdapter
import com.galnozo.soullink.databinding.LayoutSoulSelectionViewBinding
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.drawable
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.show

class SoulSelectionView : ConstraintLayout {

    /**
     * Holds the last value passed to setText, empty until then, and is copied into each new
     * adapter so the highlight survives list replacement.
     */
    private var selectedValue: String = ""
    private var selectionAdapter: SelectionAdapter? = null

    /**
     * Called just before the list expands, and only while isDisabled is false; it is not called on
     * collapse.
     */
    var onClickListener: (() -> Unit)? = null
    var onItemSelection: ((String) -> Unit)? = null

    lateinit var binding: LayoutSoulSelectionViewBinding

    /**
     * Controls only expansion in toggleView; collapsing works whether or not the view is disabled.
     */
    private var isDisabled = false

    /**
     * Both descriptions are loaded in the constructors before init, because setDefaultIcon in
     * setUpView reads them, and a lateinit read before assignment throws.
     */
    lateinit var defaultContentDescription: String
    lateinit var closeContentDescription: String

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        defaultContentDescription = context.getString(R.string.open_gender_dialog_calendar_icon)
        closeContentDescription = context.getString(R.string.close_gender_dialog_calendar_icon)
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        defaultContentDescription = context.getString(R.string.open_gender_dialog_calendar_icon)
        closeContentDescription = context.getString(R.string.close_gender_dialog_calendar_icon)
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        // Inflated with attachToParent false and added at the end of init, so attributes and
        // listeners are set before the root joins the hierarchy.
        binding = LayoutSoulSelectionViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this, false
        )

        initAttributes(attrs)

        setUpView()

        addView(binding.root)
    }

    /**
     * Makes the field behave like a button: it takes no focus and opens no keyboard, but stays
     * clickable so taps reach the listener set in initListeners.
     */
    private fun disableView() {
        with(binding) {
            editText.apply {
                isFocusable = false
            }
            textInputLayout.setClickable(true)
            textInputLayout.editText?.apply {
                isFocusable = false;
                isFocusableInTouchMode = false;
                isClickable = true;
            }
            textInputLayout.setEndIconVisible(true)
        }
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val attributeSet =
            context.obtainStyledAttributes(attrs, R.styleable.SoulSelectionView)
        // Walks only the attributes actually present; index 0 of the SoulSelectionView styleable
        // is read as the hint, and a missing string gives an empty hint.
        for (i in 0 until attributeSet.indexCount) {
            when (val attr = attributeSet.getIndex(i)) {
                0 -> attributeSet.getString(attr)?.let { setHintText(it) } ?: setHintText("")
            }
        }
        // Recycling returns the TypedArray to its pool, so it must not be read afterwards.
        attributeSet.recycle()
    }

    private fun setHintText(hintText: String) {
        binding.textInputLayout.hint = hintText
    }

    /**
     * Order matters: setEditTextDescription reads the hint set by initAttributes, and
     * setDefaultIcon runs after initListeners has put the end icon into custom mode.
     */
    private fun setUpView() {
        initExpandableLayoutListener()
        setUpDefaultHintColor()
        initListeners()
        disableView()
        setEditTextDescription()
        setDefaultIcon()
    }

    private fun setEditTextDescription() {
        // Joins hint and text; for example, hint "Gender" with empty text gives "Gender ". It is
        // computed only during setup.
        binding.editText.contentDescription =
            "${binding.textInputLayout.hint ?: ""} ${binding.editText.text ?: ""}"
    }

    private fun initListeners() {
        with(binding) {
            textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            editText.setOnClickListener { toggleView() }
            textInputLayout.setEndIconOnClickListener { toggleView() }
            // Any edit, including the programmatic one from setText, removes a shown error.
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    clearError()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * When the list is expanded, a tap collapses it even if the view is disabled; opening needs
     * isDisabled false and fires onClickListener first.
     */
    private fun toggleView() {
        if (binding.layoutExpandable.isExpanded) {
            collapse()
        } else {
            if (!isDisabled) {
                onClickListener?.invoke()
                expand()
            }
        }
    }

    private fun initExpandableLayoutListener() {
        binding.layoutExpandable.setOnExpansionUpdateListener { _, state ->
            // States 0 and 1 are collapsed/collapsing, 2 and 3 are expanding/expanded
            when (state) {
                0, 1 -> setDefaultIcon()
                2, 3 -> setCloseIcon()
            }
        }
    }

    private fun setUpDefaultHintColor() {
        binding.textInputLayout.defaultHintTextColor =
            ColorStateList.valueOf(context.color(R.color.light_text_color))
    }

    private fun setUpErrorHintColor() {
        binding.textInputLayout.defaultHintTextColor =
            ColorStateList.valueOf(context.color(R.color.purple))
    }

    private fun setDefaultIcon() {
        setEndIconContentDescription(defaultContentDescription)
        setEndIcon(R.drawable.end_down)
    }

    private fun setCloseIcon() {
        setEndIconContentDescription(closeContentDescription)
        setEndIcon(R.drawable.close_icon)
    }

    /**
     * Replaces the adapter on every call; the divider is added only when the RecyclerView has
     * none, so repeated calls do not stack decorations.
     */
    fun setList(list: ArrayList<String>) {
        selectionAdapter = SelectionAdapter(context, list) { title ->
            onItemSelection?.invoke(title)
            setText(title)
            collapse()
        }
            .apply {
                selectedTitle = selectedValue
            }

        with(binding.recyclerViewSelection) {
            adapter = selectionAdapter
            if (itemDecorationCount == 0) addItemDecoration(
                MaterialDividerItemDecoration(context, LinearLayout.VERTICAL).apply {
                    dividerColor = context.color(R.color.very_light_gray)
                    dividerThickness = 1
                    isLastItemDecorated = false
                }
            )
        }
    }

    fun collapse() {
        binding.layoutExpandable.collapse(true)
    }

    private fun setEndIcon(iconId: Int) {
        with(binding.textInputLayout) {
            setEndIconDrawable(context.drawable(iconId))
            setEndIconVisible(true)
        }
    }

    fun setText(selection: String) {
        // Keeps three copies in step: this field for later adapters, the current adapter's
        // highlight and the visible text.
        selectedValue = selection
        selectionAdapter?.selectedTitle = selection
        binding.editText.setText(selection)
    }

    private fun expand() {
        binding.layoutExpandable.expand(true)
    }

    /**
     * Saves only this view's own state and not its children's, so inner fields are never restored
     * by ID; instances sharing child IDs cannot overwrite each other, and the text is not restored
     * automatically.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchThawSelfOnly(container)
    }

    /**
     * Collapses the list and shows the label; errorField prefixes the spoken text, so "Gender" and
     * "Required" read as "Gender Required".
     */
    fun setError(errorField: String, errorText: String) {
        setUpErrorHintColor()
        collapse()
        with(binding.textViewError) {
            text = errorText
            contentDescription = "$errorField $errorText"
            show()
        }
    }

    /**
     * Runs on every text change and resets the hint colour that setError changed.
     */
    private fun clearError() {
        setUpDefaultHintColor()
        with(binding.textViewError) {
            text = ""
            hide()
        }
    }

    /**
     * Any later expansion change replaces this label with the default or the close description.
     */
    fun setEndIconContentDescription(text: String) {
        binding.textInputLayout.endIconContentDescription = text
    }
}

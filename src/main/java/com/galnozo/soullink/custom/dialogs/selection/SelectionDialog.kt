/*
 * Shows a titled single-choice list in a dialog and hands the chosen key back to the caller. The
 * caller passes the title, the initially selected key, the items, whether the dialog can be
 * cancelled, and two optional callbacks through the constructor. onCreateView inflates the
 * binding, then sets the title, the button listeners and the list, in that order. A
 * SingleChoiceAdapter writes each tapped item's key into selectedValue. The OK button then passes
 * that value to onOkButtonPress.
 */
package com.galnozo.soullink.custom.dialogs.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.selection.adapters.SingleChoiceAdapter
import com.galnozo.soullink.custom.dialogs.selection.item.SelectionItem
import com.galnozo.soullink.databinding.LayoutSelectionDialogBinding
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.color

class SelectionDialog(
    private val title: String = "",
    private var selectedValue: String = "",
    private var selectionItems: ArrayList<SelectionItem> = arrayListOf(),
    private val setCancelable: Boolean = false,
    private val onCancelButtonPress: (() -> Unit)? = null,
    private val onOkButtonPress: ((String) -> Unit)? = null,
) : DialogFragment() {

    lateinit var binding: LayoutSelectionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android recreates a shown dialog without its caller's values and callbacks, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogNormalStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutSelectionDialogBinding.inflate(inflater)
        // The same flag controls both back-press cancelling and cancelling by a tap outside the
        // dialog.
        isCancelable = setCancelable
        dialog?.setCanceledOnTouchOutside(setCancelable)

        initViews()
        initListeners()

        initRecyclerView()

        return binding.root
    }

    private fun initRecyclerView() {
        binding.recyclerViewSelection.apply {
            // Each tap overwrites selectedValue, so OK always reports the row tapped last. If no
            // row is tapped, OK reports the key passed in.
            adapter = SingleChoiceAdapter(context, selectionItems, onItemChange = {
                selectedValue = it.key
            }).apply {
                // This runs inside apply, before the adapter is assigned, so the first bind
                // already marks the row whose key matches the initial value.
                selectedTitle = selectedValue
            }
            addItemDecoration(
                MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL)
                    .also {
                        it.dividerColor = color(context, R.color.very_light_gray)
                        // The divider is one pixel thick, and no divider is drawn under the last
                        // row.
                        it.dividerThickness = 1
                        it.isLastItemDecorated = false
                    }
            )
        }
    }

    private fun initListeners() {
        binding.apply {
            buttonOk.setOnClickListener {
                // The dialog closes before either callback runs, on both buttons.
                dismiss()
                onOkButtonPress?.invoke(selectedValue)
            }

            buttonCancel.setOnClickListener {
                dismiss()
                onCancelButtonPress?.invoke()
            }
        }
    }

    private fun initViews() {
        AppUtils.underlineText(binding.buttonCancel)
        binding.textViewTitle.text = title
    }

    override fun onStart() {
        super.onStart()
        // The context check skips the colour change when the fragment has no context.
        context?.let {
            dialog?.window?.statusBarColor = color(it, R.color.transparent)
        }
    }
}

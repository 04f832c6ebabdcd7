/*
 * Shows a searchable list in a bottom sheet and returns the user's pick. On view creation it
 * copies the constructor values into the view model, which builds the list. It then wires the
 * search field, the clear button and the list. Typed or submitted text goes to the view model's
 * setSearchTextChange, and the view model answers through refreshListener, which redraws the
 * adapter and toggles the no-result label. Choosing an item, or removing the selection, dismisses
 * the sheet and passes the text, or an empty string, to onSelection.
 */
package com.galnozo.soullink.custom.bottomsheets.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.custom.bottomsheets.selection.viewmodel.SearchableSelectionViewModel
import com.galnozo.soullink.custom.dialogs.selection.adapters.SelectionAdapter
import com.galnozo.soullink.databinding.LayoutSearchableSelectionBottomSheetBinding
import com.galnozo.soullink.models.SelectionType
import com.galnozo.soullink.ui.base.BaseBottomSheet
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.hideKeyboard
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show

/**
 * An empty selectedText means nothing is chosen yet, which hides the remove-selection row.
 */
class SearchableSelectionBottomSheet(
    private val type: SelectionType = SelectionType.STATE,
    private val selectedText: String = "",
    private val selectedState: String = "",
    private val onSelection: (String) -> Unit = {},
) : BaseBottomSheet() {
    lateinit var binding: LayoutSearchableSelectionBottomSheetBinding
    // Stays null when the fragment has no context during initViews, so later refreshes then skip
    // the adapter.
    private var selectionAdapter: SelectionAdapter? = null
    val viewModel: SearchableSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android recreates a shown dialog without its caller's values and callbacks, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LayoutSearchableSelectionBottomSheetBinding.inflate(
            LayoutInflater.from(context), container, false
        )
        // setData must run before initViews, because the hint, the no-result text and the
        // adapter's list all depend on the type and on the list it generates.
        setData()
        initViews()
        initRefreshListener()
        return binding.root
    }

    private fun initRefreshListener() {
        viewModel.refreshListener = {
            selectionAdapter?.notifyDataSetChanged()
            if (viewModel.itemList.isEmpty())
                binding.textViewNoResult.show()
            else
                binding.textViewNoResult.hide()
        }

    }

    private fun setData() {
        viewModel.selectedType = type
        viewModel.selectedState = selectedState
        viewModel.selectedText = selectedText
        viewModel.generateList()
    }

    private fun initViews() {
        binding.apply {
            textViewNoResult.text = getString(viewModel.getNoResultFoundText())
            editTextSearch.hint = getString(viewModel.getHint())

            editTextSearch.doOnTextChanged { text, _, _, _ ->
                imageViewCross.setVisibleGone(!text.isNullOrEmpty())
                // Every edit, including clearing the field, starts a new search in the view model.
                onTextChanged(editTextSearch.text.toString())
            }

            editTextSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Submitting text that is already the current search runs no new search, but
                    // the keyboard is still hidden.
                    if (editTextSearch.text.toString() != viewModel.searchText) {
                        onTextChanged(editTextSearch.text.toString())
                        editTextSearch.clearFocus()
                    }
                    hideKeyboard(this@SearchableSelectionBottomSheet)
                }
                // Returning true consumes every editor action, not just search.
                return@setOnEditorActionListener true
            }

            imageViewCross.setOnClickListener {
                editTextSearch.setText("")
                viewModel.setSearchTextChange("")
            }

            context?.let {
                // The adapter is given the view model's itemList object, so notifyDataSetChanged
                // only shows changes made to that same list.
                selectionAdapter = SelectionAdapter(it, viewModel.itemList) { selected ->
                    dismiss()
                    onSelection(selected)
                }.apply {
                    selectedTitle = selectedText
                }
                recyclerViewSelection.adapter = selectionAdapter
            }
            layoutRemoveSelection.setVisibleGone(selectedText.isNotEmpty())
            // Removing the selection reports an empty string to the caller.
            this.buttonRemoveSelection.setOnClickListener {
                dismiss()
                onSelection.invoke("")
            }
            recyclerViewSelection.addOnScrollListener(scrollListener)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only downward scrolls (positive dy) hide the keyboard, so scrolling up leaves it
            // open.
            if (dy > 0) {
                // Recycler view is scrolling down
                hideKeyboard(this@SearchableSelectionBottomSheet)
            }
        }
    }

    private fun onTextChanged(search: String) {
        viewModel.setSearchTextChange(search)
    }
}

/*
 * Shows a searchable, tag-filtered, paged list of authors, with pull-to-refresh, a load-more
 * button and a scroll-to-top control. setupView wires the listeners and adapters, shows the
 * skeleton and makes the first request. Every later trigger (search text, tag pick, refresh, load
 * more) changes state in ArtistViewModel and then calls getAuthorsDetail again. Results collect in
 * the view model's listOfAllArtists, which the adapter is pointed at, and performUiActions then
 * switches between the data and empty layouts and speaks a count. The toolbar is rebuilt on the
 * main thread whenever a ProfileUpdate event arrives.
 */
package com.galnozo.soullink.ui.fragments.authordetails

import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.databinding.FragmentAuthorsDetailBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.Artist
import com.galnozo.soullink.models.MediaSelectionType
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.authordetails.adapters.ArtistsAdapter
import com.galnozo.soullink.ui.fragments.detail.artist.viewmodel.ArtistViewModel
import com.galnozo.soullink.ui.shared.tags.adapter.TagsAdapter
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.getArtistParams
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.hideKeyboard
import com.galnozo.soullink.utils.isAccessibilityTurnedOn
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.speakText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventsSubscriber
@AndroidEntryPoint
class AuthorsDetailFragment : Hilt_AuthorsDetailFragment<FragmentAuthorsDetailBinding>() {

    private val artistViewModel: ArtistViewModel by viewModels()
    private var artistsAdapter: ArtistsAdapter? = null
    private var artistSkeleton: Skeleton? = null
    private var errorDialog: ConfirmationAlertDialog? = null
    /**
     * One-shot flag, set only when accessibility is on and the scroll-to-top button is tapped; the
     * scroll listener clears it at y 0, so ordinary scrolls to the top move no focus.
     */
    private var isMoveToTop = false

    /**
     * initSkeleton must run before showSkeleton, or artistSkeleton is still null and the list gets
     * no placeholder during the first request.
     */
    override fun setupView() {
        initToolbar()
        setListeners()
        initRecyclerViews()
        initSkeleton()
        showSkeleton()
        getAuthorsDetail()
    }

    private fun initSkeleton() {
        artistSkeleton = binding.recyclerViewArtists.applyRecyclerViewItemSkeleton(
            R.layout.item_artist_details,
        )
    }

    private fun setListeners() {
        // After an accessibility-triggered scroll to top, move focus to the first item
        binding.layoutNestedScrollView.setOnScrollChangeListener { _, _, y, _, _ ->
            if (y == 0) {
                if (isMoveToTop) {
                    binding.recyclerViewArtists.getChildAt(0)?.sendAccessibilityEvent(
                        AccessibilityEvent.TYPE_VIEW_FOCUSED,
                    )
                    isMoveToTop = false
                }
            }
        }
        binding.imageViewMoveToTop.setOnClickListener {
            if (context?.isAccessibilityTurnedOn() == true) isMoveToTop = true
            binding.layoutNestedScrollView.smoothScrollTo(0, 0)
        }
        binding.imageViewCross.setOnClickListener { setTextToEmpty() }
        binding.buttonLoadMore.setOnClickListener { onLoadMore() }
        binding.swipeToRefreshLayout.setOnRefreshListener { onSwipeToRefresh() }
        binding.editTextSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onPressedActionSearch()
            }
            // Returning true consumes every editor action, not just search, so other IME actions
            // get no default handling.
            return@setOnEditorActionListener true
        }

        binding.editTextSearch.doOnTextChanged { text, _, _, _ ->
            showHideCross(text.isNullOrEmpty())
            // Every keystroke reaches onTextChange; whether it triggers a reload is decided by
            // when setSearchTextChange invokes its callback.
            onTextChange(text?.toString().orEmpty())
        }
    }

    private fun onPressedActionSearch() {
        val editTextSearch = binding.editTextSearch
        // Pressing search sends the current text through the same path as typing, then drops focus
        // and the keyboard.
        onTextChange(editTextSearch.text.toString())
        editTextSearch.clearFocus()
        hideKeyboard()
    }

    private fun onSwipeToRefresh() {
        // Paging state is reset before fetching, so the response is treated as a fresh list rather
        // than appended to the old one.
        artistViewModel.resetData()
        getAuthorsDetail()
    }

    private fun onLoadMore() {
        // When no further page exists the tap does nothing; loadingLayout is shown only when a
        // request is made, and performUiActions hides it again.
        if (artistViewModel.canCurrentPageIncremented()) {
            binding.loadingLayout.show()
            artistViewModel.incrementCurrentPage()
            getAuthorsDetail()
        }
    }

    private fun setTextToEmpty() {
        binding.editTextSearch.setText("")
        binding.editTextSearch.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED,
        )
    }

    private fun onTextChange(text: String) {
        // The reset, skeleton and fetch run only inside the callback, so the view model decides
        // whether a given text change causes a request.
        artistViewModel.setSearchTextChange(text) {
            artistViewModel.resetData()
            showSkeleton()
            getAuthorsDetail()
        }
    }

    internal fun showSkeleton() {
        showDataLayouts()
        artistSkeleton?.showSkeleton()
    }

    private fun hideSkeleton() {
        artistSkeleton?.showOriginal()
    }

    private fun showHideCross(isEmpty: Boolean) {
        binding.imageViewCross.setVisibleGone(!isEmpty)
    }

    private fun initToolbar() {
        // The profile image and title are read off the main thread, and the toolbar is touched
        // only on Main.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val artistViewModel = artistViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = artistViewModel.getProfileImage()
            val toolbarTitle = getString(R.string.author_details)
            withContext(Dispatchers.Main) {
                binding.toolBar.init(
                    toolbarTitle,
                    profileImage,
                    {
                        // The first callback pops back to menuFragment and keeps it on the stack;
                        // the second steps back one screen.
                        findNavController().popBackStack(
                            R.id.menuFragment,
                            false,
                        )
                    },
                    { findNavController().navigateUp() },
                )
            }
        }
    }

    private fun initRecyclerViews() {
        // If the fragment is not attached, neither adapter is created and artistsAdapter stays
        // null, so loadData later does nothing.
        val context = context ?: return
        val binding = binding
        val listOfArtistTags = artistViewModel.listOfArtistTags
        val selectedTag = artistViewModel.selectedTag
        binding.recyclerCategory.apply {
            adapter = TagsAdapter(
                context,
                listOfArtistTags,
                { tag, position ->
                    binding.recyclerCategory.scrollToPosition(position)
                    // Picking a tag stores it, resets paging, shows the skeleton, fetches the
                    // filtered list and then records that a tag was used.
                    artistViewModel.selectedTag = tag
                    artistViewModel.resetData()
                    showSkeleton()
                    getAuthorsDetail()
                    triggerEventForTagUsed()
                },
                selectedTag,
            )
        }
        // The adapter is given the view model's own list instance, the same one loadData assigns
        // again after each response.
        artistsAdapter = ArtistsAdapter(
            context,
            artistViewModel.getBaseUrl(),
            artistViewModel.listOfAllArtists,
        ) { artist ->
            if (isInternetConnectionAvailable()) {
                // Taps are ignored while isInternetConnectionAvailable is false.
                goToArtistDetail(artist)
            }
        }
        binding.recyclerViewArtists.apply {
            adapter = artistsAdapter
        }
    }

    private fun goToArtistDetail(artist: Artist) {
        // An artist with a null id shows an error dialog instead of navigating.
        artist.id?.let {
            findNavController().navigate(
                R.id.action_authorDetailsFragment_to_artistFragment,
                getArtistParams(it, MediaSelectionType.AUTHOR_DETAILS, artist),
            )
        } ?: showErrorDialog(getString(R.string.no_artist_found))
    }

    internal fun getAuthorsDetail() {
        artistViewModel.sendSearchEventToMixPanel()
        // Each call registers a new observer, tied to the view lifecycle, on whatever
        // getAllAuthors returns.
        artistViewModel.getAllAuthors().observe(viewLifecycleOwner) {
            if (it is ResponseState.Success) {
                it.data.result?.let { paginationResponse ->
                    if (artistViewModel.totalPages == -1) {
                        artistViewModel.calculateTotalCount(paginationResponse.totalCount)
                    }
                    // Page 1 replaces the list and later pages append: page 1 with 20 authors,
                    // then page 2 with 20, leaves 40 and speaks "40 authors found."
                    if (artistViewModel.currentPage == 1) {
                        artistViewModel.listOfAllArtists.clear()
                    }
                    artistViewModel.listOfAllArtists.addAll(paginationResponse.data)
                    performUiActions()
                }
            } else if (it is ResponseState.Failure) {
                // A failure still stops the refresh spinner and loading layout; network errors
                // show no dialog, and any other failure shows errorMsg.
                performUiActions()
                if (!it.isNetworkError) showErrorDialog(it.errorMsg)
            }
            // Runs for every emitted state, including ones that are neither Success nor Failure.
            hideSkeleton()
        }
    }

    private fun performUiActions() {
        binding.swipeToRefreshLayout.isRefreshing = false
        binding.loadingLayout.hide()
        // An empty result hides the list and the load-more area and shows the empty text instead.
        if (artistViewModel.listOfAllArtists.isNotEmpty()) {
            showDataLayouts()
            updateLoadMoreState()
            loadData()
            context?.speakText(
                "${artistViewModel.listOfAllArtists.size} authors found.",
            )
        } else {
            showNoDataLayout()
            context?.speakText("No authors found.")
        }
    }

    private fun showDataLayouts() {
        binding.layoutLoadMore.show()
        binding.recyclerViewArtists.show()
        binding.textViewEmpty.hide()
    }

    private fun showNoDataLayout() {
        binding.layoutLoadMore.hide()
        binding.recyclerViewArtists.hide()
        binding.textViewEmpty.show()
    }

    private fun updateLoadMoreState() {
        // The button stays enabled only while the view model reports another page can be
        // requested.
        binding.buttonLoadMore.isEnabled = artistViewModel.canCurrentPageIncremented()
    }

    private fun showErrorDialog(errorMsg: String) {
        context?.let {
            // Any dialog already showing is dismissed first, so at most one error dialog is open
            // at a time.
            dismissErrorDialog()
            errorDialog = ConfirmationAlertDialog(
                it,
                message = errorMsg,
            )
            errorDialog?.show()
        }
    }

    private fun dismissErrorDialog() {
        errorDialog?.dismiss()
        errorDialog = null
    }

    private fun loadData() {
        artistsAdapter?.artistsList = artistViewModel.listOfAllArtists
        // Rebinds the whole list, since appended pages are not reported as ranged inserts.
        artistsAdapter?.notifyDataSetChanged()
    }

    internal fun triggerEventForTagUsed() {
        artistViewModel.sendTagUsedEventToMixPanel()
    }

    override fun layoutId() = R.layout.fragment_authors_detail

    override fun onResume() {
        super.onResume()
        // The back callback is registered again on every resume and steps back one screen.
        setupOnBackPressedCallback { findNavController().navigateUp() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(@Suppress("UNUSED_PARAMETER") profileUpdate: ProfileUpdate) {
        // Rebuilding the toolbar reads getProfileImage again, so an updated profile image shows
        // without leaving the screen.
        initToolbar()
    }
}

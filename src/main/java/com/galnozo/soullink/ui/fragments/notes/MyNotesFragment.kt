/*
 * Shows the user's paged list of journal notes and lets them edit, delete or share a note, open
 * the media or meditation it links to, or refresh the list. setupView builds the toolbar and
 * RecyclerView, resets the page to 1, starts the first load through myNotesObservers and wires the
 * buttons. Every later load goes through that same observer, and the ViewModel's currentPage
 * decides whether a response replaces or extends myNotesListing. The ViewModel holds the paging
 * state (currentPage, myNotesListing, myNotesTotalItem), while delete and UpdateNote events edit
 * the adapter's own list directly by position. EventBus events rebuild the toolbar, move an
 * updated note to the top and switch accessibility of the content off or on while a player covers
 * it.
 */
package com.galnozo.soullink.ui.fragments.notes

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.views.playermotionlayout.MotionScrollStatus
import com.galnozo.soullink.databinding.FragmentMyNotesBinding
import com.galnozo.soullink.events.EventAccessibility
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.events.UpdateNote
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.MediaSelectionType
import com.galnozo.soullink.models.PlayerNavigationType
import com.galnozo.soullink.models.datamodels.MediaInfoType
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.notes.adapter.MyNotesAdapter
import com.galnozo.soullink.ui.fragments.notes.viewmodel.MyNotesViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.animateToTop
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getDynamicLink
import com.galnozo.soullink.utils.getFilesAddNoteParams
import com.galnozo.soullink.utils.getMediaDetailParams
import com.galnozo.soullink.utils.getNoteAddNoteParams
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.startFilesPlayerFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventsSubscriber
@AndroidEntryPoint
class MyNotesFragment : Hilt_MyNotesFragment<FragmentMyNotesBinding>() {
    /**
     * Fragment-scoped through viewModels(), so the paging state and loaded listing outlive
     * configuration changes of this fragment.
     */
    private val myNotesViewModel: MyNotesViewModel by viewModels()
    /**
     * Null until initRecycleView runs with a context. Every use goes through ?., so calls made
     * before then do nothing.
     */
    private var myNotesAdapter: MyNotesAdapter? = null
    /**
     * Assigned only by startShimmer. Both showOriginal calls are skipped until startShimmer has
     * run, since the lateinit access would throw.
     */
    private lateinit var skeletonNotification: Skeleton

    override fun layoutId(): Int = R.layout.fragment_my_notes

    /**
     * The adapter is created before the first load so updateListing has a target, and currentPage
     * is reset to 1 so the first load shows the skeleton and replaces the listing.
     */
    override fun setupView() {
        initToolbar()
        initRecycleView()
        myNotesViewModel.currentPage = 1
        myNotesObservers()
        setListeners()
    }

    private fun initToolbar() {
        // The profile image is read on the IO dispatcher, and the toolbar is set up back on Main.
        // This also runs again on every ProfileUpdate event.
        // The ViewModel is made here on Main: Hilt clears a ViewModel only on Main, and one made
        // at the same time on IO and on Main would be cleared on IO.
        val myNotesViewModel = myNotesViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            // Get the URL on a background thread
            val imageUrl = myNotesViewModel.getProfileImage()
            val title = getString(R.string.my_journals)

            // Switch to the main thread to update the UI
            withContext(Dispatchers.Main) {
                // The first lambda opens the menu through the main fragment when one is found,
                // otherwise pops back to menuFragment and keeps it on the stack. The second lambda
                // goes up one destination.
                binding.toolBar.init(title, imageUrl, {
                    val mainFragment = this@MyNotesFragment.findMainFragment()
                    if (mainFragment != null) {
                        mainFragment.openMenuFragment()
                    } else {
                        findNavController().popBackStack(R.id.menuFragment, false)
                    }
                }, {
                    findNavController().navigateUp()
                })
            }
        }
    }

    private fun initRecycleView() {
        context?.let { ctx ->
            binding.recycleViewMyNotes.layoutManager = LinearLayoutManager(ctx)
            binding.recycleViewMyNotes.addGeneralLayoutItemDecorator()

            // Callbacks in order: a tap opens the editor with the note's params, delete asks for
            // confirmation with the note id and adapter position, a file tap loads media or
            // meditation details, and share builds a link, then calls back to stop that row's
            // loading.
            myNotesAdapter = MyNotesAdapter(ctx, arrayListOf(), {
                findNavController().navigate(
                    R.id.action_myNotesFragment_to_editNotesFragments,
                    it.getNoteAddNoteParams()
                )
            }, { id, position ->
                showDeleteDialog(id, position)
            }, { fileId, mediaInfoType ->
                getFileDetail(fileId, mediaInfoType)
            }, { notes, onStopLoading ->
                shareNote(notes, onStopLoading)
            })

            binding.recycleViewMyNotes.adapter = myNotesAdapter
        }
    }

    /**
     * fileId arrives as text and must parse as an Int, since toInt throws NumberFormatException
     * otherwise. MEDIA loads file details for the files player; any other type loads meditation
     * details.
     */
    private fun getFileDetail(fileId: String, mediaType: MediaInfoType) {
        if (mediaType == MediaInfoType.MEDIA) {
            callFileObserver(fileId.toInt())
        } else {
            callMeditationObserver(fileId.toInt())
        }
    }

    /**
     * Nothing is deleted until the user confirms. The position is kept so that, on success, the
     * row can be removed without reloading the list.
     */
    private fun showDeleteDialog(id: Int, position: Int) {
        context?.let { ctx ->
            ConfirmationAlertDialog(
                ctx,
                message = getString(R.string.are_you_delete_this_note),
                okButtonText = getString(R.string.confirm),
                cancelButtonText = getString(R.string.cancel),
                onOKTap = {
                    deleteNoteObserver(id, position)
                }
            ).show()
        }
    }

    // Observer for get notes ui
    private fun myNotesObservers() {
        // The first page shows the skeleton over the list. Later pages show the bottom loading
        // layout and hide Load More until stopShimmer brings it back.
        if (myNotesViewModel.currentPage == 1) {
            startShimmer()
        } else {
            showLoadingLayout()
        }

        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed.
        myNotesViewModel.getMyNotes().observe(viewLifecycleOwner) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {
                    responseState.data.result?.let { data ->

                        if (myNotesViewModel.currentPage == 1) {
                            // Page 1 replaces the whole listing and later pages append, so two
                            // pages of 10 notes each give the adapter 20 notes.
                            myNotesViewModel.myNotesListing = data.data
                        } else {
                            myNotesViewModel.myNotesListing.addAll(data.data)
                        }

                        // The server's total is kept for checkButtonEnable, which compares it with
                        // the loaded count.
                        myNotesViewModel.myNotesTotalItem = data.totalCount

                        myNotesAdapter?.updateListing(myNotesViewModel.myNotesListing)
                        checkButtonEnable()
                    }
                }
                else -> {
                    // A failed later page is requested again on the next Load More tap.
                    if (myNotesViewModel.currentPage > 1) myNotesViewModel.currentPage -= 1
                }
            }
            // Runs after every delivered state, success or not, so the skeleton or loading layout
            // is cleared and the empty message is re-checked.
            stopShimmer()
        }
    }

    /**
     * Hiding the button while a later page loads keeps it from being tapped again before the
     * response arrives.
     */
    private fun showLoadingLayout() {
        binding.loadingLayout.show()
        binding.buttonLoadMore.hide()
    }

    // Observer for delete the notes
    private fun deleteNoteObserver(id: Int, position: Int) {
        showLoader()
        // position is the adapter index captured when the dialog opened, and the row at that index
        // is removed only after the server reports success.
        myNotesViewModel.deleteNotes(id).observe(viewLifecycleOwner) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {
                    myNotesAdapter?.myNotesList?.removeAt(position)
                    myNotesAdapter?.notifyItemRemoved(position)
                    // stopShimmer re-checks the ViewModel listing to decide between the empty
                    // message and the list.
                    stopShimmer()
                }
                is ResponseState.Failure -> {
                    context?.let { ctx ->
                        DialogManager.showErrorDialog(
                            ctx,
                            responseState.errorMsg
                        )
                    }
                }
                else -> {}
            }
            // The full-screen loader is hidden after each delivered state, whether it is a
            // success, a failure or any other state.
            hideLoader()
        }
    }

    /**
     * Shows the loader until the file details arrive. On success the files player opens; on
     * failure the error message from the response is shown.
     */
    private fun callFileObserver(id: Int) {
        showLoader()
        myNotesViewModel.getMediaInfo(id).observe(viewLifecycleOwner) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {
                    responseState.data.result?.let { data ->
                        startFilesPlayerActivity(data)
                    }
                }
                is ResponseState.Failure -> {
                    context?.let { ctx ->
                        DialogManager.showErrorDialog(
                            ctx,
                            responseState.errorMsg
                        )
                    }
                }
                else -> {}
            }
            hideLoader()
        }
    }

    private fun callMeditationObserver(id: Int) {
        showLoader()
        // Same flow as callFileObserver, but for meditation details, which are handed to the main
        // fragment's meditation player.
        myNotesViewModel.getMeditationInfo(id).observe(viewLifecycleOwner) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {
                    responseState.data.result?.let { data ->
                        startMeditationPlayer(data)
                    }
                }
                is ResponseState.Failure -> {
                    context?.let { ctx ->
                        DialogManager.showErrorDialog(
                            ctx,
                            responseState.errorMsg
                        )
                    }
                }
                else -> {}
            }
            hideLoader()
        }
    }

    private fun startMeditationPlayer(meditation: SoulCollectionItem) {
        // The notes content is hidden from accessibility services before the player opens over it;
        // eventAccessibility turns it back on.
        setDisableAccessibility()
        (this.findMainFragment())?.startMeditationPlayer(meditation)
        (this.findMainFragment())?.hideBottomNavigation()
    }

    private fun startFilesPlayerActivity(soulFilesItem: SoulFilesItem) {
        // The player reports back through triggerAction. NOTES opens the note editor for the file
        // and DETAIL opens its detail graph; a null item shows an error instead, and other
        // navigation types are ignored.
        startFilesPlayerFragment(
            R.id.action_myNotesFragment_to_filesPlayerFragment,
            soulFilesItem,
            triggerAction = { navigateTo, item ->
                when (navigateTo) {
                    PlayerNavigationType.NOTES -> {
                        item?.let { soulFile ->
                            gotoFilesNotes(soulFile)
                        } ?: run {
                            context?.let { ctx ->
                                DialogManager.showErrorDialog(
                                    ctx,
                                    getString(R.string.failed_to_add_journal)
                                )
                            }
                        }
                    }
                    PlayerNavigationType.DETAIL -> {
                        item?.let { soulFile ->
                            navigationToFilesDetail(soulFile)
                        } ?: run {
                            context?.let { ctx ->
                                DialogManager.showErrorDialog(
                                    ctx,
                                    getString(R.string.failed_to_get_meditation_details)
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
        )
        // Bottom navigation is hidden here in the same way as for the meditation player.
        this.findMainFragment()?.hideBottomNavigation()
    }

    private fun gotoFilesNotes(soulFile: SoulFilesItem) {
        findNavController().navigate(
            R.id.action_myNotesFragment_to_editNotesFragments,
            soulFile.getFilesAddNoteParams()
        )
    }

    private fun navigationToFilesDetail(soulFile: SoulFilesItem) {
        // The file id, MediaSelectionType.CREATE and the item itself become the arguments of the
        // detail graph.
        findNavController().navigate(
            resId = R.id.action_myNotesFragment_to_nav_graph_media_detail,
            args = getMediaDetailParams(soulFile.id, MediaSelectionType.CREATE, item = soulFile)
        )
    }

    // Set click listeners
    private fun setListeners() {
        // Refresh sets page 1 and empties the listing before reloading, so the response replaces
        // the list rather than appending to it. The swipe indicator is turned off at once, and the
        // skeleton shows progress instead.
        binding.swipeRefreshNoteRecycleView.setOnRefreshListener {
            if (::skeletonNotification.isInitialized) skeletonNotification.showOriginal()
            myNotesViewModel.currentPage = 1
            myNotesViewModel.myNotesListing.clear()
            binding.swipeRefreshNoteRecycleView.isRefreshing = false
            myNotesObservers()
        }

        // Each tap asks for the next page, see getMoreData.
        binding.buttonLoadMore.setOnClickListener {
            getMoreData()
        }

        binding.imageViewMoveToTop.setOnClickListener {
            binding.nestedScrollViewData.animateToTop()
        }
    }

    private fun startShimmer() {
        // A new Skeleton is built on every first-page load, and the field then points to the
        // latest one.
        skeletonNotification = binding.recycleViewMyNotes.applyRecyclerViewItemSkeleton(R.layout.item_skeleton_daily_inspiration)
        skeletonNotification.showSkeleton()
    }

    private fun shareNote(notes: Notes, onStopLoading: () -> Unit) {
        // The ViewModel's link config is used to build a short link. The share sheet opens only on
        // success, but onStopLoading runs on completion, so the row's loading indicator also stops
        // when the link fails.
        notes.getDynamicLink(myNotesViewModel.getDynamicLinkConfig())
            .addOnSuccessListener { shortDynamicLink ->
                activity?.let { AppUtils.shareData(it, shortDynamicLink.shortLink.toString()) }
            }.addOnCompleteListener {
                onStopLoading()
            }
    }

    private fun stopShimmer() {
        if (::skeletonNotification.isInitialized) skeletonNotification.showOriginal()
        // The loading layout is shown only for pages after the first. Both it and the load-more
        // container are hidden once a response arrives, and the load-more button shows again.
        if (binding.loadingLayout.isVisible) {
            binding.loadingLayout.hide()
            binding.layoutLoadMore.hide()
            binding.buttonLoadMore.show()
        }

        // A load that ends with no notes, such as a refresh that returns none, shows the empty
        // message and hides the scrolling content.
        if (myNotesViewModel.myNotesListing.isEmpty()) {
            binding.textViewEmpty.show()
            binding.nestedScrollViewData.hide()
        } else {
            binding.textViewEmpty.hide()
            binding.nestedScrollViewData.show()
        }
    }

    private fun getMoreData() {
        // The page number is raised before the request, so after page 2 the next tap asks for page
        // 3. If that page fails, myNotesObservers lowers it back to 2.
        myNotesViewModel.currentPage += 1
        myNotesObservers()
    }

    // Enable/Disable load more button
    private fun checkButtonEnable() {
        // Enabled whenever the loaded count differs from the server's total, e.g. 20 of 45 enables
        // it and 45 of 45 disables it.
        binding.buttonLoadMore.isEnabled = myNotesViewModel.myNotesTotalItem != myNotesViewModel.myNotesListing.size
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNote(updateNote: UpdateNote) {
        // Only an update that carries a position is applied. The old row at that position is
        // removed and the updated note is inserted at index 0, so a note edited at position 3
        // moves to the top, then the list scrolls up. Without a position nothing changes.
        updateNote.notes.position?.let { position ->
            myNotesAdapter?.myNotesList?.removeAt(position)
            myNotesAdapter?.notifyItemRemoved(position)
            myNotesAdapter?.myNotesList?.add(0, updateNote.notes)
            myNotesAdapter?.notifyDataSetChanged()

            binding.nestedScrollViewData.animateToTop()
        }
    }

    private fun setDisableAccessibility() {
        ViewCompat.setImportantForAccessibility(
            binding.constraintLayoutNotes,
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openMeditationPlayerStatusChanged(playerState: MotionScrollStatus) {
        // Only OPENED hides the content from accessibility; other states leave it as it is.
        if (playerState == MotionScrollStatus.OPENED) {
            setDisableAccessibility()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAccessibility(eventAccessibility: EventAccessibility){
        // Makes the notes content reachable by accessibility services again after a player hid it.
        ViewCompat.setImportantForAccessibility(
            binding.constraintLayoutNotes,
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    }

    override fun onResume() {
        super.onResume()
        // Registered again on each resume, so back always goes up one destination from this
        // screen.
        this.setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // Rebuilds the toolbar so that a changed profile image is read and shown again.
        initToolbar()
    }
}

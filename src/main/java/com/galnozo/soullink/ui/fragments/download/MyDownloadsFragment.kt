/*
 * Shows the user's downloaded media, filtered by a category tab and by optional search text, and
 * lets the user remove one item or all of them. setupView wires up the toolbar, the tabs, the
 * search listeners and the list adapter, then init chooses between the list and the empty view. A
 * tab change, a search edit or a delete each refresh the adapter from the ViewModel and then call
 * init again, and every refresh reads the shared selectedTab. Taps on items route to the media
 * detail graph, the files player or the main fragment's meditation player, and EventBus events
 * restore accessibility or rebuild the toolbar.
 */
package com.galnozo.soullink.ui.fragments.download

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.views.playermotionlayout.MotionScrollStatus
import com.galnozo.soullink.databinding.FragmentMyDownloadsBinding
import com.galnozo.soullink.events.EventAccessibility
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.DownloadMedia
import com.galnozo.soullink.models.MediaSelectionType
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.PlayerNavigationType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.download.adapter.DownloadsAdapter
import com.galnozo.soullink.ui.fragments.download.viewmodel.MyDownloadsViewModel
import com.galnozo.soullink.ui.shared.tags.adapter.TagsAdapter
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getFilesAddNoteParams
import com.galnozo.soullink.utils.getMediaDetailParams
import com.galnozo.soullink.utils.getSpannableString
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.hideKeyboard
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.spannable.CustomClickableSpan
import com.galnozo.soullink.utils.startFilesPlayerFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventsSubscriber
class MyDownloadsFragment : Hilt_MyDownloadsFragment<FragmentMyDownloadsBinding>() {

    private val myDownloadsViewModel: MyDownloadsViewModel by viewModels()
    private var tagsAdapter: TagsAdapter? = null
    private var downloadsAdapter: DownloadsAdapter? = null
    private lateinit var skeletonNotification: Skeleton

    /**
     * A main-thread scope that is handed to DownloadsAdapter. Nothing in this class cancels it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Passed to the adapter by value. This class never assigns it, so the adapter receives null.
     */
    private var fetchDownloadJob: Job? = null
    /**
     * Starts as "All". Every listing refresh passes its title to the ViewModel or the download
     * handler as the category key.
     */
    private var selectedTab = TagModel(
        title = "All",
    )



    override fun layoutId(): Int {
        return R.layout.fragment_my_downloads
    }

    /**
     * updateViewAfterSelection runs before initDownloadsAdapter, so at that point downloadsAdapter
     * is still null and only the ViewModel listing is refreshed. The adapter is then built from
     * that listing, and init needs the adapter for its item count.
     */
    override fun setupView() {
        initToolbar()
        initCategoriesAdapter()
        setListeners()
        updateViewAfterSelection()
        initDownloadsAdapter()
        init()
        updateEmptyTextView("All")

    }
    /**
     * Recomputes whether the list or the empty view is shown. With search text, the adapter's
     * filtered item count decides. Without it, the handler's listing for the selected tab decides.
     * If the adapter is null, itemCount == 0 evaluates to false, so the list stays visible.
     */
    fun init() {
        var binding = this.binding
        // Clears the shared Constants flag each time the view state is recomputed.
        Constants.PARAM_FROM_MENU_DOWNLOAD = false
        if (binding.editTextSearch.text.toString().isNotBlank()) {
            if (downloadsAdapter?.itemCount == 0) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
        } else {
            if (myDownloadsViewModel.downloadHandler.getAllDownloadListing(selectedTab.title.toString()).size == 0) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
        }
        // setRemoveFileText schedules its own follow-up refresh, so each call to init also starts
        // another refresh chain.
        setRemoveFileText()
    }



    /**
     * Builds the summary line, for example "3 Files • <formatted size> • <remove all text>", where
     * only the remove-all phrase gets the clickable span.
     */
    private fun setRemoveFileText() {
        val binding = this.binding
        // Exactly one item gives "File". Zero or several give "Files".
        val suffix =
            if (downloadsAdapter?.itemCount == 1) "File" else "Files"
        val fileSize = AppUtils.formatFileSize(myDownloadsViewModel.downloadFileSizes)
        val textViewRemoveList = arrayListOf<Any>()
        val number = downloadsAdapter?.itemCount

        // A ClickableSpan receives taps only when LinkMovementMethod is set. The transparent
        // highlight stops the tapped phrase from flashing a colour.
        context?.let { context ->
            binding.textViewRemoveAll.movementMethod =
                LinkMovementMethod.getInstance()
            binding.textViewRemoveAll.highlightColor =
                Color.TRANSPARENT
            // getSpannableString receives the remove-all phrase and the span list, so the purple
            // CustomClickableSpan is tied to that phrase.
            binding.textViewRemoveAll.text = "$number $suffix \u2022 $fileSize \u2022 ${this@MyDownloadsFragment.getString(R.string.remove_all_downloads)}".getSpannableString(
                this@MyDownloadsFragment.getString(R.string.remove_all_downloads),
                textViewRemoveList.apply {
                    this.add(
                        CustomClickableSpan(
                            context.color(R.color.purple)
                        ) {
                            // Confirming shows the skeleton first, because removeDownloadFiles
                            // later calls stopShimmer, which needs skeletonNotification to be set.
                            // It then asks the handler to remove everything and hides the summary
                            // before polling.
                            ConfirmationAlertDialog(context, getString(R.string.delete_downloads),
                                getString(R.string.are_you_sure_you_want_remove_all_downloads),
                                getString(R.string.delete),
                                getString(R.string.cancel), onOKTap = {
                                    startShimmer()
                                    myDownloadsViewModel.downloadHandler.removeAllDownloads()
                                    binding.textViewRemoveAll.hide()
                                    removeDownloadFiles()

                                }).show()
                        })
                }


            )
        }
        // keep refreshing the downloads summary while the screen is shown
        addDelay(2000) {
            // Reloads the current tab's listing so that the count and size in the rescheduled
            // summary reflect the latest handler state.
            myDownloadsViewModel.getAllDownloads(selectedTab.title.toString())
            setRemoveFileText()
        }
    }

    /**
     * The list, the summary line and the empty text are always toggled together, so the summary
     * never shows without the list.
     */
    private fun showEmptyView() {
        val binding = this.binding
        binding.recyclerFiles.hide()
        binding.textViewRemoveAll.hide()
        binding.textViewEmpty.show()
    }

    private fun hideEmptyView() {
        val binding = this.binding
        binding.recyclerFiles.show()
        binding.textViewRemoveAll.show()
        binding.textViewEmpty.hide()
    }


    /**
     * Polls the handler through addDelay(500) until the "All" listing is empty. Each round that
     * finds items left calls stopShimmer, which needs an earlier startShimmer. Once the listing is
     * empty, the loader is hidden and the adapter and view state are rebuilt.
     */
    fun removeDownloadFiles() {
       // Checks "All" rather than the selected tab, because the removal covers every category.
       val downloadListing =  myDownloadsViewModel.downloadHandler.getAllDownloadListing("All")
        if (downloadListing.isNotEmpty() && downloadListing.size > 0){
            addDelay(500) {
                stopShimmer()
                removeDownloadFiles()
            }
        }else{
            hideLoader()
            initDownloadsAdapter()
            init()


        }
    }


    private fun initToolbar() {
        // The profile image is read on the IO dispatcher; the toolbar is bound back on Main.
        // The ViewModel is made here on Main: Hilt clears a ViewModel only on Main, and one made
        // at the same time on IO and on Main would be cleared on IO.
        val myDownloadsViewModel = myDownloadsViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val imageUrl = myDownloadsViewModel.getProfileImage()
            withContext(Dispatchers.Main) {
                binding.toolBar.init(
                    getString(R.string.my_downloads),
                    imageUrl,
                    {
                        // The menu button opens the menu through the main fragment when one is
                        // found. Otherwise it pops back to menuFragment and keeps that destination
                        // on the stack.
                        val mainFragment = findMainFragment(this@MyDownloadsFragment)
                        if (mainFragment != null) {
                            mainFragment.openMenuFragment()
                        } else {
                            findNavController().popBackStack(
                                R.id.menuFragment,
                                inclusive = false
                            )
                        }
                    },
                    {
                        // The second callback simply navigates up.
                        findNavController().navigateUp()
                    })
            }
        }
    }


    /**
     * The tags adapter receives the ViewModel's category list, onTabChanged as its selection
     * callback, and the current selectedTab so it can mark the initial tab.
     */
    private fun initCategoriesAdapter() {
        val binding = this.binding
        context?.let { context ->
            tagsAdapter = TagsAdapter(
                context, myDownloadsViewModel.sectionCategoryList, ::onTabChanged,
                selectedTab
            )
            binding.recyclerCategory.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerCategory.addOnItemTouchListener(HorizontalSwipeItemTouchListener())
            binding.recyclerCategory.adapter = tagsAdapter
        }
    }


    /**
     * Refreshes the listing for the newly chosen tab, re-applies any search text over it, then
     * re-evaluates the empty state.
     */
    fun onTabChanged(title: TagModel, position: Int) {
        val binding = this.binding
        binding.recyclerCategory.scrollToPosition(position)
        // The tab is rebuilt with only its title, so its other fields fall back to TagModel
        // defaults.
        selectedTab = TagModel(title = title.title.toString())
        updateViewAfterSelection()
        myDownloadsViewModel.getAllDownloads(selectedTab.title.toString())

        // With text in the search box, the search listing is used, so the filter survives a tab
        // switch.
        if (!binding.editTextSearch.text.isNullOrEmpty()) {
            downloadsAdapter?.updateList(myDownloadsViewModel.getSearchListing(binding.editTextSearch.text.toString()))
            binding.imageViewCross.show()
        } else {
            downloadsAdapter?.updateList(myDownloadsViewModel.downloadListing)
            binding.imageViewCross.hide()
        }
        // Runs after updateList so that init sees the new item count.
        init()
        // The empty message uses the raw title from the callback, which is the same title copied
        // into selectedTab.
        updateEmptyTextView(title.title)
        // Reports the tab selection through the ViewModel.
        myDownloadsViewModel.triggerEventForTagUsed(selectedTab)
    }

    /**
     * Fills the no_media_found string with the ViewModel's text for the given title, such as "All"
     * at startup.
     */
    private fun updateEmptyTextView(title: String?) {
        binding.textViewEmpty.text =
            getString(R.string.no_media_found, myDownloadsViewModel.getEmptyViewText(title))
    }

    private fun updateViewAfterSelection() {
        updateListOfFiles()
    }

    /**
     * The ViewModel listing must be reloaded before it is handed over, otherwise the adapter would
     * show the previous tab's items. If the adapter is null, only the reload happens.
     */
    private fun updateListOfFiles() {
      myDownloadsViewModel.getAllDownloads(selectedTab.title.toString())
      downloadsAdapter?.updateList(myDownloadsViewModel.downloadListing)
    }

    private fun setListeners() {
        val binding = this.binding
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            // On each edit, non-empty text sends a search event, shows the filtered results and
            // shows the clear button. Empty text restores the full listing of the current tab and
            // hides the clear button. init then re-checks emptiness against the adapter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    myDownloadsViewModel.sendSearchEventToMixPanel(s)
                    downloadsAdapter?.updateList(
                        myDownloadsViewModel.getSearchListing(s.toString())
                    )
                    binding.imageViewCross.show()
                } else {
                    downloadsAdapter?.updateList(myDownloadsViewModel.downloadListing)
                    binding.imageViewCross.hide()
                }
                init()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Returns true for every editor action, so all of them are consumed, but only the search
        // action hides the keyboard.
        binding.editTextSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(this)
            }
            return@setOnEditorActionListener true
        }

        binding.imageViewCross.setOnClickListener {
            // Clearing the text triggers onTextChanged, which already restores the listing and
            // calls init, so init runs twice on this path.
            binding.editTextSearch.setText("")
            init()
        }
    }

    /**
     * Creates a fresh adapter each time it is called, both at setup and after remove-all, after
     * first reloading the selected tab's listing.
     */
    private fun initDownloadsAdapter() {
        val binding = this.binding
        context?.let { context ->
            myDownloadsViewModel.getAllDownloads(selectedTab.title.toString())
            downloadsAdapter = DownloadsAdapter(
                context, myDownloadsViewModel.isSubscribedUser(), myDownloadsViewModel.downloadListing, fetchDownloadJob , coroutineScope,
                 myDownloadsViewModel.downloadHandler,  this@MyDownloadsFragment::onItemClick, this@MyDownloadsFragment::onDelete
            )
            // Passes the number of items just loaded to the adapter's speak event.
            downloadsAdapter?.sendSpeakEvent(myDownloadsViewModel.downloadListing.size)
            binding.recyclerFiles.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL,
                false
            )
            // Removing the state list animator stops the RecyclerView from running state-driven
            // elevation or other animations.
            binding.recyclerFiles.stateListAnimator = null
            binding.recyclerFiles.adapter = downloadsAdapter

        }
    }










    /**
     * Replaces the list rows with the download skeleton layout and assigns the lateinit
     * skeletonNotification that stopShimmer relies on.
     */
    fun startShimmer() {
        val binding = this.binding
        skeletonNotification = binding.recyclerFiles.applyRecyclerViewItemSkeleton(
                R.layout.item_skeleton_download_listing
            )
        skeletonNotification.showSkeleton()
    }

    /**
     * After the skeleton is restored, the empty text is shown and the list and summary are hidden,
     * so the screen looks empty while removal is still polling.
     */
    private fun stopShimmer() {
        val binding = this.binding
        skeletonNotification.showOriginal()
        binding.textViewEmpty.show()
        binding.recyclerFiles.hide()
        binding.textViewRemoveAll.hide()
    }

    /**
     * fileItem takes precedence over meditationItem. Frequency-wave files open the media detail
     * graph with MY_LIST, other files open the files player, and meditations open through the main
     * fragment.
     */
    fun onItemClick(downloadMedia: DownloadMedia, pos: Int){
        if (downloadMedia.fileItem != null){
            if (downloadMedia.fileItem?.type ==  MediaType.FREQUENCY_WAVE.type){
                findNavController().navigate(
                    R.id.action_downloadFragment_to_nav_graph_media_detail,
                    getMediaDetailParams(
                        downloadMedia.fileItem?.id, MediaSelectionType.MY_LIST,
                        item = downloadMedia.fileItem
                    )
                )
            }else{
                downloadMedia.fileItem?.let {
                    openMediaPlayer(it)
                }
            }
        }else if (downloadMedia.meditationItem != null){
            // The screen's content is hidden from accessibility services before the meditation
            // player covers it.
            ViewCompat.setImportantForAccessibility(
                binding.constraintLayoutDownload,
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            )
            downloadMedia.meditationItem?.let {
                setDisableAccessibility()
                findMainFragment(this)?.startMeditationPlayer(meditation = it, true)
            }

        }
    }

    /**
     * Starts the files player from the downloads screen. The player reports where to go next:
     * NOTES opens the notes editor and DETAIL opens media details. Any other type, or a null item,
     * does nothing.
     */
    private fun openMediaPlayer(it : SoulFilesItem  ) {
        startFilesPlayerFragment(
            action = R.id.action_downloadFragment_to_mediaPlayerFragment,
            soulFilesItem = it,
            isFromDownload = true
        ) { playerNavigationType, soulFilesItem ->
            // move to notes or media details
            when(playerNavigationType){
                PlayerNavigationType.NOTES -> {
                    soulFilesItem?.let {item->
                        goToNotes(item)
                    }
                }

                PlayerNavigationType.DETAIL -> {
                    soulFilesItem?.let {item->
                        goToMediaDetails(item)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Opens media details with the CREATE selection type and slide animations in both directions.
     */
    private fun goToMediaDetails(media: SoulFilesItem?) {
        findNavController().navigate(
            R.id.action_downloadFragment_to_nav_graph_media_detail,
            getMediaDetailParams(
                media?.id,
                MediaSelectionType.CREATE,
                item = media
            ),
            NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right_new)
                .setExitAnim(R.anim.slide_out_left_new)
                .setPopEnterAnim(R.anim.slide_in_left_new)
                .setPopExitAnim(R.anim.slide_out_right_new)
                .build()
        )
    }

    /**
     * Opens the notes editor with the arguments built from the file and the same slide animations
     * as media details.
     */
    private fun goToNotes(soulFile: SoulFilesItem) {
        findNavController().navigate(
            R.id.editNotesFragments,
            getFilesAddNoteParams(soulFile),
            NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right_new)
                .setExitAnim(R.anim.slide_out_left_new)
                .setPopEnterAnim(R.anim.slide_in_left_new)
                .setPopExitAnim(R.anim.slide_out_right_new)
                .build()
        )
    }

    /**
     * Removes the row at once, then updates the shared-ownership record for the file. The key is
     * "<id> <type>", with "Frequency Wave" mapped to "frequencyWave", for example "42
     * frequencyWave".
     */
    fun onDelete(downloadMedia: DownloadMedia, pos: Int){
        context?.let {
            ConfirmationAlertDialog(it, getString(R.string.delete_download),
                getString(R.string.are_you_sure_you_want_remove_this_download), getString(R.string.delete),
                getString(R.string.cancel), onOKTap = {
                    downloadsAdapter?.dataSet?.removeAt(pos)
                    downloadsAdapter?.notifyItemRemoved(pos)
                    val title =if (downloadMedia.downloadMediaType == "Frequency Wave") "frequencyWave" else downloadMedia.downloadMediaType
                    val downloadFileSizeHashKey = "${downloadMedia.downloadMediaId} $title"
                    val previousUser  = myDownloadsViewModel.downloadHandler.fetchDownloadFiles(downloadFileSizeHashKey)
                    val matchedUsers = previousUser.filter { it == myDownloadsViewModel.soulPreferences.user.id.toString() }
                    if (previousUser.isNotEmpty() && previousUser.size == 1 && matchedUsers.isNotEmpty()){
                        // Reached only when the stored list holds exactly one id and that id is
                        // the current user's. The stored file-size entry and the download itself
                        // are both deleted.
                        myDownloadsViewModel.downloadHandler.deleteDownloadFile(downloadFileSizeHashKey)
                        myDownloadsViewModel.downloadHandler.removeSingleDownload(downloadMedia.downloadMediaUniqueId)
                    }else{
                        // Otherwise only the current user is removed and the list is saved again.
                        // For example, with ["7","9"] and current user "7", ["9"] is saved. An
                        // empty list is saved back empty.
                        previousUser.remove(myDownloadsViewModel.soulPreferences.user.id.toString())
                        myDownloadsViewModel.downloadHandler.saveDownloadFile(downloadFileSizeHashKey, previousUser)
                    }
                    addDelay(300) {
                        // After a short delay, init re-checks the empty state against the shrunken
                        // adapter.
                        init()
                    }
                    }).show()
        }

    }
    /**
     * Hides this screen and its children from accessibility services while a player is on top.
     */
    private fun setDisableAccessibility() {
        ViewCompat.setImportantForAccessibility(
            binding.constraintLayoutDownload,
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        )
    }

    /**
     * Hides the screen's content from accessibility services when the motion player reports
     * OPENED, and ignores any other status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openMeditationPlayerStatusChanged(playerState: MotionScrollStatus) {
        when (playerState) {
            MotionScrollStatus.OPENED -> {
                setDisableAccessibility()
            }
            else -> {}
        }
    }

    /**
     * Any EventAccessibility makes the screen's content accessible again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAccessibility(eventAccessibility: EventAccessibility) {
        ViewCompat.setImportantForAccessibility(
            binding.constraintLayoutDownload,
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    }

    override fun onResume() {
        super.onResume()
        // The back callback is registered on each resume and navigates up.
        setupOnBackPressedCallback(this) {
            findNavController().navigateUp()
        }
    }
    /**
     * Rebuilding the toolbar reloads the profile image after the profile changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }
}

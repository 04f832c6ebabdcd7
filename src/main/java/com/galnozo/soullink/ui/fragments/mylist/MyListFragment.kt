/*
 * Shows the user's saved list: guests get sign-up and login prompts, while signed-in users get
 * recent and favourite meditation sections, audio, video and frequency file sections, a header
 * image or video player and a downloads card with a count. Favourite toggles go through LiveData
 * from MyListViewModel; on success they update the affected sections and post EventBus events so
 * other screens can follow. A one-time tutorial runs from onResume or once recent meditations
 * load, and tutorialState keeps it from starting twice. While the tutorial runs, back presses are
 * swallowed and the scroll container is hidden from accessibility; endTutorial undoes both. The
 * header player is released before each rebuild and on destroy, and the playback position is kept
 * so the video resumes.
 */
package com.galnozo.soullink.ui.fragments.mylist

import android.text.method.LinkMovementMethod
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.custom.dialogs.tutorial.MaterialShowcaseSequence
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.custom.dialogs.tutorial.ShowCaseObject
import com.galnozo.soullink.custom.dialogs.tutorial.TutorialState
import com.galnozo.soullink.custom.dialogs.tutorial.TutorialUtils
import com.galnozo.soullink.custom.views.playermotionlayout.MotionScrollStatus
import com.galnozo.soullink.custom.views.sectionfiles.SectionFilesView
import com.galnozo.soullink.custom.views.sectionmeditation.SectionMeditationView
import com.galnozo.soullink.databinding.FragmentMyListBinding
import com.galnozo.soullink.events.EventAccessibility
import com.galnozo.soullink.events.EventMainAccessibility
import com.galnozo.soullink.events.FavoriteFileUpdate
import com.galnozo.soullink.events.FavoriteMeditationUpdate
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.MediaSelectionType
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.MyListCollectionType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.mylist.veiwmodel.MyListViewModel
import com.galnozo.soullink.ui.shared.sectionfiles.item.SectionFilesItem
import com.galnozo.soullink.ui.shared.sectionmeditation.item.SectionMeditationItem
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getHeaderPlayer
import com.galnozo.soullink.utils.getMediaDetailParams
import com.galnozo.soullink.utils.getMeditationDetailParams
import com.galnozo.soullink.utils.getSpannableString
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.spannable.CustomClickableSpan
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventsSubscriber
class MyListFragment : Hilt_MyListFragment<FragmentMyListBinding>() {

    private val myListViewModel: MyListViewModel by viewModels()
    /**
     * Filled by releasePlayer from the outgoing player and passed to getHeaderPlayer when the next
     * player is built, so a rebuilt header video resumes instead of restarting; stays 0 until a
     * player has existed.
     */
    private var playbackPosition: Long = 0

    override fun layoutId(): Int {
        return R.layout.fragment_my_list
    }

    /**
     * Holds at most one visible error dialog: showErrorMessage only builds a new one when this is
     * null or not showing, and the OK tap sets it back to null; onDataFetched also checks it to
     * decide whether to defer the tutorial.
     */
    private var errorDialog :ConfirmationAlertDialog? = null
    /**
     * Null means no sequence is built; startTutorial builds one only when null, and endTutorial
     * and hideTutorial reset it so the next start builds a fresh one.
     */
    private var tutorialSequence: MaterialShowcaseSequence? = null
    /**
     * Built once from the binding and kept across tutorial runs; endTutorial does not clear it.
     */
    private var tutorials: ArrayList<ShowCaseObject>? = null
    /**
     * NONE when idle, READY when the tutorial was due while an error dialog was open (it starts on
     * that dialog's OK tap), IN_PROGRESS to block onResume and onDataFetched from starting it
     * again.
     */
    private var tutorialState : TutorialState = TutorialState.NONE

    // Swallows back presses while the tutorial is shown
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Enabled from construction, so adding it to the dispatcher is enough to intercept presses
        // until endTutorial calls remove().
        override fun handleOnBackPressed() {
        }
    }

    /**
     * Toolbar, then guest or signed-in layout (which also starts the section fetches), then
     * listeners, then the header player; the jump to downloads runs 310 ms after the rest.
     */
    override fun setupView() {
        initToolbar()
        initViews()
        setListeners()
        initPlayer()

        addDelay(310L){
            navigateToDownload()
        }
    }

    private fun initPlayer() {
        // Any earlier header player is saved and released first, so a rebuild never leaves two
        // players holding the video.
        releasePlayer()
        context?.let {it->
            val binding = binding
            lifecycleScope.launch(Dispatchers.IO) {
                // The pair's first value is the header image URL, always loaded; the second is an
                // optional video link.
                val links = myListViewModel.getMyListHeaderMediaUrls()
                withContext(Dispatchers.Main) {
                    binding.imageViewHeader.loadImage(links.first,R.color.gray,R.color.gray)
                    // With no video link only the image is loaded and no player is attached.
                    links.second?.let { it1 ->
                        binding.playerViewHeader.player = it.getHeaderPlayer(
                            myListViewModel.soulPreferences,
                            it1,
                            playbackPosition
                        ){showImage->
                              binding.imageViewHeader.setVisibleGone(showImage)
                               // The two views swap: showImage true shows the image and hides the
                               // player, false does the reverse.
                               binding.playerViewHeader.setVisibleGone(!showImage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts downloads on IO and writes the label as the my_downloads string followed by the count
     * in parentheses, so a count of 3 appends " (3)"; it runs on every resume, so the count
     * follows changes made elsewhere.
     */
    private fun setUpDownloadsView(){
         lifecycleScope.launch (Dispatchers.IO){
             val counter = myListViewModel.getDownloadedFilesSize()
              withContext(Dispatchers.Main){
                  binding.labelDownload.text = getString(R.string.my_downloads)+" ("+counter+")"
              }
         }
    }

    private fun navigateToDownload(){
        // Navigation happens only while this shared flag is true.
        if (Constants.PARAM_FROM_MENU_DOWNLOAD)
            findNavController().navigate(R.id.action_myListFragment_to_downloadsFragment)
    }

    private fun initViews() {
        // Guests see only the guest layout and nothing is fetched for them; signed-in users get
        // the sections loaded.
        val isGuestUser = myListViewModel.isGuestUser()
        binding.constraintLayoutForGuest.setVisibleGone(isGuestUser)
        binding.constraintLayoutLoggedIn.setVisibleGone(!isGuestUser)
        if (!isGuestUser) {
            fetchMeditationAndFiles()
        }
    }

    private fun fetchMeditationAndFiles(){
        setUpMeditationsSections()
        // Meditation sections start first and file sections 100 ms later.
        addDelay(100L) { setUpFilesSections() }
    }

    private fun setUpMeditationsSections() {
        val binding = binding
        setUpMeditations(
            binding.sectionMyRecentMeditation,
            MyListCollectionType.MyRecent
        )
        // The favourite meditations section is set up 50 ms after the recent one.
        addDelay(50L) {
            setUpMeditations(
                binding.sectionMyFavouriteMeditation,
                MyListCollectionType.MyFavourite
            )
        }
    }

    private fun setUpFilesSections() {
        val binding = binding
        setUpFiles(
            binding.sectionMyFilesAudio,
            SectionFilesItem(MediaType.AUDIO)
        )
        setUpFiles(
            binding.sectionMyFilesVideo,
            SectionFilesItem(MediaType.VIDEO)
        )
        setUpFiles(
            binding.sectionMyFilesFrequency,
            SectionFilesItem(MediaType.FREQUENCY_WAVE)
        )
    }

    /**
     * Assigns every callback on the section before setSection binds it to the view model, with
     * sectionItem.type telling the favourite handler which section to update.
     */
    private fun setUpFiles(
        section: SectionFilesView,
        sectionItem: SectionFilesItem
    ) {
        val binding = binding
        with(section) {
            onFavoriteClicked = { item, isFavorite ->
                addOrRemoveFilesFromFavourite(
                    item,
                    isFavorite,
                    sectionItem.type
                )
            }
            onItemClickListener = { item ->
                if (this@MyListFragment.isCurrentFragment()) {
                    findNavController().navigate(
                        R.id.action_myListFragment_to_mediaDetailsFragment,
                        getMediaDetailParams(
                            item.id,
                            MediaSelectionType.MY_LIST,
                            item = item
                        ),
                    )
                }
            }
            onError = {
                if (!it.contains("internet connection", true)) {
                    showErrorMessage(it)
                }
            }
            onShowAllPressed = {
                if (this@MyListFragment.isCurrentFragment()) {
                    findNavController().navigate(
                        MyListFragmentDirections.actionMyListFragmentToMyListAllFilesFragment(it.type),
                    )
                }
            }
            setSection(myListViewModel, sectionItem,viewLifecycleOwner)
        }
    }

    private fun setUpMeditations(
        section: SectionMeditationView,
        sectionType: MyListCollectionType
    ) {
        val binding = binding
        with(section) {
            // The section passes a stateChanged callback, which the favourite handler calls with
            // false when the request fails.
            onFavoriteClicked = { item, isFavorite, stateChanged ->
                addOrRemoveMeditationFromFavourite(
                    item,
                    isFavorite,
                    stateChanged,
                    sectionType
                )
            }
            onItemClickListener = { item ->
                if (this@MyListFragment.isCurrentFragment()) {
                    findNavController().navigate(
                        R.id.action_myListFragment_to_meditationDetailsFragment,
                        getMeditationDetailParams(
                            item.id,
                            item = item
                        ),
                    )
                }
            }
            onError = {
                if (!it.contains("internet connection", true)) {
                    showErrorMessage(it)
                }
            }
            onShowAllPressed = {
                if (this@MyListFragment.isCurrentFragment()) {
                    // The show-all screen receives the resolved title text under the "type" key,
                    // not the enum value.
                    findNavController().navigate(
                        R.id.action_myListFragment_to_myListShowAllFragment,
                        bundleOf(
                            "type" to getString(it.title)
                        ),
                    )
                }
            }
            // Only the recent section drives the tutorial: with an error dialog open it is marked
            // READY for the dialog's OK tap; otherwise it starts if due, not already running and a
            // connection is available.
            onDataFetched = {
                if (it == MyListCollectionType.MyRecent) {
                    if (errorDialog?.isShowing == true) {
                        if (myListViewModel.shouldShowTutorial()) {
                            tutorialState = TutorialState.READY
                        }
                    } else {
                        if (myListViewModel.shouldShowTutorial() && tutorialState != TutorialState.IN_PROGRESS) {
                            if (isInternetConnectionAvailable(false))
                                startTutorial()
                        }
                    }
                }
            }
            setSection(
                myListViewModel,
                SectionMeditationItem(sectionType),
                viewLifecycleOwner
            )
        }
    }


    /**
     * Null ids become -1 in both the request and the posted event. Only a Success response acts:
     * it shows a confirmation, posts FavoriteFileUpdate and, on removal, drops the item from the
     * matching section.
     */
    private fun addOrRemoveFilesFromFavourite(item: SoulFilesItem, isFavorite: Boolean, type: MediaType) {
        if (isFavorite) {
            myListViewModel.addMediaFavorite(item.id ?: -1).observe(
                viewLifecycleOwner
            ) { response ->
                if (response is ResponseState.Success) {
                    context?.let {
                        SuccessAlertDialog(
                            it,
                            getString(R.string.added_to_favorites)
                        ) {}.show()
                        EventBus.getDefault().post(
                            FavoriteFileUpdate(true, item.id ?: -1,item.type?:"")
                        )
                    }
                }
            }
        } else {
            myListViewModel.removeMediaFavorite(item.id ?: -1).observe(
                viewLifecycleOwner
            ) { response ->
                if (response is ResponseState.Success) {
                    context?.let {
                        SuccessAlertDialog(
                            it,
                            getString(R.string.removed_from_favorites)
                        ) {}.show()
                        EventBus.getDefault().post(
                            FavoriteFileUpdate(false, item.id ?: -1,item.type?:"")
                        )
                    }
                    // The type comes from the section whose heart was tapped; types other than
                    // these three leave every section unchanged.
                    when (type) {
                        MediaType.AUDIO -> {
                            binding.sectionMyFilesAudio.removeItem(item.id ?: -1,viewLifecycleOwner)
                        }
                        MediaType.VIDEO -> {
                            binding.sectionMyFilesVideo.removeItem(item.id ?: -1,viewLifecycleOwner)
                        }
                        MediaType.FREQUENCY_WAVE -> {
                            binding.sectionMyFilesFrequency.removeItem(item.id ?: -1,viewLifecycleOwner)
                        }
                        else ->{}
                    }
                }
            }
        }
    }

    /**
     * Failure from either request reports false through stateChanged. Success shows a confirmation
     * and posts FavoriteMeditationUpdate; an add reloads the favourites and marks the recent item
     * selected, while a removal takes the item out of favourites and unmarks it in recent.
     */
    private fun addOrRemoveMeditationFromFavourite(
        item: SoulCollectionItem,
        isFavorite: Boolean,
        stateChanged: (Boolean) -> Unit,
        sectionType: MyListCollectionType
    ) {
        val binding = binding
        if (isFavorite) {
            myListViewModel.addMeditationFavorite(item.id ?: -1).observe(
                viewLifecycleOwner
            ) {
                when (it) {
                    is ResponseState.Failure -> {
                        stateChanged(false)
                    }
                    is ResponseState.Success -> {
                        context?.let {
                            SuccessAlertDialog(
                                it,
                                getString(R.string.added_to_favorites)
                            ) {}.show()
                        }
                        // An add coming from the favourites section itself reloads nothing,
                        // because only a MyRecent source triggers the refresh.
                        if (sectionType == MyListCollectionType.MyRecent) {
                            binding.sectionMyFavouriteMeditation.refreshData(viewLifecycleOwner)
                            binding.sectionMyRecentMeditation.setSelected(item)
                        }
                        EventBus.getDefault().post(
                            FavoriteMeditationUpdate(true, item.id ?: -1)
                        )
                    }
                    else -> {}
                }
            }
        } else {
            myListViewModel.removeMeditationFavorite(item.id ?: -1).observe(
                viewLifecycleOwner
            ) {
                when (it) {
                    is ResponseState.Failure -> {
                        stateChanged(false)
                    }
                    is ResponseState.Success -> {
                        context?.let {
                            SuccessAlertDialog(
                                it,
                                getString(R.string.removed_from_favorites)
                            ) {}.show()
                        }
                        // Removal updates both sections whichever one it came from, so the recent
                        // list loses its mark even when the heart was tapped in favourites.
                        binding.sectionMyFavouriteMeditation.removeItem(item,viewLifecycleOwner)
                        binding.sectionMyRecentMeditation.setUnSelected(item)
                        EventBus.getDefault().post(
                            FavoriteMeditationUpdate(false, item.id ?: -1)
                        )
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Empty messages are ignored, as are new ones while a dialog is already open; if two sections
     * fail together only the first message shows. The OK tap clears the field and starts a
     * tutorial that was left READY.
     */
    private fun showErrorMessage(message: String) {
        if (message.length > 0 && (errorDialog == null ||
            errorDialog?.isShowing == false)) {
            context?.let {
                errorDialog = ConfirmationAlertDialog(it,
                    message = message,
                    onOKTap = {
                        errorDialog = null
                        if(tutorialState == TutorialState.READY){
                            startTutorial()
                        }
                    }
                )
                errorDialog?.show()
            }
        }
    }

    private fun setDisableAccessibility() {
        binding.apply {
            // NO_HIDE_DESCENDANTS hides the whole scroll container and everything inside it from
            // accessibility services; eventAccessibility sets it back to YES.
            ViewCompat.setImportantForAccessibility(
                nestedScrollViewContainer,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            )
        }
    }

    /**
     * Marks the tutorial IN_PROGRESS, blocks back presses, posts EventMainAccessibility(false) and
     * hides this screen's content from accessibility. It then builds the sequence only when none
     * exists: it scrolls to the top and, 300 ms later, adds the steps and attaches the end
     * handlers.
     */
    private fun startTutorial(){
        tutorialState = TutorialState.IN_PROGRESS
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            onBackPressedCallback
        )
        EventBus.getDefault().post(
            EventMainAccessibility(false)
        )
        setDisableAccessibility()
        if (tutorialSequence == null) {
            tutorialSequence = MaterialShowcaseSequence(
                activity,
                myListViewModel.soulPreferences,
                ScreenTutorial.MY_LIST,
                3
            )
            binding.nestedScrollViewContainer.stopNestedScroll()
            // Scrolls back to the top over 10 ms so the highlighted views are at their
            // top-of-screen positions when the steps are read from the binding.
            binding.nestedScrollViewContainer.smoothScrollTo(0,0,10)
            addDelay(300){
                if (tutorials == null) {
                    tutorials = TutorialUtils.getMyListFragmentTutorialList(binding)
                }
                tutorials?.forEachIndexed { index, showCase ->
                    tutorialSequence?.addSequenceItem(showCase, index)
                }
                tutorialSequence?.setOnItemSkipListener {
                    endTutorial()
                }
                tutorialSequence?.setOnItemDismissedListener { _, position, item ->
                    item.showNextItem()
                    // The tutorial ends when the last step is dismissed: with 4 steps, dismissing
                    // position 3 gives 3 >= 3 and calls endTutorial.
                    if (position >= (tutorials?.size ?: 0) - 1) {
                        endTutorial()
                    }
                }
                tutorialSequence?.start()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            onBackPressedCallback
        )
    }

    private fun endTutorial(){
        // Removing the callback lets back presses through again.
        onBackPressedCallback.remove()
        EventBus.getDefault().post(
            EventAccessibility()
        )
        EventBus.getDefault().post(
            EventMainAccessibility()
        )
        // Back to NONE so a later resume or data load can start the tutorial again if
        // shouldShowTutorial still allows it.
        tutorialState = TutorialState.NONE
        tutorialSequence = null
    }

    private fun setListeners() {
        context?.let {
            binding.apply {
                // LinkMovementMethod is what lets taps reach the clickable span in this text.
                textViewGuestSignupMessage.movementMethod = LinkMovementMethod.getInstance();
                // The sign_up text inside the guest message gets a deep purple clickable span that
                // opens account creation on the main fragment.
                textViewGuestSignupMessage.text = getString(R.string.new_to_soul_link_sign_up_guest).getSpannableString(
                    getString(R.string.sign_up),
                    arrayListOf(
                        CustomClickableSpan(
                            it.color(R.color.deep_purple)
                        ) {
                            findMainFragment()?.openCreateAccountFragment()
                        }),
                    )
                buttonLoginGuest.setOnClickListener {
                    findMainFragment()?.openLoginFragment()
                }
                // Guarded like the section clicks, so downloads opens only when this screen is, or
                // can be popped back to, the current destination.
                cardViewMyDownloads.setOnClickListener { if (isCurrentFragment())openDownloadFragment() }
            }
        }
    }

    private fun openDownloadFragment(){
        findNavController().navigate(
            R.id.action_myListFragment_to_downloadsFragment
        )
    }

    private fun initToolbar() {
        // The ViewModel is made here on Main: Hilt clears a ViewModel only on Main, and one made
        // at the same time on IO and on Main would be cleared on IO.
        val myListViewModel = myListViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val imageUrl = myListViewModel.getCompleteImageUrl()
            withContext(Dispatchers.Main) {
                binding.toolBar.init(
                    imageUrl,
                    {
                        // When no main fragment is found, the back stack is popped to menuFragment
                        // and kept there instead.
                        findMainFragment()?.openMenuFragment() ?: findNavController().popBackStack(
                            R.id.menuFragment,
                            false
                        )
                    }
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openMeditationPlayerStatusChanged(playerState: MotionScrollStatus) {
        // The scroll content is hidden from accessibility while the player is open or the home
        // player is paused; other states leave it unchanged.
        if (playerState == MotionScrollStatus.OPENED || playerState == MotionScrollStatus.PAUSE_HOME_PLAYER) {
            setDisableAccessibility()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAccessibility(eventAccessibility: EventAccessibility) {
        binding.apply {
            ViewCompat.setImportantForAccessibility(
                nestedScrollViewContainer,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
            )
        }
    }

    override fun hideTutorial() {
        super.hideTutorial()
        // Stops a running sequence at once and drops it so the next start builds a new one.
        tutorialSequence?.forcefullyEndTutorial()
        tutorialSequence = null
    }

    /**
     * If the current destination is not myListFragment, it pops back to it, keeping this screen
     * because inclusive is false. Any exception is printed and ignored. The result is checked
     * after the pop, so a details screen left on top is removed and the method returns true.
     */
    private fun isCurrentFragment(): Boolean {
        try {
            if (findNavController().currentDestination == null || findNavController().currentDestination?.id != R.id.myListFragment) {
                findNavController().popBackStack(
                    R.id.myListFragment,
                    false
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return findNavController().currentDestination != null && findNavController().currentDestination?.id == R.id.myListFragment
    }

    private fun releasePlayer() {
        // The position is read before release so the next player can resume from it.
        if (binding.playerViewHeader.player != null) {
            playbackPosition = binding.playerViewHeader.player!!.currentPosition
            binding.playerViewHeader.player?.release()
        }
        // Set to null even when no player was attached.
        binding.playerViewHeader.player = null
    }

    override fun onDestroy() {
        // The binding may never have been set if the view was not created; the check keeps
        // releasePlayer from reading an unset binding.
        if(isBindingInitialized())
            releasePlayer()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Unlike onDataFetched, this path does not check for a connection before starting the
        // tutorial.
        if (myListViewModel.shouldShowTutorial() && tutorialState != TutorialState.IN_PROGRESS) {
            startTutorial()
        }
        setUpDownloadsView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }

}

/*
 * Shows one media item, lets the user play, share, favorite, download, journal on or select it,
 * and returns a selected item to the screen that opened it. getParams copies the fragment
 * arguments into MediaDetailsViewModel. setData draws the view model's mediaItem. getMediaDetails
 * then fetches a fresh copy, stores it in the same field and redraws. Nearly every method reads
 * that shared mediaItem, and the download flags isDownloading and isQueue connect the download
 * button to the once-a-second status polling in initDownload. EventBus events keep the favorite
 * state, the profile image and accessibility in step with other screens. The optional tutorial
 * blocks back presses and accessibility until it ends.
 */
package com.galnozo.soullink.ui.fragments.detail.mediadetail

import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.offline.Download
import androidx.navigation.fragment.findNavController
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.custom.dialogs.tutorial.MaterialShowcaseSequence
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.custom.dialogs.tutorial.TutorialUtils
import com.galnozo.soullink.databinding.FragmentMediaDetailsBinding
import com.galnozo.soullink.events.EventAccessibility
import com.galnozo.soullink.events.EventMainAccessibility
import com.galnozo.soullink.events.FavoriteFileUpdate
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.Artist
import com.galnozo.soullink.models.MediaSelectionType
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.PlayerNavigationType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.create.viewmodel.CreateViewModel
import com.galnozo.soullink.ui.fragments.detail.mediadetail.adapters.ArtistsAdapter
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.camelCase
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getArtistParams
import com.galnozo.soullink.utils.getDurationInString
import com.galnozo.soullink.utils.getDynamicLink
import com.galnozo.soullink.utils.getFilesAddNoteParams
import com.galnozo.soullink.utils.getToolBarHeight
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.startFilesPlayerFragment
import com.galnozo.soullink.utils.utcTimeToLocalTime
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventsSubscriber
@AndroidEntryPoint
class MediaDetailsFragment : Hilt_MediaDetailsFragment<FragmentMediaDetailsBinding>() {

    /**
     * Holds the state every method here reads and writes: the id from the arguments, the current
     * SoulFilesItem, the selection type, the tutorial flag and the download flags.
     */
    internal val mediaDetailsViewModel: MediaDetailsViewModel by viewModels()
    /**
     * Used only for the favorite add and remove requests.
     */
    private val createViewModel: CreateViewModel by viewModels()

    /**
     * Stays null until initRecyclerView has a context; setData reaches it through safe calls.
     */
    private var artistsAdapter: ArtistsAdapter? = null
    /**
     * Non-null while an error dialog is open; showError ignores new messages until OK clears it.
     */
    private var errorDialog: ConfirmationAlertDialog? = null
    /**
     * Non-null from startTutorial until endTutorial or hideTutorial runs; startTutorial checks it
     * so the sequence is not built twice.
     */
    private var tutorialSequence: MaterialShowcaseSequence? = null

    override fun layoutId(): Int {
        return R.layout.fragment_media_details
    }


    /**
     * Registered with this fragment as lifecycle owner in startTutorial and removed in
     * endTutorial.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Swallows back presses while the tutorial is shown
        }
    }

    /**
     * getParams must run first, because initRecyclerView and setData read the item and id it
     * stores. The cached argument item is drawn at once, and getMediaDetails later replaces it
     * with the server copy and redraws.
     */
    override fun setupView() {
        getParams()
        initToolbar()
        setListeners()
        initRecyclerView()
        setData()
        if (mediaDetailsViewModel.shouldShowTutorial()){
            startTutorial()
        }
        getMediaDetails()
    }

    private fun setData() {
        // With no item, only the item fields are skipped; the favorite icon and labels below are
        // still updated.
        mediaDetailsViewModel.mediaItem?.let { media ->
            manageAllItemsVisibility()

            binding.imageViewThumbnail.loadImage(
                mediaDetailsViewModel.getMediaImage(),
                R.color.gray,
                R.color.gray
            )
            // This runs after manageAllItemsVisibility, so the artist layout's final visibility
            // depends only on whether the artist list has entries.
            setVisibleGone(binding.layoutArtist, !(media.artist.isNullOrEmpty()))
            // The adapter's list is replaced as a whole, so notifyDataSetChanged redraws every
            // row.
            artistsAdapter?.artists = media.artist ?: arrayListOf()
            artistsAdapter?.notifyDataSetChanged()
            binding.textViewMediaTitle.text = media.title
            binding.textViewMediaTitle.contentDescription =  "${media.title} heading"
            // The comparison is exact and case-sensitive, and a null type becomes "", so an item
            // with no type is never a frequency wave.
            val isFrequencyWave = (media.type ?: "").equals(MediaType.FREQUENCY_WAVE.type)
            // For example, a null type and a null duration give "-" and the formatted length of
            // 0.0.
            binding.textViewMediaTypeAndLength.text = if (isFrequencyWave) {
                getString(R.string.frequency_wave)

            } else {
                getString(
                    R.string.type_length,
                    camelCase(media.type ?: "-"), getDurationInString(media.duration ?: 0.0)
                )
            }
            // The spoken label uses the raw duration value followed by "minutes", not the string
            // from getDurationInString.
            binding.textViewMediaTypeAndLength.contentDescription = if (isFrequencyWave) {
                getString(R.string.frequency_wave)

            } else {
                getString(
                    R.string.type_length,
                    camelCase(media.type ?: "-"),"${media.duration} minutes"
                )
            }
            val location = media.location

            // Frequency waves leave the location text untouched.
            if (!isFrequencyWave) {
                binding.textViewLocationName.text = if (location.isNullOrEmpty()) "-" else location
            }

            val description = media.description

            // The UTC film date is converted to local time, and "-" is shown when it is missing.
            val date = media.filmDate?.utcTimeToLocalTime() ?: "-"

            binding.textViewDate.text = date

            binding.textViewDescription.text = if (description.isNullOrEmpty()) "-" else description

        }
        updateFavoriteIcon()
        contentDescription()

    }

    private fun setListeners() {
        // The refresh spinner is turned off inside the getMediaDetails observer.
        binding.srlMediaDetails.setOnRefreshListener {
            getMediaDetails()
        }

        // An unlocked item is handed back to the screen that opened this one. AUTHOR_DETAILS goes
        // through the main fragment, and every other selection type goes through
        // setNormalSelection. A locked or missing item shows the guest/subscription dialog.
        binding.buttonAddMeditationCreator.setOnClickListener {
            val media = mediaDetailsViewModel.mediaItem
            if (media != null && !(media.locked)){
                if (mediaDetailsViewModel.selectionType != MediaSelectionType.AUTHOR_DETAILS) {
                    setNormalSelection()
                } else {
                    setSelectionFromMain()
                }
            }else{
                context?.let {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        it,
                        mediaDetailsViewModel.isGuestUser()
                    )
                }
            }
        }

        // Favorites need a signed-in, subscribed user, and the current isLikedByMe value decides
        // whether this tap adds or removes.
        binding.imageViewFavorite.setOnClickListener {
            if (mediaDetailsViewModel.isGuestUser() || !mediaDetailsViewModel.isSubscribedUser()) {
                context?.let {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        it,
                        mediaDetailsViewModel.isGuestUser()
                    )
                }
            } else {
                if (mediaDetailsViewModel.mediaItem?.isLikedByMe == true) {
                    removeMediaFromFavorite()
                } else {
                    addMediaToFavorite()
                }
            }
        }

        // Only the lock is checked here, not guest or subscription status. A null item goes on to
        // startFilePlayer, which then only hides the bottom navigation.
        binding.imageViewPlay.setOnClickListener {
            val media = mediaDetailsViewModel.mediaItem
            if (media != null && (media.locked)){
                context?.let {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        it,
                        mediaDetailsViewModel.isGuestUser()
                    )
                }
            }else{
                startFilePlayer()
            }
        }

        binding.textViewShare.setOnClickListener {
            val media = mediaDetailsViewModel.mediaItem
            if (media != null && (media.locked)){
                context?.let {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        it,
                        mediaDetailsViewModel.isGuestUser()
                    )
                }
            }else{
                shareMeditation()
            }
        }

        binding.textViewMyNotes.setOnClickListener {
            if (mediaDetailsViewModel.isGuestUser() || !mediaDetailsViewModel.isSubscribedUser()) {
                context?.let {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        it,
                        mediaDetailsViewModel.isGuestUser()
                    )
                }
            } else {
                goToNotes(mediaDetailsViewModel.mediaItem)
            }
        }

        // While a download is running or queued, a tap shows an info dialog. Otherwise the flag is
        // set before startDownload. initDownload runs in all three cases, so the button text
        // catches up with the handler's real state.
        binding.textViewDownload.setOnClickListener {
            context?.let { context ->
                if (mediaDetailsViewModel.isGuestUser() || !mediaDetailsViewModel.isSubscribedUser()) {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(
                        context,
                        mediaDetailsViewModel.isGuestUser()
                    )
                } else {
                    if (mediaDetailsViewModel.isDownloading) {
                        DialogManager.showSuccessAutoDismissDialog(
                            context,
                            getString(R.string.download_in_progress), R.drawable.icon_info_white
                        )
                    } else if (mediaDetailsViewModel.isQueue) {
                        DialogManager.showSuccessAutoDismissDialog(
                            context,
                            getString(R.string.download_in_queue), R.drawable.icon_info_white
                        )
                    } else {
                        mediaDetailsViewModel.isDownloading = true
                        binding.textViewDownload.text = getString(R.string.downloading)
                        mediaDetailsViewModel.startDownload()
                    }
                    initDownload()
                }
            }

        }

    }

    /**
     * The refresh spinner is offset by the toolbar height so it appears below the toolbar. The
     * profile image is read on the IO dispatcher, and the toolbar is built back on Main.
     */
    private fun initToolbar() {
        context?.let {
            val heightOfToolBar = getToolBarHeight(it)
            binding.srlMediaDetails.setProgressViewOffset(false, 0, heightOfToolBar)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = mediaDetailsViewModel.getProfileImage()
            withContext(Dispatchers.Main) {
                binding.toolBar.init(false, profileImage, {
                    // Outside a main fragment, the menu action pops back to menuFragment instead.
                    when (val fragment = findMainFragment(this@MediaDetailsFragment)) {
                        null -> {
                            findNavController().popBackStack(R.id.menuFragment, false)
                        }

                        else -> {
                            fragment.openMenuFragment()
                        }
                    }

                }, {
                    findNavController().navigateUp()
                })

            }
        }
    }

    private fun getParams() {
        // Bundle.getInt returns 0 for a missing key, so -1 is used only when there are no
        // arguments at all.
        mediaDetailsViewModel.mediaId = arguments?.getInt("mediaId") ?: -1
        // From API 33 the typed getSerializable is used; older devices use the deprecated form,
        // and the safe cast turns a wrong type into null.
        mediaDetailsViewModel.mediaItem =if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("media", SoulFilesItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("media") as? SoulFilesItem
        }

        // Defaults to false when there are no arguments or the key is missing.
        mediaDetailsViewModel.isFromTutorial =arguments?.getBoolean("media_is_from_tutorial") ?: false

        // Falls back to CREATE when there are no arguments, the key is missing or the value has
        // another type.
        mediaDetailsViewModel.selectionType = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("media_selection_type", MediaSelectionType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("media_selection_type") as? MediaSelectionType
            }
        } ?: MediaSelectionType.CREATE
    }


    /**
     * Polls the download handler once a second through addDelay, for as long as the state is
     * queued or downloading, and stops on any other state. It returns early when the argument id
     * differs from the loaded item's id. For example, a bundle without "mediaId" gives 0 and never
     * matches a real item.
     */
    private fun initDownload() {

        val media = mediaDetailsViewModel.mediaItem
        media?.let { it ->
            if (mediaDetailsViewModel.mediaId != it.id) return

            // Status 0: queued, 2: downloading (both polled again), 3: downloaded
            val status = mediaDetailsViewModel.downloadHandler.getDownloadState(
                mediaDetailsViewModel.getMeditationId(),
                mediaDetailsViewModel.getMeditationType(),
                mediaDetailsViewModel.getMediaUrl()
            )
            when (status) {
                Download.STATE_QUEUED -> {
                    mediaDetailsViewModel.isQueue = true
                    binding.textViewDownload.text = getString(R.string.in_queue)
                    addDelay(1000) {
                        initDownload()
                    }
                }

                Download.STATE_DOWNLOADING -> {
                    mediaDetailsViewModel.isDownloading = true
                    binding.textViewDownload.text = getString(R.string.downloading)
                    addDelay(1000) {
                        initDownload()
                    }
                }

                // Once the download has completed, the button is disabled, so no new download can
                // start from this screen.
                Download.STATE_COMPLETED -> {
                    binding.textViewDownload.isEnabled = false
                    mediaDetailsViewModel.isDownloading = false
                    binding.textViewDownload.text = getString(R.string.downloaded)
                }
            }
            // When the handler reports -1, both flags are cleared, so the next tap starts a new
            // download.
            if (status == -1) {
                mediaDetailsViewModel.isDownloading = false
                mediaDetailsViewModel.isQueue = false
            }
        }

    }


    private fun getMediaDetails() {
        // Each call attaches another observer to the LiveData the view model returns. The spinner
        // is stopped for every emitted state, but the item is replaced only by a successful
        // response with a non-null result.
        mediaDetailsViewModel.getMediaDetails(mediaDetailsViewModel.mediaId).observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Success -> {
                    it.data.result?.let { mediaItem ->
                        mediaDetailsViewModel.mediaItem = mediaItem
                        setData()
                        initDownload()
                    }
                }

                else -> {}
            }
            binding.srlMediaDetails.isRefreshing = false
        }
    }

    /**
     * Back presses are swallowed, the main screen's accessibility is turned off through an event,
     * and this screen's scroll content is hidden from accessibility services. The view scrolls to
     * the top, and the targets are built 300 ms later.
     */
    private fun startTutorial() {
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        EventBus.getDefault().post(EventMainAccessibility(false))
        setDisableAccessibility()
        if (tutorialSequence == null) {
            tutorialSequence = MaterialShowcaseSequence(activity,mediaDetailsViewModel.soulPreferences, ScreenTutorial.EXPLORE,5)
            binding.nestedScrollViewContainer.stopNestedScroll()
            binding.nestedScrollViewContainer.smoothScrollTo(0,0,30)
            addDelay(300){
                val list = TutorialUtils.getMediaDetailFragmentTutorialList(binding)

                // Only the first tutorial target is added, at the same position the sequence is
                // then set to start from.
                tutorialSequence?.addSequenceItem(list[0],4)

                tutorialSequence?.setCurrentPosition(4)

                tutorialSequence?.setOnItemSkipListener {
                    endTutorial()
                }

                // Dismissing the item advances the sequence and then ends the tutorial, just as
                // skipping does.
                tutorialSequence?.setOnItemDismissedListener { itemView, position, materialShowcaseSequence ->
                    materialShowcaseSequence.showNextItem()
                    endTutorial()
                }

                tutorialSequence?.start()
            }
        }
    }

    /**
     * Reverses startTutorial: it drops the swallowing callback, posts the events that restore
     * accessibility here and on the main screen, and installs the normal back handler that
     * navigates up.
     */
    private fun endTutorial() {
        onBackPressedCallback.remove()
        EventBus.getDefault().post(EventAccessibility())
        EventBus.getDefault().post(EventMainAccessibility())

        tutorialSequence = null

        setupOnBackPressedCallback(this){
            findNavController().navigateUp()
        }
    }

    /**
     * Only one error dialog is shown at a time; messages that arrive while one is open are
     * dropped.
     */
    private fun showError(errorMessage: String) {
        context?.let {
            if (errorDialog == null) {
                errorDialog = ConfirmationAlertDialog(
                    context = it,
                    message = errorMessage,
                    okButtonText = it.getString(R.string.ok2),
                    onOKTap = { errorDialog = null },
                )
                errorDialog?.show()
            }
        }
    }

    private fun initRecyclerView() {
        context?.let {
            // The adapter starts with the argument item's artists, and setData later swaps in the
            // fetched list.
            artistsAdapter =
                ArtistsAdapter(
                    it,
                    mediaDetailsViewModel.mediaItem?.artist ?: arrayListOf(),
                    mediaDetailsViewModel.getArtistImageBasePath()
                ) { artist ->
                    navigateToArtistFragment(artist)
                }
            binding.recyclerViewArtists.adapter = artistsAdapter
            binding.recyclerViewArtists.addItemDecoration(
                MaterialDividerItemDecoration(it, MaterialDividerItemDecoration.VERTICAL).apply {
                    dividerColor = it.color(R.color.very_light_gray)
                    dividerThickness = 3
                    isLastItemDecorated = true
                }
            )
        }
    }

    /**
     * Labels are set only when an item exists; otherwise the earlier labels stay.
     */
    private fun contentDescription() {
        mediaDetailsViewModel.mediaItem?.let { media->
            binding.apply {
                imageViewPlay.contentDescription="Play ${media.title}"
                textViewShare.contentDescription="${getString(R.string.share)} ${media.title}"
                textViewDownload.contentDescription="${getString(R.string.download)} ${media.title}"
                textViewMyNotes.contentDescription="${getString(R.string.my_journals)} ${media.title}"
            }
        }
    }

    /**
     * Frequency waves hide the artist layout and the play button, and the location row is shown
     * only for videos.
     */
    private fun manageAllItemsVisibility() {

        mediaDetailsViewModel.mediaItem?.let {
            toggleViewsVisibility(mediaDetailsViewModel.isMediaTypeFrequencyWave())
            manageLocationVisibility(mediaDetailsViewModel.isMediaTypeVideo())

        }

    }

    private fun manageLocationVisibility(isVisible: Boolean) {
        setVisibleGone(binding.layoutLocation, isVisible)
    }

    /**
     * The parameter is the frequency-wave flag, so true hides both views.
     */
    private fun toggleViewsVisibility(isVisible: Boolean = true) {
        setVisibleGone(binding.layoutArtist, !isVisible)
        setVisibleGone(binding.imageViewPlay, !isVisible)
    }

    /**
     * The bottom navigation is hidden before opening the player. The player's callback leads to
     * the notes screen only for NOTES, using the file the player passes back.
     */
    private fun startFilePlayer() {
        findMainFragment(this)?.hideBottomNavigation()
        mediaDetailsViewModel.mediaItem?.let { soulFilesItem ->
            startFilesPlayerFragment(
                action = R.id.action_mediaDetailsFragment_to_filesPlayerFragment,
                soulFilesItem = soulFilesItem,
            ) { navigateTo, soulFile ->
                if (navigateTo == PlayerNavigationType.NOTES) {
                    goToNotes(soulFile)
                }
            }

        }
    }

    /**
     * The item goes to the activity's fragment manager under "media_key", and the create graph id
     * goes to the parent under "nav_key" before popping to mainFragment. AndroidX keeps an
     * undelivered result until a listener for that key registers.
     */
    private fun setSelectionFromMain() {
        activity?.supportFragmentManager?.setFragmentResult(
            "media_key",
            bundleOf("media_key" to mediaDetailsViewModel.mediaItem)
        )
        setFragmentResult("nav_key", bundleOf("nav_key" to R.id.nav_graph_create))
        findNavController().popBackStack(R.id.mainFragment, false)
    }

    /**
     * HOME results use "media_key_home", and every other type uses "media_key".
     */
    private fun setNormalSelection() {
        val key = if (mediaDetailsViewModel.selectionType == MediaSelectionType.HOME) {
            "media_key_home"
        } else {
            "media_key"
        }

        setFragmentResult(key, bundleOf(key to mediaDetailsViewModel.mediaItem))

        // The same result is also set on the activity's fragment manager, so a listener registered
        // in either place receives it.
        activity?.supportFragmentManager?.setFragmentResult(
            key,
            bundleOf(key to mediaDetailsViewModel.mediaItem)
        )
        when (mediaDetailsViewModel.selectionType) {
            MediaSelectionType.CREATE -> {
                findNavController().popBackStack(R.id.createFragment, false)
            }

            MediaSelectionType.HOME -> {
                findNavController().popBackStack(R.id.homeFragment, false)
            }

            // MY_LIST and EXPLORE also ask the main fragment to switch to the create screen after
            // popping.
            MediaSelectionType.MY_LIST -> {
                findNavController().popBackStack(R.id.myListFragment, false)
                findMainFragment(this)?.navigateToCreateFragment()
            }

            MediaSelectionType.EXPLORE -> {
                findNavController().popBackStack(R.id.exploreFragment, false)
                findMainFragment(this)?.navigateToCreateFragment()
            }
            else -> {
                findNavController().popBackStack(R.id.meditationDetailsFragment, false)
            }
        }
    }


    /**
     * The note parameters are built from the given file, which may be null.
     */
    private fun goToNotes(soulFile: SoulFilesItem?) {
        findNavController().navigate(
            R.id.action_mediaDetailsFragment_toAddNote,
            getFilesAddNoteParams(soulFile)
        )

    }

    private fun navigateToArtistFragment(artist: Artist) {
        // The selection type is passed on so the artist screen can continue the same selection
        // flow. An artist without an id shows an error instead.
        artist.id?.let { id ->
            val key = mediaDetailsViewModel.selectionType
            findNavController().navigate(
                R.id.action_mediaDetailsFragment_to_artistDetails,
                getArtistParams(id, key)
            )

        } ?: run {
            showError(getString(R.string.no_artist_found))
        }
    }

    /**
     * A progress bar replaces the share button while the dynamic link is built. The message
     * lowercases the meditation type with Locale.ROOT, so the result does not depend on the device
     * language.
     */
    private fun shareMeditation() {
        activity?.let {
            binding.progressBarShare.show()
            binding.textViewShare.isEnabled = false
            binding.textViewShare.hide()
            mediaDetailsViewModel.mediaItem?.let { soulFile ->
                val dynamicLink =
                    getDynamicLink(
                        soulFile,
                        mediaDetailsViewModel.getDynamicLinkConfig(),
                        mediaDetailsViewModel.getMediaThumbnailImage()
                    )
                // If this chain yields null (no link task), the let block returns null and the run
                // block below restores the button.
                dynamicLink?.addOnSuccessListener { task ->
                    val meditationType = mediaDetailsViewModel.getMeditationType().lowercase(Locale.ROOT)
                    AppUtils.shareData(
                        it,
                        "${getString(R.string.a_moment_of_serenity_shared_is_a_gift, meditationType)}\n${task.shortLink}"
                    )
                }?.addOnCompleteListener {
                    // The complete listener fires after success or failure, and the button comes
                    // back 500 ms later.
                    addDelay(500) {
                        binding.progressBarShare.hide()
                        binding.textViewShare.show()
                        binding.textViewShare.isEnabled = true
                    }
                }
            } ?: run {
                binding.progressBarShare.hide()
                binding.textViewShare.show()
                binding.textViewShare.isEnabled = true
            }
        }
    }

    /**
     * The icon is disabled until the first response arrives, to stop repeat taps. A missing item
     * sends id 0.
     */
    private fun removeMediaFromFavorite() {
        binding.imageViewFavorite.isEnabled = false
        createViewModel.removeMediaFavorite(
            mediaDetailsViewModel.mediaItem?.id ?: 0
        )
            .observe(viewLifecycleOwner) {
                binding.imageViewFavorite.isEnabled = true
                when (it) {
                    is ResponseState.Success -> {
                        mediaDetailsViewModel.mediaItem?.isLikedByMe = false
                        updateFavoriteIcon()
                        // Other screens showing the same file pick up the change through this
                        // event. This fragment's own favoriteFileUpdate would only set the same
                        // value again.
                        EventBus.getDefault().post(
                            FavoriteFileUpdate(
                                isLikedByMe = false,
                                itemID = mediaDetailsViewModel.mediaItem?.id ?: -1,
                                fileType = mediaDetailsViewModel.mediaItem?.type.orEmpty()
                            )
                        )
                    }

                    is ResponseState.Failure -> {
                        // Network errors produce no dialog here.
                        if (!it.isNetworkError) {
                            showError(it.errorMsg)
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * A null item counts as not liked, so it gets the outlined heart.
     */
    private fun updateFavoriteIcon() {
        binding.imageViewFavorite.setImageResource(
            if (mediaDetailsViewModel.mediaItem?.isLikedByMe == true) {
                R.drawable.filled_heart
            } else {
                R.drawable.outlined_heart
            }
        )

        val contentDescription = if (mediaDetailsViewModel.mediaItem?.isLikedByMe != true) {
            "${getString(R.string.favourites)} ${mediaDetailsViewModel.mediaItem?.title}"
        } else {
            "${getString(R.string.selected_favourites)} ${mediaDetailsViewModel.mediaItem?.title}"
        }
        binding.imageViewFavorite.contentDescription =contentDescription

    }

    /**
     * Mirrors removeMediaFromFavorite, and also shows a success dialog when the add succeeds.
     */
    private fun addMediaToFavorite() {
        binding.imageViewFavorite.isEnabled = false
        createViewModel.addMediaFavorite(mediaDetailsViewModel.mediaItem?.id ?: 0)
            .observe(viewLifecycleOwner) {
                binding.imageViewFavorite.isEnabled = true
                when (it) {
                    is ResponseState.Success -> {
                        mediaDetailsViewModel.mediaItem?.isLikedByMe = true
                        showSuccessDialog()
                        updateFavoriteIcon()
                        EventBus.getDefault().post(
                            FavoriteFileUpdate(
                                isLikedByMe = true,
                                itemID = mediaDetailsViewModel.mediaItem?.id ?: -1,
                                fileType = mediaDetailsViewModel.mediaItem?.type.orEmpty()
                            )
                        )
                    }

                    is ResponseState.Failure -> {
                        if (!it.isNetworkError) {
                            showError(it.errorMsg)
                        }
                    }
                    else -> {}
                }

            }
    }

    private fun showSuccessDialog() {
        context?.let {
           val positiveText = getString(R.string.add_to_my_favorites)
            // The dialog's callback is empty, so closing it has no further effect.
            SuccessAlertDialog(
                it,
                positiveText,
            ) { }.show()
        }
    }
    private fun setDisableAccessibility() {
        // Hides the scroll container and all its children from accessibility services until
        // eventAccessibility restores them.
        ViewCompat.setImportantForAccessibility(binding.nestedScrollViewContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
    }

    /**
     * Posted by endTutorial; it makes the scroll content visible to accessibility services again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAccessibility(eventAccessibility: EventAccessibility) {
        ViewCompat.setImportantForAccessibility(binding.nestedScrollViewContainer,ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * Ends the running sequence at once and clears the reference, so startTutorial can build a new
     * one.
     */
    override fun hideTutorial() {
        super.hideTutorial()
        tutorialSequence?.forcefullyEndTutorial()
        tutorialSequence = null
    }

    override fun onResume() {
        super.onResume()
        // The back handler is installed on every resume, and it navigates up.
        setupOnBackPressedCallback(this){
            findNavController().navigateUp()
        }
    }

    /**
     * A profile change rebuilds the toolbar, which loads the profile image again on the IO
     * dispatcher.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteFileUpdate(favoriteFileUpdate: FavoriteFileUpdate) {
        // Both type and id must match. For example, an event for item 7 of type "video" updates
        // only a video with id 7, and the type strings are compared exactly.
        if (mediaDetailsViewModel.mediaItem?.type == favoriteFileUpdate.fileType) {
            if (mediaDetailsViewModel.mediaItem?.id == favoriteFileUpdate.itemID) {
                mediaDetailsViewModel.mediaItem?.isLikedByMe = favoriteFileUpdate.isLikedByMe
                updateFavoriteIcon()
            }
        }
    }

}

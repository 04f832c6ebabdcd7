/*
 * Shows a journal note for editing, or builds a new note from a media file, a meditation or a
 * shared note, and saves it through MyNotesViewModel. setupView reads the arguments into the view
 * model, fills the views, and then chains server calls: note, then reactions, then tags. A
 * skeleton shimmer covers the form until that chain ends. Saving runs validation and then either
 * an add or an edit request. Favorite toggles call the server and post EventBus events, and the
 * @Subscribe handlers apply such events back to the open note.
 */
package com.galnozo.soullink.ui.fragments.notes

import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.core.view.ViewCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.custom.dialogs.tutorial.MaterialShowcaseSequence
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.custom.dialogs.tutorial.TutorialUtils
import com.galnozo.soullink.databinding.FragmentEditNotesBinding
import com.galnozo.soullink.events.EventAccessibility
import com.galnozo.soullink.events.EventMainAccessibility
import com.galnozo.soullink.events.FavoriteFileUpdate
import com.galnozo.soullink.events.FavoriteMeditationUpdate
import com.galnozo.soullink.events.FileNoteAddedUpdate
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.MediaInfoType
import com.galnozo.soullink.models.datamodels.NoteReactions
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.notes.adapter.MyNotesReactionAdapter
import com.galnozo.soullink.ui.fragments.notes.adapter.MyNotesTagsAdapter
import com.galnozo.soullink.ui.fragments.notes.viewmodel.MyNotesViewModel
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.getDurationInString
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.hideKeyboard
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.noInternetToast
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.speakText
import com.galnozo.soullink.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Screen state lives in myNotesViewModel: the mode flags, myNote, the edit flag and the tag and
 * reaction listings. It therefore outlives the view, and every method below reads and writes it
 * rather than fields of its own.
 */
@EventsSubscriber
@AndroidEntryPoint
class EditNotesFragment : Hilt_EditNotesFragment<FragmentEditNotesBinding>() {

    /**
     * Internal rather than private, so code elsewhere in the module can reach the view model
     * through the fragment instance.
     */
    internal val myNotesViewModel: MyNotesViewModel by viewModels()

    /**
     * Created in setData and replaced each time it runs, because the edit path runs setData twice.
     */
    private var layoutManager: FlexboxLayoutManager? = null
    /**
     * Rebuilt in setData; the tags observer later refreshes its rows through updateListing.
     */
    private var myNotesTagsAdapter: MyNotesTagsAdapter? = null
    private var reactionsLayoutManager: FlexboxLayoutManager? = null
    /**
     * Set only in configureShimmer, and only when a context is present; startReactionShimmer and
     * stopReactionShimmer throw if it was never set.
     */
    private lateinit var skeletonReactions: Skeleton

    private var myNotesReactionAdapter: MyNotesReactionAdapter? = null

    // Swallows back presses while the tutorial is shown
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Enabled from construction, but it only takes effect once startTutorials registers it,
        // and endTutorial removes it.
        override fun handleOnBackPressed() {
        }
    }

    override fun layoutId(): Int = R.layout.fragment_edit_notes

    /**
     * getParams must run before setData because setData reads myNote. configureShimmer must run
     * before either observer branch, since both start the shimmer.
     */
    override fun setupView() {
        getParams()
        initToolbar()
        setData()
        setListeners()
        configureShimmer()
        // When editing, the note is fetched from the server before reactions. When adding from a
        // file or meditation, the note was already built locally in getParams, so only the
        // reactions and tags are loaded.
        if (!myNotesViewModel.isFromFileAddNote && !myNotesViewModel.isFromMeditationAddNote) {
            getNoteObserver()
        } else {
            getReactionsObserver()
            startReactionShimmer()
        }
        if (myNotesViewModel.shouldShowTutorial()) {
            startTutorials()
        }
    }

    private fun initToolbar() {
        // The profile image is read off the main thread; the toolbar is then built on Main,
        // because it touches views.
        lifecycleScope.launch(Dispatchers.IO) {
            val image = myNotesViewModel.getProfileImage()
            val title = getString(R.string.my_journals)
            withContext(Dispatchers.Main) {
                ToolbarInitializer(this@EditNotesFragment, title, image).execute()
            }
        }
    }

    private fun startTutorials() {
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed even if endTutorial never runs.
        val dispatcher: OnBackPressedDispatcher? = activity?.onBackPressedDispatcher
        dispatcher?.addCallback(this, onBackPressedCallback)
        // Accessibility is switched off for the main screen and for this journal layout while the
        // tutorial overlay is up; endTutorial posts the events that turn it back on.
        EventBus.getDefault().post(EventMainAccessibility(refresh = false))
        setDisableAccessibility()
        val materialShowcaseSequence = MaterialShowcaseSequence(
            activity, myNotesViewModel.soulPreferences,
            ScreenTutorial.MEDITATION_DETAIL,
            4
        )
        // Scrolls to the top over 30 ms and then waits 300 ms, so the scroll has settled before
        // the tutorial shapes are read from the binding.
        binding.nestedScrollView.stopNestedScroll()
        binding.nestedScrollView.smoothScrollTo(0, 0, 30)
        addDelay(300) {
            val shapeList = TutorialUtils.getNotesFragmentTutorialList(binding)
            // Only the first shape of the list is used; it is added at index 3, and the sequence
            // starts at that same index.
            materialShowcaseSequence.addSequenceItem(shapeList[0], 3)
            materialShowcaseSequence.setCurrentPosition(3)
            // Skipping and dismissing both end the tutorial; dismissing first asks the view to
            // show its next item.
            materialShowcaseSequence.setOnItemSkipListener {
                endTutorial()
            }
            materialShowcaseSequence.setOnItemDismissedListener { itemView, position, materialShowcaseView ->
                materialShowcaseView.showNextItem()
                endTutorial()
            }
            materialShowcaseSequence.start()
        }
    }

    /**
     * Order: the back-press swallower is removed, accessibility is restored, and back presses are
     * then routed to navigateUp. The EventAccessibility post is answered by this fragment's own
     * eventAccessibility handler when it is registered.
     */
    private fun endTutorial() {
        onBackPressedCallback.remove()
        EventBus.getDefault().post(EventAccessibility())
        EventBus.getDefault().post(EventMainAccessibility())
        setupOnBackPressedCallback { findNavController().navigateUp() }
    }

    /**
     * Missing arguments leave every flag false. That means edit mode, with myNote kept as the view
     * model already held it.
     */
    private fun getParams() {
        with(myNotesViewModel) {
            isFromFileAddNote = arguments?.getBoolean("from_media_add_note", false) ?: false
            isFromMeditationAddNote =
                arguments?.getBoolean("from_meditation_add_note", false) ?: false
            isFromTutorial = arguments?.getBoolean("from_meditation_is_from_tutorial", false) ?: false
            isFromSharedNote = arguments?.getBoolean("sharedNote", false) ?: false
            isEditChanges = arguments?.getBoolean("editNote", false) ?: false
            // Exactly one source fills the note: a file item, a meditation item, or the my_note
            // argument. On older SDKs the as? cast turns a wrong type into null, and then nothing
            // is set.
            if (isFromFileAddNote) {
                arguments?.let {
                    val soulFilesItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            "meditation_add_media_note",
                            SoulFilesItem::class.java
                        )
                    } else {
                        it.getSerializable("meditation_add_media_note") as? SoulFilesItem
                    }
                    soulFilesItem?.let {
                        setNotesFromFile(it)
                    }
                }
            } else if (isFromMeditationAddNote) {
                arguments?.let {
                    val soulFilesItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            "meditation_add_meditation_note",
                            SoulCollectionItem::class.java
                        )
                    } else {
                        it.getSerializable("meditation_add_meditation_note") as? SoulCollectionItem
                    }
                    soulFilesItem?.let {
                        setNotesFromMeditation(it)
                    }
                }
            } else {
                arguments?.let {
                    val myNoteJSON = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable("my_note", Notes::class.java)
                    } else {
                        it.getSerializable("my_note") as? Notes
                    }
                    // A missing my_note keeps the note the view model already holds, for example
                    // after the view is recreated.
                    if (myNoteJSON != null) {
                        myNote = myNoteJSON
                    }
                }
                // A shared note also has its file details set from the view model, and it is later
                // saved through addNote rather than editNotes.
                if (isFromSharedNote) {
                    setFilesFromShared()
                }
            }
        }
    }

    private fun setData() {
        binding.apply {
            context?.let { ctx ->
                val hadEditChanges = myNotesViewModel.isEditChanges
                editTextNoteDescription.setText(myNotesViewModel.myNote?.description)
                myNotesViewModel.isEditChanges = hadEditChanges
                textViewTitle.text = myNotesViewModel.myNote?.getNoteTitle()
                // Frequency-wave notes hide the duration; every other type shows it.
                if (myNotesViewModel.myNote?.getNoteType() == MediaType.FREQUENCY_WAVE.type) {
                    textViewTime.hide()
                } else {
                    textViewTime.show()
                }
                textViewTime.text =
                    myNotesViewModel.myNote?.getNoteTime()?.let { getDurationInString(it) }
                textViewTime.contentDescription =
                    myNotesViewModel.myNote?.getNoteTime().toString() + " " + "minutes"
                imageViewFile.loadImage(
                    myNotesViewModel.getMediaImage(),
                    R.color.gray, R.color.gray
                )
                myNotesViewModel.myNote?.getNoteFavoriteDescription(ctx)?.let {
                    imageViewFavorite.contentDescription = it
                }
                updateFavoriteIcon(myNotesViewModel.myNote?.getNoteFavorite() == true)
                // A description that is null, empty or the literal text "null" leaves editTextNote
                // unchanged.
                if (!myNotesViewModel.myNote?.description.isNullOrEmpty() && myNotesViewModel.myNote?.description != "null")
                    myNotesViewModel.editTextNote = myNotesViewModel.myNote?.description.toString()
                layoutManager = FlexboxLayoutManager(context)
                layoutManager?.let {
                    it.flexDirection = FlexDirection.ROW
                    it.justifyContent = JustifyContent.FLEX_START
                }

                recycleViewTags.layoutManager = layoutManager
                recycleViewTags.addGeneralLayoutItemDecorator()
                // The adapter is given the full tag list merged with the note's own tags. Any
                // change the user makes through it marks the note as edited.
                myNotesTagsAdapter = MyNotesTagsAdapter(
                    ctx,
                    true,
                    tagsListing = myNotesViewModel.getTagsSelectedListing(
                        myNotesViewModel.noteTagsListing,
                        myNotesViewModel.myNote?.tags
                    )
                ) {
                    myNotesViewModel.isEditChanges = true
                }
                recycleViewTags.adapter = myNotesTagsAdapter

                // Reactions follow the same pattern as tags, with their own layout manager and
                // adapter.
                reactionsLayoutManager = FlexboxLayoutManager(context)
                reactionsLayoutManager?.let {
                    it.flexDirection = FlexDirection.ROW
                    it.justifyContent = JustifyContent.FLEX_START
                }
                recycleViewReactions.show()
                recycleViewReactions.layoutManager = reactionsLayoutManager
                recycleViewReactions.addGeneralLayoutItemDecorator()
                myNotesReactionAdapter = MyNotesReactionAdapter(
                    ctx, true,
                    reactionsListing = myNotesViewModel.getReactionsSelectedListing(
                        myNotesViewModel.noteReactionListing,
                        myNotesViewModel.myNote?.reactions
                    )
                ) {
                    myNotesViewModel.isEditChanges = true
                }
                recycleViewReactions.adapter = myNotesReactionAdapter
            }
        }
    }

    /**
     * Each call observes a fresh validation result. A NOTE error is shown and spoken aloud; other
     * error types only re-enable the save button. A null result means the fields passed, and the
     * save request follows.
     */
    private fun validateObserver() {
        context?.let { ctx ->
            binding.apply {
                myNotesViewModel.validateField(ctx).observe(viewLifecycleOwner) { validationError ->
                    validationError?.let { error ->
                        buttonSaveNote.isClickable = true
                        when (error.type) {
                            ErrorType.NOTE -> {
                                textViewError.text = error.error
                                textViewError.show()
                                context?.let {
                                    speakText(it, getString(R.string.notes) + " " + error.error)
                                }
                            }

                            else -> {}
                        }
                    } ?: run {
                        // Notes started from a file, a meditation or a share are created on the
                        // server; every other note is an edit of an existing one.
                        if (myNotesViewModel.isFromFileAddNote || myNotesViewModel.isFromMeditationAddNote || myNotesViewModel.isFromSharedNote) {
                            addNoteObserver()
                        } else {
                            editNoteObserver()
                        }
                    }
                }
            }
        }
    }

    /**
     * The shimmer started here stays up until getTagsObserver finishes, or until any step in the
     * note → reactions → tags chain fails.
     */
    private fun getNoteObserver() {
        startReactionShimmer()
        binding.apply {
            myNotesViewModel.getNoteInfo(myNotesViewModel.myNote?.id)
                .observe(viewLifecycleOwner) { state ->
                    when (state) {
                        is ResponseState.Success -> {
                            // Replaces the argument copy with the server copy, keeping the list
                            // position My journals gave it. If data is null, myNote becomes null
                            // and setData clears the fields.
                            val position = myNotesViewModel.myNote?.position
                            myNotesViewModel.myNote = state.data?.result?.also { it.position = position }
                            setData()
                            getReactionsObserver()
                        }

                        is ResponseState.Failure -> {
                            // On failure the shimmer stops and saving becomes possible again.
                            // Network errors show no dialog here, while other errors show the
                            // server message.
                            stopReactionShimmer()
                            buttonSaveNote.isClickable = true
                            if (!state.isNetworkError) {
                                showErrorDialog(state.errorMsg)
                            }
                        }

                        else -> {
                            stopReactionShimmer()
                            buttonSaveNote.isClickable = true
                        }
                    }
                }
        }
    }

    private fun getReactionsObserver() {
        binding.apply {
            myNotesViewModel.getAllReactions().observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ResponseState.Success -> {
                        // The reaction listing is stored first so that later setData calls can
                        // rebuild the adapter. Tags are fetched only after reactions succeed.
                        myNotesViewModel.noteReactionListing =
                            state.data.result as ArrayList<NoteReactions>
                        myNotesReactionAdapter?.updateListing(
                            myNotesViewModel.getReactionsSelectedListing(
                                myNotesViewModel.noteReactionListing,
                                myNotesViewModel.myNote?.reactions
                            )
                        )
                        getTagsObserver()
                    }

                    is ResponseState.Failure -> {
                        stopReactionShimmer()
                        buttonSaveNote.isClickable = true
                        if (!state.isNetworkError) {
                            showErrorDialog(state.errorMsg)
                        }
                    }

                    else -> {
                        stopReactionShimmer()
                        buttonSaveNote.isClickable = true
                    }
                }
            }
        }
    }

    private fun getTagsObserver() {
        binding.apply {
            myNotesViewModel.getAllTags().observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ResponseState.Success -> {
                        // Only tags whose type is "note" are kept; for example, of three tags
                        // typed "note", "file" and "note", two remain.
                        myNotesViewModel.noteTagsListing =
                            (state.data.result as ArrayList<TagModel>).filter { it.type == "note" } as ArrayList<TagModel>
                        myNotesTagsAdapter?.updateListing(
                            myNotesViewModel.getTagsSelectedListing(
                                myNotesViewModel.noteTagsListing,
                                myNotesViewModel.myNote?.tags
                            )
                        )
                        // On the success path, this is where the shimmer ends.
                        stopReactionShimmer()
                    }

                    is ResponseState.Failure -> {
                        stopReactionShimmer()
                    }

                    else -> {
                        hideLoader()
                        stopReactionShimmer()
                    }
                }
            }
        }
    }

    /**
     * The skeleton covers the whole edit layout, with a light gray mask and a white shimmer.
     */
    private fun configureShimmer() {
        context?.let { ctx ->
            skeletonReactions = binding.constraintLayoutEditNote.createSkeleton()
            skeletonReactions.maskColor = color(ctx, R.color.light_gray)
            skeletonReactions.shimmerColor = color(ctx, R.color.white)
        }
    }

    private fun startReactionShimmer() {
        skeletonReactions.showSkeleton()
    }

    private fun stopReactionShimmer() {
        skeletonReactions.showOriginal()
    }

    /**
     * Creates the note on the server. The save button was disabled by the click and is re-enabled
     * only on failure or other states, since success leaves the screen.
     */
    private fun addNoteObserver() {
        showLoader()
        binding.apply {
            myNotesViewModel.addNote().observe(viewLifecycleOwner) { state ->
                context?.let { ctx ->
                    when (state) {
                        is ResponseState.Success -> {
                            hideLoader()
                            // A shared note shows a toast. A note from a file or meditation
                            // instead posts a sticky FileNoteAddedUpdate, which EventBus keeps for
                            // subscribers that register later. In both cases the delayed action is
                            // scheduled 300 ms ahead and navigateUp runs at once.
                            if (!myNotesViewModel.isFromFileAddNote && !myNotesViewModel.isFromMeditationAddNote) {
                                addDelay(300) {
                                    toast(ctx, getString(R.string.note_added_successfully))
                                }
                                findNavController().navigateUp()
                            } else {
                                addDelay(300) {
                                    EventBus.getDefault().postSticky(FileNoteAddedUpdate())
                                }
                                findNavController().navigateUp()
                            }
                        }

                        is ResponseState.Failure -> {
                            hideLoader()
                            addDelay(300) {
                                if (state.isNetworkError) {
                                    ctx.noInternetToast()
                                } else {
                                    try {
                                        // The error body is read as JSON, and the first validation
                                        // error's message is shown. For example,
                                        // {"validation_errors":[{"message":"X"}]} shows a toast
                                        // with X. Any parse error shows the exception message
                                        // instead.
                                        state.errorBody?.source()?.buffer?.readUtf8()?.let {
                                            val jsonObj = JSONObject(it)
                                            val msg =
                                                jsonObj.getJSONArray("validation_errors").getJSONObject(
                                                    0
                                                ).getString("message")
                                            toast(ctx, msg)
                                        }
                                    } catch (e: Exception) {
                                        toast(ctx, e.message.toString())
                                    }
                                }
                            }
                            // Runs at once, not after the 300 ms delay used for the messages.
                            buttonSaveNote.isClickable = true
                        }

                        else -> {
                            hideLoader()
                            buttonSaveNote.isClickable = true
                        }
                    }
                }
            }
        }
    }

    /**
     * After a successful edit the description field is locked and the server message is shown if
     * present, otherwise the default text; then the edited note goes back to My journals.
     */
    private fun editNoteObserver() {
        showLoader()
        binding.apply {
            myNotesViewModel.editNotes().observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ResponseState.Success -> {
                        hideLoader()
                        addDelay(300) {
                            editTextNoteDescription.clearFocus()
                            editTextNoteDescription.isClickable = false
                            editTextNoteDescription.isFocusableInTouchMode = false
                            editTextNoteDescription.hint = ""
                            editTextNoteDescription.hideKeyboard()
                        }
                        addDelay(500) {
                            // The server messages are joined with ", ", so ["a","b"] is shown as
                            // "a, b". A null or empty result falls back to the default text.
                            val message = state.data?.message?.joinToString()
                            if (!message.isNullOrEmpty()) toast(message)
                            else toast(getString(R.string.note_updated_successfully))
                            EditNoteUpdatedAction(state, this@EditNotesFragment)()
                        }
                    }

                    is ResponseState.Failure -> {
                        hideLoader()
                        buttonSaveNote.isClickable = true
                        if (!state.isNetworkError) {
                            showErrorDialog(state.errorMsg)
                        }
                    }

                    else -> {
                        hideLoader()
                        buttonSaveNote.isClickable = true
                    }
                }
            }
        }
    }

    /**
     * Each keystroke hides the validation error, copies the text into editTextNote and marks the
     * note as edited.
     */
    private fun setListeners() {
        binding.apply {
            editTextNoteDescription.doOnTextChanged { text, _, _, _ ->
                textViewError.hide()
                myNotesViewModel.editTextNote = text.toString()
                myNotesViewModel.isEditChanges = true
            }

            buttonSaveNote.setOnClickListener {
                // Disabled to block double taps until a response path re-enables it. With no
                // edits, the screen closes without a request.
                buttonSaveNote.isClickable = false
                if (myNotesViewModel.isEditChanges) {
                    validateObserver()
                } else {
                    findNavController().navigateUp()
                }
            }

            imageViewFavorite.setOnClickListener { clickFavoriteIcon() }
        }
    }

    /**
     * The status argument is the new favorite state: the remove calls pass false and the add calls
     * pass true. Notes that are not MEDIA go the meditation route.
     */
    private fun clickFavoriteIcon() {
        if (myNotesViewModel.myNote?.checkFileType() == MediaInfoType.MEDIA) {
            if (myNotesViewModel.myNote?.getNoteFavorite() == true) removeMediaFromFavorite(false)
            else {
                addMediaToFavorite(true)
            }
        } else {
            if (myNotesViewModel.myNote?.getNoteFavorite() == true) removeMeditationFromFavorite(
                false
            )
            else {
                addMeditationToFavorite(true)
            }
        }
    }

    /**
     * The icon is disabled while the request runs and re-enabled on any state. On success the new
     * state goes to the icon and the note, and an event lets other screens sync. On failure the
     * opposite state is applied. Without a note, the id is -1.
     */
    private fun removeMediaFromFavorite(status: Boolean) {
        binding.apply {
            imageViewFavorite.isEnabled = false
            val myNote = myNotesViewModel.myNote
            val id = myNote?.getPlayId() ?: -1
            myNotesViewModel.removeMediaFavorite(id).observe(viewLifecycleOwner) { state ->
                binding.imageViewFavorite.isEnabled = true
                when (state) {
                    is ResponseState.Success -> {
                        updateFavoriteIcon(status)
                        myNote?.updateMediaFavorite(status)
                        binding.imageViewFavorite.isEnabled = true
                        // If this fragment is registered, its own favoriteFileUpdate handler
                        // receives this event and sets the same value again.
                        EventBus.getDefault().post(
                            FavoriteFileUpdate(
                                false,
                                id,
                                myNote?.getNoteType() ?: ""
                            )
                        )
                    }

                    is ResponseState.Failure -> {
                        updateFavoriteIcon(status.not())
                        binding.imageViewFavorite.isEnabled = true
                        myNote?.updateMediaFavorite(status.not())
                        if (!state.isNetworkError) {
                            showErrorDialog(state.errorMsg)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Same as the media removal, but it posts FavoriteMeditationUpdate, which carries no note
     * type.
     */
    private fun removeMeditationFromFavorite(status: Boolean) {
        binding.apply {
            imageViewFavorite.isEnabled = false
            val myNote = myNotesViewModel.myNote
            val id = myNote?.getPlayId() ?: -1
            myNotesViewModel.removeMeditationFavorite(id).observe(viewLifecycleOwner) { state ->
                binding.imageViewFavorite.isEnabled = true
                when (state) {
                    is ResponseState.Success -> {
                        updateFavoriteIcon(status)
                        myNote?.updateMediaFavorite(status)
                        binding.imageViewFavorite.isEnabled = true
                        EventBus.getDefault().post(FavoriteMeditationUpdate(false, id))
                    }

                    is ResponseState.Failure -> {
                        updateFavoriteIcon(status.not())
                        binding.imageViewFavorite.isEnabled = true
                        myNote?.updateMediaFavorite(status.not())
                        if (!state.isNetworkError) {
                            showErrorDialog(state.errorMsg)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Same as the removal path, but a success dialog is also shown.
     */
    private fun addMediaToFavorite(status: Boolean) {
        binding.apply {
            imageViewFavorite.isEnabled = false
            val myNote = myNotesViewModel.myNote
            val id = myNote?.getPlayId() ?: -1
            myNotesViewModel.addMediaFavorite(id).observe(viewLifecycleOwner) { state ->
                binding.imageViewFavorite.isEnabled = true
                when (state) {
                    is ResponseState.Success -> {
                        showSuccessDialog()
                        updateFavoriteIcon(status)
                        myNote?.updateMediaFavorite(status)
                        EventBus.getDefault().post(
                            FavoriteFileUpdate(
                                true,
                                id,
                                myNote?.getNoteType() ?: ""
                            )
                        )
                    }

                    is ResponseState.Failure -> {
                        updateFavoriteIcon(status.not())
                        myNote?.updateMediaFavorite(status.not())
                        binding.imageViewFavorite.isEnabled = true
                        if (!state.isNetworkError) {
                            showErrorDialog(state.errorMsg)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Meditation counterpart of addMediaToFavorite.
     */
    private fun addMeditationToFavorite(status: Boolean) {
        binding.apply {
            imageViewFavorite.isEnabled = false
            val myNote = myNotesViewModel.myNote
            val id = myNote?.getPlayId() ?: -1
            myNotesViewModel.addMeditationFavorite(id).observe(viewLifecycleOwner) { state ->
                binding.imageViewFavorite.isEnabled = true
                when (state) {
                    is ResponseState.Success -> {
                        showSuccessDialog()
                        updateFavoriteIcon(status)
                        myNote?.updateMediaFavorite(status)
                        EventBus.getDefault().post(
                            FavoriteMeditationUpdate(
                                true,
                                id
                            )
                        )
                    }

                    is ResponseState.Failure -> {
                        updateFavoriteIcon(status.not())
                        myNote?.updateMediaFavorite(status.not())
                        binding.imageViewFavorite.isEnabled = true
                        if (!state.isNetworkError) {
                            showErrorDialog(state.errorMsg)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun updateFavoriteIcon(value: Boolean) {
        binding.imageViewFavorite.setImageResource(
            if (value) R.drawable.icon_selected_favourite_white
            else R.drawable.icon_un_selected_favourite_white
        )
    }

    /**
     * Shown 300 ms later, and only if the fragment is still attached to a context.
     */
    private fun showSuccessDialog() {
        addDelay(300) {
            context?.let {
                SuccessAlertDialog(
                    context = it,
                    title = getString(R.string.add_to_my_favorites),
                    onAutoDismiss = {}
                ).show()
            }
        }
    }

    /**
     * Returns -1 when there is no note or it has no meditation id.
     */
    fun getMeditationId(): Int {
        return myNotesViewModel.myNote?.meditationId ?: -1
    }

    /**
     * Sets the flag before handing over the item, in the same order getParams uses.
     */
    fun setMeditation(item: SoulCollectionItem) {
        myNotesViewModel.isFromMeditationAddNote = true
        myNotesViewModel.setNotesFromMeditation(item)
    }

    /**
     * Hides the journal layout and all its children from accessibility services during the
     * tutorial; eventAccessibility reverses this.
     */
    private fun setDisableAccessibility() {
        ViewCompat.setImportantForAccessibility(
            binding.constraintLayoutJournal,
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAccessibility(eventAccessibility: EventAccessibility) {
        ViewCompat.setImportantForAccessibility(
            binding.constraintLayoutJournal,
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    }

    /**
     * Shows nothing once the fragment has lost its context.
     */
    private fun showErrorDialog(message: String) {
        context?.let {
            val okBtnText = it.getString(R.string.ok2)
            ConfirmationAlertDialog(
                context = it, message = message, okButtonText = okBtnText,
                onOKTap = {}
            ).show()
        }
    }

    /**
     * Back presses are sent to navigateUp on each resume.
     */
    override fun onResume() {
        super.onResume()
        setupOnBackPressedCallback { findNavController().navigateUp() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // Rebuilds the toolbar so it reloads the profile image.
        initToolbar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteFileUpdate(favoriteFileUpdate: FavoriteFileUpdate) {
        // Applies the event only when the open note is media with the same play id. The icon then
        // shows the note's updated favorite state.
        if (myNotesViewModel.myNote
                ?.checkFileType() == MediaInfoType.MEDIA && myNotesViewModel.myNote?.getPlayId() == favoriteFileUpdate.itemID
        ) {
            myNotesViewModel.myNote?.updateMediaFavorite(favoriteFileUpdate.isLikedByMe)
            updateFavoriteIcon(myNotesViewModel.myNote?.getNoteFavorite() == true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteMeditationUpdate(favoriteMeditationUpdate: FavoriteMeditationUpdate) {
        // Meditation counterpart of favoriteFileUpdate: the note must be MEDITATION and have the
        // same play id.
        if (myNotesViewModel.myNote
                ?.checkFileType() == MediaInfoType.MEDITATION && myNotesViewModel.myNote?.getPlayId() == favoriteMeditationUpdate.itemID
        ) {
            myNotesViewModel.myNote?.updateMediaFavorite(favoriteMeditationUpdate.isLikedByMe)
            updateFavoriteIcon(myNotesViewModel.myNote?.getNoteFavorite() == true)
        }
    }

}

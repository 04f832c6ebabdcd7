/*
 * Shows one artist's profile: name, specialization, about text, photo, and horizontal lists of the
 * artist's audio and video files. The artist id and a media selection type come from the fragment
 * arguments. The id drives a ViewModel request whose LiveData result fills the views and builds
 * one adapter per media group. Favourite toggles go through the ViewModel, and success is
 * broadcast as a FavoriteFileUpdate on EventBus. That event, from this screen or any other,
 * returns to favoriteFileUpdate, which updates the matching adapter, while ProfileUpdate rebuilds
 * the toolbar.
 */
package com.galnozo.soullink.ui.fragments.detail.artist

import android.os.Build
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.databinding.FragmentArtistDetailsBinding
import com.galnozo.soullink.events.FavoriteFileUpdate
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.Artist
import com.galnozo.soullink.models.MediaSelectionType
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.detail.artist.adapter.ArtistMediaCollectionAdapter
import com.galnozo.soullink.ui.fragments.detail.artist.viewmodel.ArtistViewModel
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.getMediaDetailParams
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventsSubscriber
class ArtistDetailsFragment : Hilt_ArtistDetailsFragment<FragmentArtistDetailsBinding>() {

    override fun layoutId() = R.layout.fragment_artist_details
    /**
     * Scoped to this fragment, so the ViewModel, including the selectionType set in init, lasts
     * across view recreation.
     */
    private val artistViewModel: ArtistViewModel by viewModels()
    /**
     * Non-null only between showShimmerOnMeditation and removeShimmerOnMeditation.
     */
    private var skeletonAuthorDetail: Skeleton? = null
    /**
     * Both adapters stay null until the artist response has that media group, so favourite events
     * that arrive earlier are dropped by the safe calls.
     */
    private var artistAudioMediaCollectionAdapter: ArtistMediaCollectionAdapter? = null
    private var artistVideoMediaCollectionAdapter: ArtistMediaCollectionAdapter? = null

    /**
     * initToolbar only launches a coroutine, so init and the artist request start without waiting
     * for the toolbar.
     */
    override fun setupView() {
        initToolbar()
        init()
    }

    /**
     * Also rerun on each ProfileUpdate, so the toolbar picks up a changed profile image.
     */
    private fun initToolbar() {
        // The profile image is read off the main thread; the toolbar is then built on Main because
        // views may only be touched there.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val artistViewModel = artistViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = artistViewModel.getProfileImage()
            val title = getString(R.string.artist_details)
            withContext(Dispatchers.Main) {
                binding.toolBar.init(title, profileImage,
                    {
                        // With inclusive false, menuFragment stays on the back stack and every
                        // destination above it is popped.
                        findNavController().popBackStack(
                            R.id.menuFragment,
                            false
                        )
                    },
                    {
                        findNavController().navigateUp()
                    }
                )
            }
        }
    }

    /**
     * Reads the arguments Bundle, stores the selection type, then starts loading the artist.
     */
    private fun init() {
        // Safely retrieve the artist object from the arguments Bundle
        val artist: Artist? = when {
            // For Android 13 (API level 33) and above
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // API 33 and later use the typed overload, and earlier versions use the deprecated
                // untyped call with a safe cast. Either way, a missing or wrongly typed value
                // gives null.
                arguments?.getSerializable("artist", Artist::class.java)
            }
            // For older versions
            else -> {
                @Suppress("DEPRECATION")
                arguments?.getSerializable("artist") as? Artist
            }
        }

        // This section also handles both scenarios (artistId and artist object)
        val artistId = if (arguments?.containsKey("artistId") == true) {
            // An explicit "artistId" wins over the artist object: a Bundle with artistId 7 and an
            // artist whose id is 9 loads 7. With neither present, -1 goes to getArtistInfo.
            arguments?.getInt("artistId") ?: -1
        } else if (artist != null) {
            // If we have the artist object, get the ID from it
            artist.id ?: -1
        } else {
            -1
        }

        // Safely retrieve the MediaSelectionType
        val mediaSelectionType = when {
            // For Android 13 (API level 33) and above
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // Falls back to CREATE when the key is absent or holds another type.
                arguments?.getSerializable("media_selection_type", MediaSelectionType::class.java)
                    ?: MediaSelectionType.CREATE
            }
            // For older versions
            else -> {
                @Suppress("DEPRECATION")
                arguments?.getSerializable("media_selection_type") as? MediaSelectionType
                    ?: MediaSelectionType.CREATE
            }
        }

        // Must be set before any navigation, because navigateToMediaDetails reads it when building
        // the detail parameters.
        artistViewModel.selectionType = mediaSelectionType
        artistObserver(artistId)
    }

    private fun artistObserver(artistID: Int) {
        // The skeleton covers the artist layout before the request is observed.
        showShimmerOnMeditation()
        artistViewModel.getArtistInfo(artistID).observe(viewLifecycleOwner) { artistModel ->
            when (artistModel) {
                is ResponseState.Failure -> {
                    // Network failures show no dialog. Other failures show the server message, and
                    // only while the fragment still has a context.
                    if (!artistModel.isNetworkError) {
                        context?.let { DialogManager.showErrorDialog(it, artistModel.errorMsg) }
                    }
                }

                is ResponseState.Success -> {
                    onResponseSuccess(artistModel.data.result)
                }
                else -> {}
            }
            // Runs after every emission, whatever its state, so the first emission of any kind
            // hides the skeleton. Later calls do nothing because the field is already null.
            removeShimmerOnMeditation()
        }

    }

    /**
     * A section is shown only when its group is non-null, so an empty list still shows its heading
     * and an empty row.
     */
    private fun onResponseSuccess(artist: Artist?) {
        setData(artist)
        binding.apply {
            if (artist?.groupedMedia?.audio != null) {
                recyclerViewArtistAudioList.show()
                textViewAudioByArtist.show()
                initAudioArtistCollectionList(artist)
            }
            if (artist?.groupedMedia?.video != null) {
                recyclerViewVideoArtistList.show()
                textViewVideoByArtist.show()
                initVideoArtistCollectionList(artist)
            }
        }
    }

    private fun setData(artist: Artist?) {
        binding.apply {
            textViewArtistName.text = artist?.fullName
            textViewSpecializationName.text = artist?.specializationInfo()
            textViewAboutArtistDetail.text = artist?.aboutInfo()
            // The same placeholder drawable serves both while loading and when loading fails.
            imageViewArtist.loadImage(
                artistViewModel.getArtistImage(artist),
                R.drawable.user_image_placeholder_large,
                R.drawable.user_image_placeholder_large
            )
        }
    }

    /**
     * Builds a horizontal audio row whose adapter gets two callbacks: item tap, and favourite
     * toggle with the requested new state.
     */
    private fun initAudioArtistCollectionList(artist: Artist?) {
        binding.apply {
            context?.let { context ->
                recyclerViewArtistAudioList.apply {
                    layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
                    addGeneralLayoutItemDecorator()
                    addOnItemTouchListener(HorizontalSwipeItemTouchListener())
                }
                artistAudioMediaCollectionAdapter = artist?.groupedMedia?.audio?.let { audio ->
                    ArtistMediaCollectionAdapter(
                        context,
                        audio,
                        artistViewModel.soulPreferences,
                        artistViewModel.getMediaBaseImage(),
                        { selectedAudio, adapterPosition ->
                            recyclerViewArtistAudioList.scrollToPosition(adapterPosition)
                            // Scrolls the tapped item into view first, then opens media details.
                            navigateToMediaDetails(selectedAudio)
                        },
                        { selectedAudio, isFavorite ->
                            addOrRemoveFilesFromFavourite(selectedAudio, isFavorite)
                        })
                }
                recyclerViewArtistAudioList.adapter = artistAudioMediaCollectionAdapter
            }
        }
    }

    /**
     * The true branch requests an add, and the false branch requests a removal. A missing id is
     * sent as -1 and a missing type as an empty string.
     */
    private fun addOrRemoveFilesFromFavourite(mediaItem: SoulFilesItem, addToFav: Boolean) {
        if (addToFav) {
            artistViewModel.addMediaFavorite(mediaItem.id ?: -1).observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseState.Success -> {
                        context?.let { context ->
                            SuccessAlertDialog(
                                context,
                                getString(R.string.added_to_favorites),
                                onAutoDismiss = {

                                }).show()
                            // Posted only when a context exists. Every subscriber receives it,
                            // including this fragment, whose handler then updates the heart icon
                            // in the adapter.
                            EventBus.getDefault().post(
                                FavoriteFileUpdate(
                                    true,
                                    mediaItem.id ?: -1,
                                    mediaItem.type ?: "")
                            )
                        }
                    }

                    else -> {}
                }
            }
        } else {
            // A successful removal shows no dialog; it only broadcasts the change.
            artistViewModel.removeMediaFavorite(mediaItem.id ?: -1).observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseState.Success -> {
                        EventBus.getDefault().post(
                            FavoriteFileUpdate(
                                false,
                                mediaItem.id ?: -1,
                                mediaItem.type ?: "")
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Same setup as the audio row, but with the video group and its own adapter field, so
     * favourite events can be routed by type.
     */
    private fun initVideoArtistCollectionList(artist: Artist?) {
        binding.apply {
            context?.let { context ->
                recyclerViewVideoArtistList.apply {
                    layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
                    addGeneralLayoutItemDecorator()
                    addOnItemTouchListener(HorizontalSwipeItemTouchListener())
                }
                artistVideoMediaCollectionAdapter = artist?.groupedMedia?.video?.let { video ->
                    ArtistMediaCollectionAdapter(
                        context,
                        video,
                        artistViewModel.soulPreferences,
                        artistViewModel.getMediaBaseImage(),
                        { selectedVideo, adapterPosition ->
                            recyclerViewVideoArtistList.scrollToPosition(adapterPosition)
                            navigateToMediaDetails(selectedVideo)
                        },
                        { selectedVideo, isFavorite ->
                            addOrRemoveFilesFromFavourite(selectedVideo, isFavorite)
                        })
                }
                recyclerViewVideoArtistList.adapter = artistVideoMediaCollectionAdapter
            }
        }
    }

    /**
     * Passes the item id, the stored selection type and the item itself to the media details
     * destination.
     */
    fun navigateToMediaDetails(selectedAudio: SoulFilesItem) {
        findNavController().navigate(
            R.id.action_artistFragment_to_mediaDetailsFragment,
            getMediaDetailParams(selectedAudio.id, artistViewModel.selectionType, item = selectedAudio)
        )
    }

    /**
     * Builds a new skeleton over constraintLayoutArtist on each call, with rounded gray masks and
     * a white shimmer. Without a context, no skeleton is created.
     */
    private fun showShimmerOnMeditation() {
        binding.apply {
            context?.let { context ->
                skeletonAuthorDetail = constraintLayoutArtist.createSkeleton().apply {
                    maskColor = context.color(R.color.light_gray)
                    shimmerColor = context.color(R.color.white)
                    maskCornerRadius = 20f
                }
                skeletonAuthorDetail?.showSkeleton()
            }
        }
    }

    private fun removeShimmerOnMeditation() {
        binding.apply {
            // showOriginal restores the real views. Nulling the field makes repeated calls
            // harmless.
            skeletonAuthorDetail?.showOriginal()
            skeletonAuthorDetail = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered again on each resume. Back moves up one destination, while the toolbar's
        // first callback returns to the menu.
        setupOnBackPressedCallback {
            // Navigate up on back press
            findNavController().navigateUp()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteFileUpdate(favoriteFileUpdate: FavoriteFileUpdate) {
        binding.apply {
            // Routes by fileType: audio types update the audio adapter and video types update the
            // video one. Any other type, or an adapter that is still null, leaves the lists
            // unchanged.
            when (favoriteFileUpdate.fileType) {
                MediaType.AUDIO.type -> {
                    artistAudioMediaCollectionAdapter?.updateFavorite(
                        favoriteFileUpdate.isLikedByMe, favoriteFileUpdate.itemID
                    )
                }

                MediaType.VIDEO.type -> {
                    artistVideoMediaCollectionAdapter?.updateFavorite(
                        favoriteFileUpdate.isLikedByMe, favoriteFileUpdate.itemID
                    )
                }
            }
        }

    }
}

/*
 * Shows one chosen media file (title, length, thumbnail, favorite state, and play, share and
 * download actions) above an expandable section where the user picks a tag and browses a paged
 * list of other files of the same media type. The host sets the public properties (cfm, mediaType,
 * basePath, isGuest, isSubscribed) before calling setMediaData, and then calls setTags to start
 * the listing. Results of share and favorite actions come back through onShareResult,
 * onFavoriteResult, onFavoriteResultFromList and updateFavorite. Favorite state is kept in step
 * across the header's media item, the paging adapter's loaded items and other screens, which are
 * told through EventBus FavoriteFileUpdate events. Skeleton placeholders cover the tags and the
 * list until the paging load state reports NotLoading or Error.
 */
package com.galnozo.soullink.custom.views.media

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.meditationselection.SelectionType
import com.galnozo.soullink.databinding.MediaViewMdBinding
import com.galnozo.soullink.events.FavoriteFileUpdate
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.managers.MediaRepository
import com.galnozo.soullink.models.LoadingAdapterType
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.ui.fragments.create.adapter.LoadingAdapter
import com.galnozo.soullink.ui.fragments.meditationdetails.adapters.MediaAdapter
import com.galnozo.soullink.ui.shared.tags.adapter.TagsAdapter
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.camelCase
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.getDurationInString
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleInvisible
import com.galnozo.soullink.utils.show
import org.greenrobot.eventbus.EventBus

/**
 * Only the XML-style constructors exist, so the view is created with an AttributeSet, normally by
 * layout inflation.
 */
class MediaViewMD : ConstraintLayout {
    private lateinit var binding: MediaViewMdBinding

    /**
     * Must be assigned before setTags runs, because initMediaListing reads it for every new
     * MediaAdapter; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var cfm: FragmentManager
    private var skeletonItems: Skeleton? = null
    private var skeletonTags: Skeleton? = null
    /**
     * Holds only the tags setTags kept for the current mediaType, plus tags with a null id.
     */
    private var listOfTags: ArrayList<TagModel> = ArrayList()
    var onExpanded: ((isExpand: Boolean) -> Unit)? = null
    var onFavoriteClicked: ((item: SoulFilesItem) -> Unit)? = null
    var onFavoriteFromListingClicked: ((item: SoulFilesItem, position: Int) -> Unit)? = null
    var onPlayIconClicked: ((item: SoulFilesItem) -> Unit)? = null
    var onDownloadClicked: ((item: SoulFilesItem) -> Unit)? = null
    var onShareClicked: ((item: SoulFilesItem) -> Unit)? = null
    var onMediaItemSelected: ((item: SoulFilesItem, action: SelectionType) -> Unit)? = null
    var onMediaLongPressed: ((item: SoulFilesItem) -> Unit)? = null
    var onTagSelected: ((item: TagModel) -> Unit)? = null
    /**
     * The file shown in the header; it is also passed to MediaAdapter and to the repository query
     * that builds the listing.
     */
    var media: SoulFilesItem? = null
    /**
     * Drives the listing query; it is replaced on every tag click before the listing is rebuilt.
     */
    var selectedTag: TagModel = Constants.allTag
    /**
     * Read by setDataInView, setTags and the click handlers, so it should be set before
     * setMediaData and setTags are called.
     */
    var mediaType: MediaType = MediaType.AUDIO
    /**
     * Prefixed to the media thumbnail path and handed to MediaAdapter for its rows.
     */
    var basePath: String = ""
    private var mediaAdapter: MediaAdapter? = null
    /**
     * Kept so the previous LiveData's observers can be removed when the listing is rebuilt for a
     * new tag.
     */
    private var mediaLiveData: LiveData<*>? = null
    var isDailyMeditation: Boolean = false
    var isGuest: Boolean = false
    var isSubscribed: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupView()
    }

    /**
     * Fills the views first and then installs click listeners; calling it again replaces each
     * listener and refreshes content descriptions built from the current media.
     */
    fun setMediaData(soulMedia: SoulFilesItem?) {
        this.media = soulMedia
        setDataInView()
        initListeners()
    }

    private fun setupView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false and added with addView only after the skeletons are
        // configured on the binding's layouts.
        binding = MediaViewMdBinding.inflate(inflater, this, false)
        binding.recyclerMediaFiles.addGeneralLayoutItemDecorator()
        binding.recyclerMediaFiles.addOnItemTouchListener(HorizontalSwipeItemTouchListener())
        configureShimmer()
        addView(binding.root)
    }

    /**
     * Both skeletons share the same mask, shimmer colors and corner radius.
     */
    private fun configureShimmer() {
        skeletonTags = binding.layoutSkeletonTags.createSkeleton().apply {
            maskColor = context.color(R.color.light_gray)
            shimmerColor = context.color(R.color.white)
            maskCornerRadius = 20f
        }
        skeletonItems = binding.layoutSkeletonItems.createSkeleton().apply {
            maskColor = context.color(R.color.light_gray)
            shimmerColor = context.color(R.color.white)
            maskCornerRadius = 20f
        }
    }

    /** setup listeners for ui interaction **/
    private fun initListeners() {
        // Listener for share button click.
        binding.imageViewShare.apply {
            contentDescription = "Share ${mediaType.type} ${media?.title}"
            setOnClickListener {
                // Locked files are blocked for guests and unsubscribed users, while unlocked files
                // can be shared by anyone; for example, a subscribed guest with locked == true
                // still gets the dialog.
                if ((isGuest || !isSubscribed) && media?.locked == true) {
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(context, isGuest)
                } else {
                    media?.let {
                        // The button stays disabled and hidden behind the progress bar until the
                        // host calls onShareResult.
                        isEnabled = false
                        hide()
                        binding.progressBarShare.show()
                        onShareClicked?.invoke(it)
                    }
                }
            }
        }
        binding.imageViewPlay.setOnClickListener {
            if ((isGuest || !isSubscribed) && media?.locked == true) {
                DialogManager.showGuestAndNonSubscribedFeatureDialog(context, isGuest)
            } else {
                media?.let {
                    // A media item with a null or empty url does nothing on tap.
                    if (!media?.url.isNullOrEmpty())
                        onPlayIconClicked?.invoke(it)
                }
            }
        }

        binding.imageViewDownload.apply {
            contentDescription = "Download ${mediaType.type} ${media?.title}"
            setOnClickListener {
                // Unlike share and play, download ignores the locked flag and needs a signed-in
                // subscriber for every file.
                if (!isGuest && isSubscribed)
                    media?.let { onDownloadClicked?.invoke(it) }
                else
                    DialogManager.showGuestAndNonSubscribedFeatureDialog(context, isGuest)
            }
        }
        binding.imageViewFavorite.setOnClickListener {
            if (!isGuest && isSubscribed) {
                media?.let { item ->
                    it.isEnabled = false
                    onFavoriteClicked?.invoke(item)
                }
            } else
                DialogManager.showGuestAndNonSubscribedFeatureDialog(it.context, isGuest)

        }
        // Set from the expanded state at the moment listeners are installed; expand and collapse
        // update it afterwards.
        binding.textViewChange.contentDescription =
            if (binding.expandableLayout.isExpanded)
                "Expanded ${binding.textViewChange.text}, to collapse"
            else
                "Collapse ${binding.textViewChange.text}, to expand"
        binding.textViewChange.setOnClickListener {
            // Collapsing is always allowed, but expanding is offered only to subscribed
            // non-guests.
            if (binding.expandableLayout.isExpanded) {
                onExpanded?.invoke(false)
                collapse()
            } else if (!isGuest && isSubscribed) {
                onExpanded?.invoke(true)
                expand()
            } else
                DialogManager.showGuestAndNonSubscribedFeatureDialog(context, isGuest)

        }
    }

    private fun expand() {
        binding.apply {
            expandableLayout.expand(true)
            textViewDescription.show()
            textViewChange.contentDescription = "Expanded ${binding.textViewChange.text}, to collapse"
        }
    }

    /**
     * Public so the host can close the section; unlike the click path, it does not fire
     * onExpanded.
     */
    fun collapse() {
        binding.apply {
            expandableLayout.collapse(true)
            textViewDescription.hide()
            textViewChange.contentDescription = "Collapse ${binding.textViewChange.text}, to expand"
        }
    }

    /** set data in view **/
    private fun setDataInView() {
        binding.apply {
            textViewTitle.text = media?.title ?: "-"
            textViewTitle.contentDescription = media?.title + " heading"
            // The label comes from matching media.type, not mediaType, case-insensitively against
            // each MediaType.type; if nothing matches or media is null, "Audio" is used.
            textViewNoResult.text = context.getString(R.string.no_media_found,
                    MediaType.values().firstOrNull {
                        it.type.equals(media?.type ?: "", true)
                    }?.textValue ?: "Audio")
            textViewDescription.text =
                context.getString(when (mediaType) {
                    MediaType.AUDIO -> R.string.choose_audio_description
                    MediaType.VIDEO -> R.string.choose_video_description
                    MediaType.FREQUENCY_WAVE -> R.string.choose_frequency_description
                })
            textViewChange.text = context.getString(R.string.change_type, mediaType.textValue)
            // Audio and video show the camel-cased type with a formatted duration, where a null
            // duration counts as 0.0; frequency waves show a fixed label, and a null media gives
            // "-".
            textViewMediaLength.text  = media?.let {
                when (mediaType) {
                    MediaType.AUDIO, MediaType.VIDEO -> context.getString(R.string.type_length,
                            camelCase(
                                    it.type
                                    ?: ""
                            ), getDurationInString(it.duration ?: 0.0)
                    )
                    MediaType.FREQUENCY_WAVE -> context.getString(R.string.frequency_wave)
                }
            } ?: "-"
            // Same as the visible text, except that the duration is the raw number's toString
            // rather than the formatted string.
            textViewMediaLength.contentDescription  = media?.let {
                when (mediaType) {
                    MediaType.AUDIO, MediaType.VIDEO -> context.getString(R.string.type_length,
                            camelCase(
                                    it.type ?: ""
                            ), it.duration.toString()
                    )
                    MediaType.FREQUENCY_WAVE -> context.getString(R.string.frequency_wave)
                }
            } ?: "-"

            // Frequency waves have no play action: the icon is made invisible, keeping its layout
            // space, and disabled.
            binding.imageViewPlay.setVisibleInvisible(mediaType != MediaType.FREQUENCY_WAVE)
            binding.imageViewPlay.isEnabled = (mediaType != MediaType.FREQUENCY_WAVE)

            updateFavoriteIcon(media?.isLikedByMe ?: false)
            // The thumbnail is preferred over the image; if both are null, only basePath is
            // loaded.
            loadThumbnail(basePath + (media?.thumbnail ?: media?.image ?: ""))
            binding.imageViewThumbnail.contentDescription = "${mediaType.type} Image"
            binding.imageViewPlay.contentDescription = "Play ${mediaType.type} ${media?.title}"
        }
    }

    /** load media thumbnail **/
    private fun loadThumbnail(mediaImageUrl: String) {
        binding.imageViewThumbnail.loadImage(mediaImageUrl, R.color.gray, R.color.gray)
    }

    /**
     * callback when share result received.
     **/
    fun onShareResult() {
        // The share button is restored 500 ms after the result arrives.
        addDelay(500) {
            binding.apply {
                imageViewShare.isEnabled = true
                imageViewShare.show()
                progressBarShare.hide()
            }
        }
    }

    /**
     * callback when favorite result received.
     **/
    fun onFavoriteResult(isLiked: Boolean?, notifyOthers: Boolean = true) {
        // Elvis binds tighter than ==, so this is (isLiked ?: current) == true; a null isLiked
        // keeps true as true and turns false or null into false.
        media?.isLikedByMe = isLiked ?: media?.isLikedByMe == true
        // Only a non-null result updates the listing row and the icon and posts an event.
        isLiked?.let {
            updateFavoriteListing(it)
            updateFavoriteIcon(it)

            // Notify other screen about the data change
            if (notifyOthers) {
                val event = FavoriteFileUpdate(
                        it, media?.id ?: -1, media?.type
                                ?: ""
                )
                EventBus.getDefault().post(event)
            }
        }

        // Re-enabled whatever the result, including null, so a failed request still unlocks the
        // heart.
        binding.imageViewFavorite.isEnabled = true
    }

    /**
     * callback when favorite result received from listing.
     **/
    fun onFavoriteResultFromList(isLiked: Boolean?, mediaItem: SoulFilesItem, position: Int) {
        // Unlike onFavoriteResult, this path always posts the event and does not touch the header
        // button's enabled state.
        isLiked?.let {
            // Update Favorite for the view file directly
            if (mediaItem.id == media?.id) {
                media?.isLikedByMe = it
                updateFavoriteIcon(it)
            }

            // Update for the item in the listing (if it's visible)
            val index = mediaAdapter?.snapshot()?.indexOfFirst { item -> item?.id == mediaItem.id } ?: -1
            if (index != -1) {
                // The snapshot item is changed in place and then redrawn with notifyItemChanged.
                mediaAdapter?.snapshot()?.get(index)?.isLikedByMe = isLiked
                mediaAdapter?.notifyItemChanged(index)
            }

            // Notify other screen about the data change
            val event = FavoriteFileUpdate(
                    it, mediaItem.id ?: -1, mediaItem.type ?: ""
            )
            EventBus.getDefault().post(event)
        }
    }
    /** update favorite listing data **/
    private fun updateFavoriteListing(liked: Boolean) {
        // Sets the header item's flag and redraws the row whose id matches it, if that row is
        // loaded.
        if (media != null) {
            media?.let {
                it.isLikedByMe = liked
                val index = mediaAdapter?.snapshot()?.indexOfFirst { item -> item?.id == it.id }
                if (index != null && index != -1) {
                    mediaAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    /** update favorite icon based on liked status **/
    private fun updateFavoriteIcon(isLikedByMe: Boolean) {
        // The filled heart means liked and the outlined heart means not liked.
        binding.imageViewFavorite.setImageResource(
                if (isLikedByMe) R.drawable.filled_heart
                else R.drawable.outlined_heart
        )
        // The accessibility label joins the favourites string, type and title, switching to the
        // selected_favourites string when liked.
        binding.imageViewFavorite.contentDescription = if (!isLikedByMe)
            context.getString(R.string.favourites) + "  " + mediaType.type + " " + media?.title
        else context.getString(R.string.selected_favourites) + "  " + mediaType.type + " " + media?.title

    }
    /** set tag list in respective view **/
    fun setTags(
            tags: ArrayList<TagModel>,
            mediaRepository: MediaRepository,
            lifeCycle: LifecycleOwner
    ) {
        // Keeps tags whose type equals mediaType.type, along with tags that have no id.
        listOfTags = tags.filterTo(ArrayList()) { it.id == null || it.type == mediaType.type }
        // The adapter gets selectedTag as its initial selection; a click stores the new tag before
        // the rebuild, so the query uses it, and onTagSelected fires last.
        binding.recyclerCategory.adapter =
            TagsAdapter(context, listOfTags, { tagModel, position ->
                selectedTag = tagModel
                binding.recyclerCategory.smoothScrollToPosition(position)
                showItemsShimmer()
                initMediaListing(mediaRepository, lifeCycle)
                onTagSelected?.invoke(selectedTag)
            }, selectedTag)
        // Starts the first listing for whichever tag is currently selected.
        initMediaListing(mediaRepository, lifeCycle)
    }

    /**
     * media listing using paging.
     *
     * Provide tag, basePath, max duration, media type. TagModel and
     * media is get filter media listing based on user input.
     */
    private fun initMediaListing(mediaRepository: MediaRepository, lifeCycle: LifecycleOwner) {
        binding.apply {
            // A new adapter and a new observation are created on every call, one per tag change;
            // the previous observation is removed first.
            mediaAdapter = MediaAdapter(
                    context, cfm, basePath, isDailyMeditation, media,
                    { item, position ->
                        onFavoriteFromListingClicked?.invoke(item, position)
                    },
                    { item, action ->
                        onMediaItemSelected?.invoke(item, action)
                    },
                    { item ->
                        onMediaLongPressed?.invoke(item)
                    }
            )
            // Visibility follows the source refresh state; the empty message needs both append's
            // end of pagination and zero items, so a first page still loading never shows it.
            mediaAdapter?.addLoadStateListener { loadState ->
                when (loadState.source.refresh) {
                    is LoadState.Loading -> {
                        recyclerMediaFiles.show()
                        buttonError.hide()
                        textViewNoResult.hide()
                    }
                    is LoadState.NotLoading -> {
                        // hideShimmer also shows the tag row and the list, which the branches
                        // below may hide again.
                        hideShimmer()
                        // If we have no data, then we will show the empty text and hide the list
                        if (loadState.append.endOfPaginationReached && (mediaAdapter?.itemCount
                                ?: 0) < 1
                        ) {
                            recyclerMediaFiles.hide()
                            textViewNoResult.show()
                            buttonError.hide()
                        } else { // If we have data in the list, then hide the empty text and show the list
                            recyclerMediaFiles.show()
                            textViewNoResult.hide()
                            buttonError.hide()
                        }
                    }
                    is LoadState.Error -> {
                        // On a refresh error the list and empty text are hidden and only the retry
                        // button is left visible.
                        hideShimmer()
                        // On error, show the error button to retry
                        recyclerMediaFiles.hide()
                        textViewNoResult.hide()
                        buttonError.show()
                    }
                }
            }
            // Bind data to UI and append footer loader adapter to track while the next page loading
            recyclerMediaFiles.adapter = mediaAdapter?.withLoadStateHeaderAndFooter(
                    LoadingAdapter(context, LoadingAdapterType.MEDIA_CREATE),
                    LoadingAdapter(context, LoadingAdapterType.MEDIA_CREATE)
            )

            /**
            App will prepare pager and observe the data, and the parameters like tag, mediaType
            and duration will be passed to filter the data based on user selection.**/
            val detailsMedia = mediaRepository.getDetailsMedia(
                    selectedTag, media,
                    "", mediaType.type, media?.duration, selectedTag.title, selectedTag.isFavorite, isGuest
            )
            // Observers of the old LiveData are removed first, so data for a previous tag cannot
            // reach the new adapter.
            mediaLiveData?.removeObservers(lifeCycle)
            mediaLiveData = detailsMedia
            detailsMedia.observe(lifeCycle) {
                // submitData with the lifecycle ties PagingData collection to the owner's
                // lifecycle.
                mediaAdapter?.submitData(lifeCycle.lifecycle, it)
            }
        }
    }

    /** show shimmer effect **/
    fun showShimmer() {
        // Full placeholder state for when neither tags nor files are ready: both skeletons shown,
        // and the tag row and the list hidden.
        skeletonItems?.showSkeleton()
        skeletonTags?.showSkeleton()
        binding.apply {
            layoutSkeletonItems.show()
            layoutSkeletonTags.show()
            buttonError.hide()
            textViewNoResult.hide()
            recyclerCategory.hide()
            recyclerMediaFiles.hide()
        }
    }

    /**
     * Used on tag change: only the list gets a skeleton, and the tag skeleton is made invisible so
     * the real tag row stays usable.
     */
    private fun showItemsShimmer() {
        skeletonItems?.showSkeleton()
        binding.apply {
            layoutSkeletonItems.show()
            layoutSkeletonTags.setVisibleInvisible(false)
            recyclerMediaFiles.hide()
            buttonError.hide()
            textViewNoResult.hide()
        }
    }

    /** hide shimmer **/
    fun hideShimmer() {
        // Restores both skeletons to their real content and hides the placeholder layouts.
        skeletonTags?.showOriginal()
        skeletonItems?.showOriginal()
        binding.apply {
            layoutSkeletonItems.hide()
            layoutSkeletonTags.hide()
            recyclerCategory.show()
            recyclerMediaFiles.show()
        }
    }

    /**
     * Only this view's own state is saved, not its children's, so several instances with the same
     * child ids cannot overwrite each other's saved state.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Restores only this view's own state, mirroring the save above.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Exposes the change-type row so a tutorial overlay can point at it.
     */
    fun getViewForTutorial(): View = binding.constraintChangeAudio

    /** update Favorite **/
    fun updateFavorite(favorite: Boolean, itemID: Int, type: String) {
        // Called for changes from other screens; the index is searched in the loaded snapshot
        // items, and -1 means the file is not loaded here.
        val position = mediaAdapter?.snapshot()?.items?.indexOfFirst { it.id == itemID } ?: -1
        if (position != -1) {
            mediaAdapter?.getItemAtPosition(position)?.apply {
                isLikedByMe = favorite
            }
            mediaAdapter?.notifyItemChanged(position)
        }

        // if the shown file is the updated one then update the tile too
        if (media?.type == type && media?.id == itemID) {
            onFavoriteResult(favorite, false)
        }
    }
}

/*
 * Shows a collapsible "choose media" header for one media type, with a row of tag chips and a
 * horizontally paged list of files that can be picked, favourited or long-pressed. The host
 * assigns viewModel, lifeCycle, mediaType and the other settings, then calls setMediaViewData,
 * which fills the header texts, wires expand and collapse, and fetches tags and files as LiveData
 * observed with lifeCycle. Choosing a tag, refreshData and updateLifeCycleOwner rebuild the paging
 * adapter and query again. selectedFile is shared state: its setter rebinds the affected rows,
 * recolours the header and reloads the blurred background. Results reach the host only through the
 * nullable callback properties and EventBus favourite posts.
 */
package com.galnozo.soullink.custom.views.choosemedia

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemHomeChooseMediaBinding
import com.galnozo.soullink.events.FavoriteFileUpdate
import com.galnozo.soullink.models.DurationType
import com.galnozo.soullink.models.LoadingAdapterType
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.ui.fragments.create.adapter.LoadingAdapter
import com.galnozo.soullink.ui.fragments.create.viewmodel.ChooseMediaViewModel
import com.galnozo.soullink.ui.shared.tags.adapter.TagsAdapter
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.hideWithFade
import com.galnozo.soullink.utils.loadImageWithCallback
import com.galnozo.soullink.utils.setMargin
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.showWithFade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import net.cachapa.expandablelayout.ExpandableLayout
import org.greenrobot.eventbus.EventBus

class ChooseMediaView : ConstraintLayout {

    /**
     * Tag chips for recyclerCategory, replaced as a whole by createTags after each tag fetch.
     */
    private var listOfTags = arrayListOf<TagModel>()
    /**
     * Its title and favourite flag filter the file query; setupView and refreshData reset it to
     * Constants.allTag.
     */
    var selectedTag = Constants.allTag

    /**
     * Assigned in setupView, which both constructors call, so it is ready before any public method
     * runs.
     */
    private lateinit var chooseMediaBinding: ItemHomeChooseMediaBinding

    /** The files list, which the home tutorial points at. */
    val recyclerViewChild: RecyclerView
        get() = chooseMediaBinding.recyclerMediaFiles
    /**
     * Replaced on every fetchFiles call; null only until the first fetch.
     */
    private var mediaPagingAdapter: ChooseMediaPagingAdapter? = null
    /**
     * Created lazily by showTagsShimmer and dropped by removeTagsShimmer, so each tag fetch gets a
     * new skeleton.
     */
    private var skeletonTags: Skeleton? = null
    private var tagsAdapter: TagsAdapter? = null

    /**
     * Must be set before setMediaViewData, because every LiveData observer and the paging cache
     * here are bound to it.
     */
    lateinit var lifeCycle: LifecycleOwner
    /**
     * Latest paging emission, kept so a favourite removal can filter it and resubmit it without a
     * new query.
     */
    private var pagingData: PagingData<SoulFilesItem>? = null

    var mediaType = MediaType.AUDIO
    var durationType = DurationType.TWELVE_MINUTES
    /**
     * The value reaches the adapter first, so both rebinds read the new selection: the old row is
     * rebound, then the new row is rebound and scrolled to. After that, header visuals and padding
     * are recomputed for the new selection.
     */
    var selectedFile: SoulFilesItem? = null
        set(value) {
            val oldValue = field
            field = value
            mediaPagingAdapter?.selectedFile = value
            notifyItemChanged(oldValue, false)
            notifyItemChanged(field, true)
            updateUI()
            updateTextDescriptionMargin()
        }

    /**
     * Host callbacks; each one is optional and skipped when null.
     */
    var onDataFetched: ((MediaType) -> Unit)? = null
    var onTagChanged: ((TagModel) -> Unit)? = null
    var onFileSelected: ((SoulFilesItem?) -> Unit)? = null
    var onFileLongPressed: ((SoulFilesItem) -> Unit)? = null
    var onError: ((String) -> Unit)? = null
    var onExpanded: ((Boolean) -> Unit)? = null
    var onShowSuccessDialog: ((String) -> Unit)? = null
    /**
     * Makes onDataFetched fire on the first finished load only; nothing in this class sets it back
     * to false.
     */
    var isDataFetched = false
    /**
     * Must be set before setMediaViewData; it supplies tags, favourite calls, image paths,
     * analytics and the media repository.
     */
    lateinit var viewModel: ChooseMediaViewModel
    var isGuest = false

    /**
     * Screen name sent with the tag-used analytics event.
     */
    var mixPanelScreenName: String = ""

    /**
     * Parents of the IO coroutine context of the latest tag and file requests; each fetch cancels
     * the old job before replacing it, so an earlier request stops.
     */
    private var getTagsJob = Job()
    private var getFilesJob = Job()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupView()
    }

    /**
     * Only this view's own state is saved and restored, not that of its inflated children, so the
     * lists and the expandable area start from their setupView defaults after a restore.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Inflates the layout without attaching it, makes both lists horizontal with swipe handling,
     * styles the file skeleton, then adds the root as the only child. The expandable area starts
     * collapsed, and the file skeleton stays visible until a load state hides it.
     */
    private fun setupView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        chooseMediaBinding = ItemHomeChooseMediaBinding.inflate(inflater, this, false)

        chooseMediaBinding.recyclerMediaFiles.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        chooseMediaBinding.recyclerMediaFiles.addOnItemTouchListener(HorizontalSwipeItemTouchListener())
        chooseMediaBinding.recyclerMediaFiles.addGeneralLayoutItemDecorator()
        chooseMediaBinding.recyclerCategory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        chooseMediaBinding.recyclerCategory.addOnItemTouchListener(HorizontalSwipeItemTouchListener())
        selectedTag = Constants.allTag
        chooseMediaBinding.constraintLayoutExtended.isExpanded = false
        chooseMediaBinding.skeletonRecyclerView.showSkeleton()

        context?.let { ctx ->
            chooseMediaBinding.skeletonRecyclerView.run {
                maskColor = ctx.color(R.color.light_gray)
                shimmerColor = ctx.color(R.color.white)
                maskCornerRadius = 20F
            }
        }
        addView(chooseMediaBinding.root)
    }

    /**
     * Calling this before viewModel or lifeCycle is assigned throws, since both are lateinit and
     * used by the fetches.
     */
    fun setMediaViewData() {
        setDataInView()
        initListeners()
        callApiToFetchTagsAndMeditations()
    }

    private fun callApiToFetchTagsAndMeditations() {
        fetchTags()
        fetchFiles()
    }

    private fun initListeners() {
        // The header toggles the expandable area; onExpanded receives the target state before the
        // animation starts.
        chooseMediaBinding.constraintLayoutChooseMedia.setOnClickListener {
            if (chooseMediaBinding.constraintLayoutExtended.isExpanded) {
                onExpanded?.invoke(false)
                collapse()
            } else {
                onExpanded?.invoke(true)
                expand()
            }
        }

        chooseMediaBinding.constraintLayoutExtended.run {
            // The listener runs throughout the animation, so the start icon follows the direction
            // of travel. updateUI runs on EXPANDING updates and on the final COLLAPSED update
            // only.
            setOnExpansionUpdateListener { expansionFraction, state ->
                when (state) {
                    ExpandableLayout.State.EXPANDED, ExpandableLayout.State.EXPANDING -> {
                        chooseMediaBinding.imageViewStartIcon.setImageResource(getDrawableLeftExpandableLayout(isCollapsing = false))
                        if (state == ExpandableLayout.State.EXPANDING) updateUI()
                    }

                    ExpandableLayout.State.COLLAPSING, ExpandableLayout.State.COLLAPSED -> {
                        chooseMediaBinding.imageViewStartIcon.setImageResource(getDrawableLeftExpandableLayout(isCollapsing = true))
                        if (state == ExpandableLayout.State.COLLAPSED) updateUI()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Looks the item up by id in the adapter snapshot, placeholders included. It returns when
     * there is no adapter and does nothing when the id is not found (-1). A null item matches the
     * first entry whose id is null.
     */
    private fun notifyItemChanged(item: SoulFilesItem?, isScrollToPosition: Boolean) {
        val index = mediaPagingAdapter?.snapshot()?.indexOfFirst { it?.id == item?.id } ?: return
        if (index != -1) {
            mediaPagingAdapter?.notifyItemChanged(index)
            if (isScrollToPosition) chooseMediaBinding.recyclerMediaFiles.scrollToPosition(index)
        }
    }

    /**
     * Used when a favourite request fails: writes the flag straight into the loaded item and
     * rebinds that row so it shows the earlier state.
     */
    private fun setItemToFavourite(id: Int, isFavourite: Boolean) {
        val index = mediaPagingAdapter?.snapshot()?.indexOfFirst { it?.id == id } ?: return
        if (index != -1) {
            mediaPagingAdapter?.snapshot()?.items?.get(index)?.apply {
                isLikedByMe = isFavourite
            }
            mediaPagingAdapter?.notifyItemChanged(index)
        }
    }

    /**
     * The spoken description uses the selected title when there is one: with a file titled "Rain"
     * it reads "Rain is expanded, to collapse".
     */
    fun expand() {
        chooseMediaBinding.constraintLayoutExtended.expand(true)
        chooseMediaBinding.constraintLayoutChooseMedia.contentDescription = "${getChooseTypeText()} is expanded, to collapse"
        updateTextDescriptionMargin()
    }

    fun collapse() {
        chooseMediaBinding.constraintLayoutExtended.collapse(true)
        chooseMediaBinding.constraintLayoutChooseMedia.contentDescription = "${getChooseTypeText()} is collapsed, to expand"
        updateTextDescriptionMargin()
    }

    private fun setDataInView() {
        updateUI()
        // The type name comes from the enum entry whose type string matches mediaType.type,
        // ignoring case, with "Audio" when no entry matches.
        chooseMediaBinding.textViewNoResult.text = context.getString(
            R.string.no_media_found,
            MediaType.entries.find { it.type.equals(mediaType.type, true) }?.textValue ?: "Audio"
        )

        chooseMediaBinding.textViewFileType.text = when (mediaType) {
            MediaType.AUDIO -> "Audio"
            MediaType.VIDEO -> "Video"
            MediaType.FREQUENCY_WAVE -> "Frequency\nWave"
        }

        chooseMediaBinding.textViewDescription.text = context.getString(
            when (mediaType) {
                MediaType.AUDIO -> R.string.choose_audio_description
                MediaType.VIDEO -> R.string.choose_video_description
                MediaType.FREQUENCY_WAVE -> R.string.choose_frequency_description
            }
        )
    }

    /**
     * Shows the tag skeleton, cancels the previous tag request and observes a new one. Success
     * builds chips from the result, failure builds only the fixed tags, and any other state just
     * hides the skeleton. Each call adds an observer to a new LiveData.
     */
    private fun fetchTags() {
        showTagsShimmer()
        getTagsJob.cancel()
        getTagsJob = Job()
        viewModel.getTags(CoroutineScope(getTagsJob + Dispatchers.IO).coroutineContext)
            .observe(
                lifeCycle
            ) {
                when (it) {
                    is ResponseState.Success -> {
                        createTags(it.data.result)
                    }
                    is ResponseState.Failure -> createTags(null)
                    else -> removeTagsShimmer()
                }
            }
    }

    /**
     * Inserts Constants.allTag and Constants.myFavoriteTag at positions 0 and 1 of the received
     * list, changing it in place. It then keeps only tags with a null id or with type equal to
     * mediaType.type. Example: for AUDIO and a result [t1 audio, t2 video], t2 is dropped; the two
     * fixed tags stay only if one of those tests holds for them.
     */
    private fun createTags(result: ArrayList<TagModel>?) {
        listOfTags = result ?: arrayListOf()
        listOfTags.apply {
            add(0, Constants.allTag)
            add(1, Constants.myFavoriteTag)
        }

        listOfTags = listOfTags.filter { tagModel -> tagModel.id == null || tagModel.type == mediaType.type }.toCollection(ArrayList())
        removeTagsShimmer()
        initTagsAdapter()
    }

    /**
     * A new adapter is built for each tag load and given the current selectedTag. On a pick,
     * onTagChanged runs before selectedTag is updated.
     */
    private fun initTagsAdapter() {
        tagsAdapter = TagsAdapter(
            context = context,
            categories = listOfTags,
            onItemSelected = { tag, position ->
                onTagChanged?.invoke(tag)
                selectedTag = tag
                chooseMediaBinding.recyclerCategory.smoothScrollToPosition(position)
                addDelay(300) {
                    // The file refetch waits 300 through addDelay, while the analytics call below
                    // runs at once with the new tag already stored.
                    fetchFiles()
                }
                triggerEventForTagUsed()
            },
            selectedTag = selectedTag
        )
        chooseMediaBinding.recyclerCategory.adapter = tagsAdapter
    }

    /**
     * Builds a new paging adapter with header and footer loaders, cancels the previous file
     * request and observes a new query. Its item callbacks forward to the host, except favourite
     * taps, which start the add or remove request.
     */
    private fun fetchFiles() {
        // The old adapter stops reporting load states before it is replaced, so only the current
        // adapter drives the skeleton and no-result views.
        mediaPagingAdapter?.removeLoadStateListener(loadStateListener)
        mediaPagingAdapter = ChooseMediaPagingAdapter(
            context = context,
            recyclerView = chooseMediaBinding.recyclerMediaFiles,
            soulPreferences = viewModel.soulPreferences,
            onLongClickListener = { item ->
                onFileLongPressed?.invoke(item)
            },
            onClickListener = { item ->
                onFileSelected?.invoke(item)
            },
            onFavouriteClickListener = { item, isFavorite ->
                val id = item.id ?: -1
                val type = item.type.orEmpty()
                if (isFavorite) addMediaFavoriteObserver(id, type) else removeMediaFavoriteObserver(id, type)
            }
        )
        mediaPagingAdapter?.addLoadStateListener(loadStateListener)
        chooseMediaBinding.recyclerMediaFiles.adapter =
            mediaPagingAdapter?.withLoadStateHeaderAndFooter(
                header = LoadingAdapter(context, LoadingAdapterType.MEDIA_CREATE),
                footer = LoadingAdapter(context, LoadingAdapterType.MEDIA_CREATE)
            )
        chooseMediaBinding.recyclerMediaFiles.setHasFixedSize(false)
        getFilesJob.cancel()
        getFilesJob = Job()
        // The search is always empty; the selected tag's title is sent as tagsId with its
        // favourite flag, and the duration is converted to Double. cachedIn keeps the pages for
        // the owner's lifecycle.
        viewModel
            .mediaRepository
            .getAudioMediaV2(
                search = "",
                type = mediaType.type,
                duration = durationType.duration.toDouble(),
                tagsId = selectedTag.title,
                isFavourite = selectedTag.isFavorite,
                isGuest = isGuest,
                coroutineContext = CoroutineScope(getFilesJob + Dispatchers.IO).coroutineContext
            )
            .cachedIn(lifeCycle.lifecycle)
            .observe(lifeCycle) {
                // Each emission is stored for later favourite filtering and submitted. The
                // selection is applied again because the new adapter was built without it.
                pagingData = it
                mediaPagingAdapter?.submitData(lifeCycle.lifecycle, it)
                mediaPagingAdapter?.selectedFile = selectedFile
            }
    }

    /**
     * Success shows the added message and posts a favourite event with true; failure sets the item
     * back to not liked.
     */
    private fun addMediaFavoriteObserver(id: Int, type: String) {
        viewModel
            .addMediaFavorite(id)
            .observe(lifeCycle) {
                when (it) {
                    is ResponseState.Success -> {
                        onShowSuccessDialog?.invoke(context.getString(R.string.added_to_favorites))
                        EventBus.getDefault().post(FavoriteFileUpdate(true, id, type))
                    }
                    is ResponseState.Failure -> {
                        setItemToFavourite(id, isFavourite = false)
                    }
                    else -> {}
                }
            }
    }

    private fun removeMediaFavoriteObserver(id: Int, type: String) {
        viewModel
            .removeMediaFavorite(id)
            .observe(lifeCycle) {
                when (it) {
                    is ResponseState.Success -> {
                        // Only under the favourites tag is the removed item filtered out of the
                        // stored data and resubmitted. The filter builds on pagingData, so
                        // repeated removals stack.
                        if (selectedTag == Constants.myFavoriteTag) {
                            pagingData = pagingData?.filter { pagingItem ->
                                pagingItem.id == null || pagingItem.id != id
                            }
                            mediaPagingAdapter?.submitData(lifeCycle.lifecycle, pagingData ?: PagingData.empty())
                            // The removed id is left out of the count because the snapshot can
                            // still hold it right after submitData. Example: ids [5, 7] with 7
                            // removed count 1, so the list stays; [7] counts 0, so the no-result
                            // text shows.
                            if (mediaPagingAdapter?.snapshot()?.items?.count { it.id != id } == 0) {
                                chooseMediaBinding.recyclerMediaFiles.hide()
                                chooseMediaBinding.textViewNoResult.show()
                            } else {
                                chooseMediaBinding.recyclerMediaFiles.show()
                                chooseMediaBinding.textViewNoResult.hide()
                            }
                        }
                        // Posted whatever tag is selected; failure restores the liked flag
                        // instead.
                        EventBus.getDefault().post(FavoriteFileUpdate(false, id, type))
                    }
                    is ResponseState.Failure -> {
                        setItemToFavourite(id, isFavourite = true)
                    }
                    else -> {}
                }
            }
    }

    /**
     * Driven by the source refresh state. Loading shows the skeleton and the list; Error hides the
     * list, shows the no-result text and removes the skeleton.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { state ->
        when (state.source.refresh) {
            is LoadState.Loading -> {
                showFilesShimmer()
                chooseMediaBinding.recyclerMediaFiles.show()
                chooseMediaBinding.textViewNoResult.hide()
            }
            is LoadState.NotLoading -> {
                // Empty only when appending has reached the end and the paging adapter has no
                // items, so an empty first page with more to load keeps the list visible. The
                // no-result text then takes the opposite visibility of the list.
                val isResultEmpty = (state.append.endOfPaginationReached && (mediaPagingAdapter?.itemCount ?: 0) == 0)
                chooseMediaBinding.recyclerMediaFiles.setVisibleGone(!isResultEmpty)
                chooseMediaBinding.textViewNoResult.setVisibleGone(chooseMediaBinding.recyclerMediaFiles.visibility != View.VISIBLE)
                removeFilesShimmer()
                // Reports the media type to the host once, on the first finished refresh.
                if (!isDataFetched) {
                    isDataFetched = true
                    onDataFetched?.invoke(mediaType)
                }
            }
            is LoadState.Error -> {
                chooseMediaBinding.recyclerMediaFiles.hide()
                chooseMediaBinding.textViewNoResult.show()
                removeFilesShimmer()
            }
        }
    }

    /**
     * Derives the header from selectedFile: a shown card, type label and white text when a file is
     * selected, otherwise a hidden card and label and deep purple text. It also loads the
     * background image, sets icons and the title.
     */
    private fun updateUI() {
        if (selectedFile != null) {
            chooseMediaBinding.cardViewMediaTypeBackground.showWithFade()
            chooseMediaBinding.textViewFileType.show()
            chooseMediaBinding.textViewChooseMedia.setTextColor(context.color(R.color.white))
        } else {
            chooseMediaBinding.textViewFileType.hide()
            chooseMediaBinding.cardViewMediaTypeBackground.hideWithFade()
            chooseMediaBinding.textViewChooseMedia.setTextColor(context.color(R.color.deep_purple))
        }

        // The path comes from the view model for selectedFile, which may be null; a gray colour
        // shows while loading.
        chooseMediaBinding.imageViewBackground.loadImageWithCallback(
            url = viewModel.getFileImagePath(selectedFile),
            loadingImage = R.color.gray
        ) {
            it?.let {
                chooseMediaBinding.imageViewBackground.setImageDrawable(it)
            }

            // The blur is hidden, attached again to the media type background with the loaded
            // drawable as its frame clear drawable and a radius of 20, then shown, so it blurs the
            // new image.
            chooseMediaBinding.blurView.hide()
            chooseMediaBinding.blurView.setupWith(chooseMediaBinding.constraintLayoutMediaTypeBackground)
                .setFrameClearDrawable(chooseMediaBinding.imageViewBackground.drawable)
                .setBlurRadius(20F)
            chooseMediaBinding.blurView.show()
        }

        // Not expanded counts as collapsing when choosing the start icon.
        chooseMediaBinding.imageViewStartIcon.setImageResource(getDrawableLeftExpandableLayout(!chooseMediaBinding.constraintLayoutExtended.isExpanded))
        chooseMediaBinding.imageViewMedia.setImageResource(getIcon(mediaType))
        chooseMediaBinding.textViewChooseMedia.text = getChooseTypeText()
    }

    /**
     * A selected file's title wins over the type prompt.
     */
    private fun getChooseTypeText(): String {
        return selectedFile?.title ?: when (mediaType) {
            MediaType.AUDIO -> context.getString(R.string.choose_audio)
            MediaType.VIDEO -> context.getString(R.string.choose_video)
            MediaType.FREQUENCY_WAVE -> context.getString(R.string.choose_frequency_wave)
        }
    }

    /**
     * Picks the white variant while a file is selected, matching the white text in updateUI.
     */
    private fun getIcon(mediaType: MediaType): Int {
        return when (mediaType) {
            MediaType.AUDIO -> if (selectedFile != null) R.drawable.icon_home_choose_audio_white else R.drawable.icon_home_choose_audio
            MediaType.VIDEO -> if (selectedFile != null) R.drawable.icon_home_choose_video_white else R.drawable.icon_home_choose_video
            MediaType.FREQUENCY_WAVE -> if (selectedFile != null) R.drawable.icon_home_choose_frequency_white else R.drawable.icon_home_choose_frequency
        }
    }

    /**
     * Collapsed shows icon_add without a selection and ic_arrow_down with one; expanded shows
     * icon_minus without a selection and icon_arrow_up with one.
     */
    private fun getDrawableLeftExpandableLayout(isCollapsing: Boolean): Int {
        return if (isCollapsing) {
            if (selectedFile != null) R.drawable.ic_arrow_down else R.drawable.icon_add
        } else {
            if (selectedFile != null) R.drawable.icon_arrow_up else R.drawable.icon_minus
        }
    }

    /**
     * Six placeholder chips of item_section_category; the same skeleton is reused until
     * removeTagsShimmer drops it.
     */
    private fun showTagsShimmer() {
        if (skeletonTags == null) skeletonTags = chooseMediaBinding.recyclerCategory.applyRecyclerViewItemSkeleton(
            layoutId = R.layout.item_section_category,
            itemCount = 6
        )
        skeletonTags?.showSkeleton()
    }

    private fun removeTagsShimmer() {
        skeletonTags?.showOriginal()
        skeletonTags = null
    }

    /**
     * The file skeleton is toggled by visibility alone; updateLifeCycleOwner reads that visibility
     * to decide how much to refetch.
     */
    private fun showFilesShimmer() {
        chooseMediaBinding.skeletonRecyclerView.show()
    }

    private fun removeFilesShimmer() {
        chooseMediaBinding.skeletonRecyclerView.hide()
    }

    /**
     * After a 300 delay, clears the selection unless asked to keep it, resets the tag to All and
     * refetches tags and files. Clearing goes through the selectedFile setter, so rows and header
     * update too.
     */
    fun refreshData(isRefreshSelectedItem: Boolean = false) {
        addDelay(300) {
            if (!isRefreshSelectedItem) selectedFile = null
            selectedTag = Constants.allTag
            callApiToFetchTagsAndMeditations()
        }
    }

    /**
     * The bottom padding is 0 only while expanding or expanded with no file selected; every other
     * case uses dp20.
     */
    private fun updateTextDescriptionMargin() {
        chooseMediaBinding.constraintLayoutMediaType.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dp20),
            context.resources.getDimensionPixelSize(R.dimen.dp20),
            context.resources.getDimensionPixelSize(R.dimen.dp20),
            if ((chooseMediaBinding.constraintLayoutExtended.state == ExpandableLayout.State.EXPANDING || chooseMediaBinding.constraintLayoutExtended.state == ExpandableLayout.State.EXPANDED) && selectedFile == null) {
                context.resources.getDimensionPixelSize(R.dimen.dp0)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.dp20)
            }
        )

        // The description margin is 0 with no selection and dp20 with one. The description shows
        // while expanding or expanded, and fades out over 100 while collapsing or collapsed.
        chooseMediaBinding.textViewDescription.setMargin(if (selectedFile == null) R.dimen.dp0 else R.dimen.dp20)
        if (chooseMediaBinding.constraintLayoutExtended.state == ExpandableLayout.State.EXPANDING || chooseMediaBinding.constraintLayoutExtended.state == ExpandableLayout.State.EXPANDED) {
            chooseMediaBinding.textViewDescription.show()
        } else if (chooseMediaBinding.constraintLayoutExtended.state == ExpandableLayout.State.COLLAPSING || chooseMediaBinding.constraintLayoutExtended.state == ExpandableLayout.State.COLLAPSED) {
            chooseMediaBinding.textViewDescription.hideWithFade(100)
        }
    }

    /**
     * Returns the cardViewMedia view inside the second list child when there are at least two,
     * otherwise inside the first. It falls back to the list itself when the list has no children
     * or when the lookup throws, such as when the card is missing.
     */
    fun getRecyclerViewChild(): View {
        try {
            return chooseMediaBinding.recyclerMediaFiles.run {
                if (childCount > 0) (if (childCount > 1) getChildAt(1) else getChildAt(0)).findViewById<ViewGroup>(R.id.cardViewMedia)!! else this
            }
        } catch (e: Exception) {
            return chooseMediaBinding.recyclerMediaFiles
        }
    }

    /**
     * Picks item 0, or null for an empty adapter. The setter already refreshes rows and header;
     * the host is then told through onFileSelected.
     */
    fun selectFirstFile() {
        selectedFile = if ((mediaPagingAdapter?.itemCount ?: 0) > 0) mediaPagingAdapter?.getItemAtPosition(0) else null
        mediaPagingAdapter?.selectedFile = selectedFile
        onFileSelected?.invoke(selectedFile)
    }

    /**
     * Runs after selectedTag has been updated, so the event carries the newly chosen tag.
     */
    private fun triggerEventForTagUsed() {
        viewModel.sendTagUsedEventToMixPanel(
            selectedTag = selectedTag,
            type = mediaType.textValue,// "Audio/Video/Frequency
            screenName = mixPanelScreenName
        )
    }

    fun updateLifeCycleOwner(viewLifecycleOwner: LifecycleOwner) {
        // Assigned first because the refetch below observes with this owner.
        this.lifeCycle = viewLifecycleOwner
        // A visible skeleton means files never finished loading, so tags and files are refetched,
        // keeping the chosen file. Otherwise only files are rebuilt, so their observers attach to
        // the new owner.
        if (chooseMediaBinding.skeletonRecyclerView.visibility == View.VISIBLE) {
            refreshData(true)
        } else {
            fetchFiles()
        }
    }

    /**
     * Sets a favourite change made elsewhere: finds the loaded item by id among snapshot items,
     * sets its flag in place and rebinds that row.
     */
    fun updateFavorite(favorite: Boolean, itemID: Int) {
        val index = mediaPagingAdapter?.snapshot()?.items?.indexOfFirst { it.id == itemID } ?: -1
        mediaPagingAdapter?.getItemAtPosition(index)?.apply {
            isLikedByMe = favorite
        }
        mediaPagingAdapter?.notifyItemChanged(index)
    }
}

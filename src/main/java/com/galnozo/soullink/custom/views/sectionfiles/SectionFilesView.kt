/*
 * A ConstraintLayout that shows one media section: a header built from a SectionFilesItem and a
 * paged list of SoulFilesItem supplied by MyListViewModel. It has only attribute constructors, so
 * it is inflated from a layout, and nothing is shown until setSection runs. setSection fills the
 * header and then, for non-guest users, builds the paging adapter, links its load states to the
 * shimmer, the list and the empty text, and observes the view model's PagingData. The last
 * PagingData received is kept so that removeItem can filter one item out and resubmit it without a
 * reload. Guest users see only the no-result text.
 */
package com.galnozo.soullink.custom.views.sectionfiles

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.filter
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemSectionMeditationAdapterBinding
import com.galnozo.soullink.models.LoadingAdapterType
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.ui.fragments.create.adapter.LoadingAdapter
import com.galnozo.soullink.ui.fragments.mylist.adapters.MyListFilesPagingAdapter
import com.galnozo.soullink.ui.fragments.mylist.veiwmodel.MyListViewModel
import com.galnozo.soullink.ui.shared.sectionfiles.item.SectionFilesItem
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show

class SectionFilesView : ConstraintLayout {
    /**
     * Stays null until setSection runs; setDataInView and fetchFiles do nothing while it is null.
     */
    private var section: SectionFilesItem? = null
    private lateinit var binding: ItemSectionMeditationAdapterBinding
    private var meditationAdapter: MyListFilesPagingAdapter? = null
    /**
     * Assigned only in setSection, and every other use comes after that call, so it is initialised
     * before it is read.
     */
    private lateinit var myListViewModel: MyListViewModel
    private var skeletonMedia: Skeleton? = null
    /**
     * Holds the latest page stream from the observer; removeItem replaces it with a filtered copy.
     */
    private var pagingData: PagingData<SoulFilesItem>? = null
    var mediaType: MediaType = MediaType.AUDIO
    var onFavoriteClicked: ((SoulFilesItem, Boolean) -> Unit)? = null
    var onItemClickListener: ((SoulFilesItem) -> Unit)? = null
    var onShowAllPressed: ((MediaType) -> Unit)? = null
    var onError: ((String) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupView()
    }

    // Only this view's own state is saved and restored, not that of its children
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    private fun setupView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The binding is inflated without attaching, so the parent supplies layout params, and
        // then it is added as this layout's single child.
        binding = ItemSectionMeditationAdapterBinding.inflate(inflater, this, false)
        binding.recyclerMeditation.addGeneralLayoutItemDecorator()
        binding.recyclerMeditation.addOnItemTouchListener(HorizontalSwipeItemTouchListener())
        addView(binding.root)
    }

    fun setSection(
        myListViewModel: MyListViewModel,
        section: SectionFilesItem,
        lifeCycle: LifecycleOwner
    ) {
        this.myListViewModel = myListViewModel
        this.section = section
        // Each call rebuilds the header and runs the list setup again.
        setDataInView(lifeCycle)
    }

    private fun setDataInView(lifeCycle: LifecycleOwner) {
        binding.apply {
            section?.let {
                val heading = it.subHeading
                val description = it.description
                textViewNoResult.text =
                    context.getString(R.string.no_media_found, it.type.textValue)
                AppUtils.underlineText(textShowAll)
                textShowAll.text = context.getString(it.showViewAllText)
                textShowAll.setOnClickListener { _ ->
                    onShowAllPressed?.invoke(it.type)
                }

                // AUDIO and VIDEO get their own icons, and every other media type falls back to
                // the frequency-waves drawable.
                imageIcon.setImageResource(
                    when (it.type) {
                        MediaType.AUDIO -> R.drawable.ic_audio
                        MediaType.VIDEO -> R.drawable.ic_video
                        else -> R.drawable.ic_frequency_waves
                    }
                )
                textTitle.text = context.getString(R.string.text_files, it.type.textValue)
                imageIcon.contentDescription =
                    "Icon ${context.getString(R.string.text_files, it.type.textValue)}"

                // -1 marks a missing string resource: a description of -1 hides textDescription
                // and sets its text to empty, without calling getString.
                textDescription.setVisibleGone(description != -1)
                textSubHeading.setVisibleGone(heading != -1)
                textSubHeading.text = if (heading != -1) context.getString(heading) else ""
                textDescription.text =
                    if (description != -1) context.getString(description) else ""
                fetchFiles(lifeCycle)
            }
        }
    }

    private fun fetchFiles(lifeCycle: LifecycleOwner) {
        binding.apply {
            section?.let {
                // For guests no adapter is created, so meditationAdapter stays null.
                if (!myListViewModel.isGuestUser())
                    initRecyclerView(it, lifeCycle)
                else {
                    textShowAll.hide()
                    recyclerMeditation.hide()
                    textViewNoResult.show()
                }
            }
        }
    }

    private fun initRecyclerView(section: SectionFilesItem, lifeCycle: LifecycleOwner) {
        binding.apply {
            meditationAdapter =
                MyListFilesPagingAdapter(
                    context,
                    myListViewModel.soulPreferences,
                    { soulFile ->
                        this@SectionFilesView.onItemClickListener?.invoke(soulFile)
                    },
                    { file, item ->
                        this@SectionFilesView.onFavoriteClicked?.invoke(file, item)
                    })

            // Only the source refresh state selects the branch; the append state is read only when
            // loading has finished.
            meditationAdapter?.addLoadStateListener { loadState ->
                when (val state = loadState.source.refresh) {
                    is LoadState.Loading -> {
                        showShimmer()
                        recyclerMeditation.show()
                        textShowAll.hide()
                        textViewNoResult.hide()
                    }

                    is LoadState.NotLoading -> {
                        removeShimmer()
                        // The empty state needs both conditions. For example, when the refresh is
                        // done, append has reached the end and itemCount is 0, the list and "show
                        // all" are hidden. If more pages may still come, the list stays visible
                        // even with 0 items.
                        if (loadState.append.endOfPaginationReached) {
                            if ((meditationAdapter?.itemCount ?: 0) < 1) {
                                textShowAll.hide()
                                recyclerMeditation.hide()
                                textViewNoResult.show()
                                return@addLoadStateListener
                            }
                        }
                        textShowAll.show()
                        recyclerMeditation.show()
                        textViewNoResult.hide()
                    }

                    is LoadState.Error -> {
                        // The visibility of textShowAll is left as it was before the error.
                        removeShimmer()
                        onError?.invoke(
                            state.error.message
                                ?: context.getString(R.string.something_went_wrong)
                        )
                        recyclerMeditation.hide()
                        textViewNoResult.show()
                    }
                }
            }

            // The RecyclerView gets the concatenated adapter, with loading rows at both ends. Item
            // counts elsewhere are read from meditationAdapter alone, so these loading rows are
            // never counted.
            recyclerMeditation.adapter = meditationAdapter?.withLoadStateHeaderAndFooter(
                header = LoadingAdapter(recyclerMeditation.context, LoadingAdapterType.MEDIA),
                footer = LoadingAdapter(recyclerMeditation.context, LoadingAdapterType.MEDIA)
            )

            // Each emission is stored for removeItem and submitted, bound to the owner's
            // lifecycle.
            myListViewModel.getMediaItems(section.type).observe(lifeCycle) {
                pagingData = it
                meditationAdapter?.submitData(lifeCycle.lifecycle, it)
            }
        }
    }

    private fun showShimmer() {
        // The skeleton, four placeholder rows of item_meditation_files, is created on the first
        // call and reused after that. It is shown only while the adapter is empty, so a refresh
        // over loaded items keeps them visible.
        skeletonMedia =
            skeletonMedia ?: binding.recyclerMeditation.applyRecyclerViewItemSkeleton(
                R.layout.item_meditation_files, 4
            )
        if (meditationAdapter?.itemCount == 0) {
            skeletonMedia?.showShimmer = true
            skeletonMedia?.showSkeleton()
        }
    }

    private fun removeShimmer() {
        skeletonMedia?.let {
            // showShimmer marks whether the skeleton is currently displayed, so the original
            // content is restored only once.
            if (it.showShimmer) {
                it.showShimmer = false
                it.showOriginal()
            }
        }
    }

    fun removeItem(itemID: Int, lifeCycle: LifecycleOwner) {
        // filter returns a new PagingData without the matching id, and that new stream is
        // submitted to the adapter.
        pagingData = pagingData?.filter { it.id != itemID }
        pagingData?.let { meditationAdapter?.submitData(lifeCycle.lifecycle, it) }
        binding.apply {
            // submitData with a Lifecycle works asynchronously, so the snapshot may still contain
            // the removed item, and counting only other ids leaves it out. For example, a snapshot
            // [5] with itemID 5 counts 0 and shows the empty state, while [5, 7] counts 1 and
            // keeps the list shown.
            if (meditationAdapter?.snapshot()?.items?.count { it.id != itemID } == 0) {
                textShowAll.hide()
                recyclerMeditation.hide()
                textViewNoResult.show()
            } else {
                textShowAll.show()
                recyclerMeditation.show()
                textViewNoResult.hide()
            }
        }
    }
}

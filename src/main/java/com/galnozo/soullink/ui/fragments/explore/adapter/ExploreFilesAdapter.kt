/*
 * Shows one titled section per SectionFilesItem, and each section holds a horizontal, paged row of
 * media that ExploreViewModel supplies for the item's media type. ExploreFilesAdapter makes an
 * ItemViewHolder for each row, and bind fills the header texts, builds a new
 * MyListFilesPagingAdapter and switches the skeleton, the row, the show-all link and the no-result
 * text as the paging load state changes. Paging data arrives only through a LiveData observed with
 * lfOwner, so lfOwner must be set before rows are bound. onDataFetched fires at most once for each
 * view holder instance: on the first response, on a load error, or on a non-empty load.
 */
package com.galnozo.soullink.ui.fragments.explore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemExploreMeditationAdapterBinding
import com.galnozo.soullink.models.LoadingAdapterType
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.ui.fragments.create.adapter.LoadingAdapter
import com.galnozo.soullink.ui.fragments.explore.viewmodel.ExploreViewModel
import com.galnozo.soullink.ui.fragments.mylist.adapters.MyListFilesPagingAdapter
import com.galnozo.soullink.ui.shared.sectionfiles.item.SectionFilesItem
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.invisible
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show
import java.util.ArrayList

/**
 * Each section's paging adapter receives onItemPressed and onFavouriteClickListener.
 * onShowAllPressed and onDataFetched receive the section's MediaType, and onError receives a
 * readable message.
 */
class ExploreFilesAdapter(
    val context: Context,
    private val exploreViewModel: ExploreViewModel,
    var dataSet: ArrayList<SectionFilesItem>,
    private var onShowAllPressed: ((mediaType: MediaType) -> Unit)? = null,
    private var onItemPressed: ((soulFilesItem: SoulFilesItem) -> Unit)? = null,
    private val onFavouriteClickListener: ((soulFilesItem: SoulFilesItem, isFav: Boolean) -> Unit)? = null,
    var onError: ((String) -> Unit)? = null,
    var onDataFetched: ((MediaType) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This owner's lifecycle is used both to observe the section's LiveData and to scope
     * submitData into the paging adapter.
     */
    var lfOwner: LifecycleOwner? = null

    override fun getItemCount(): Int = dataSet.size

    /**
     * Every row uses the same section layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemExploreMeditationAdapterBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This check always passes, because onCreateViewHolder only returns ItemViewHolder.
        if (holder is ItemViewHolder) {
            holder.bind(dataSet[position])
        }
    }

    inner class ItemViewHolder(private val binding: ItemExploreMeditationAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A new paging adapter is made on every bind, so this always points at the adapter for the
         * latest bound section.
         */
        var filesAdapter: MyListFilesPagingAdapter? = null
        /**
         * The last observed stream is kept so that the next bind can detach its observers before
         * it observes a new one.
         */
        private var mediaLiveData: LiveData<*>? = null
        /**
         * This flag is never reset, so a holder rebound to another section does not report a fetch
         * again.
         */
        private var isDataFetched = false
        /**
         * The skeleton is created lazily by showShimmer and dropped by removeShimmer, so each
         * loading phase wraps the row afresh.
         */
        private var skeletonMedia: Skeleton? = null

        /**
         * The decorator and the touch listener are added once per holder here, so rebinding does
         * not stack them on the same RecyclerView.
         */
        init {
            binding.recyclerMeditation.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerMeditation.addGeneralLayoutItemDecorator()
            binding.recyclerMeditation.addOnItemTouchListener(HorizontalSwipeItemTouchListener())
        }

        fun bind(item: SectionFilesItem) {
            with(binding) {
                // The type is read from dataSet at bindingAdapterPosition, which is the same item
                // only while that position is current.
                textViewNoResult.text = context.getString(
                    R.string.no_media_found,
                    this@ExploreFilesAdapter.dataSet[bindingAdapterPosition].type.textValue
                )
                AppUtils.underlineText(textShowAll)
                textShowAll.text = textShowAll.context.getString(item.showViewAllText)
                textShowAll.contentDescription =
                    textShowAll.context.getString(item.showViewAllText) + " " + item.type
                imageIcon.setImageResource(
                    when (item.type) {
                        MediaType.AUDIO -> R.drawable.ic_audio
                        MediaType.VIDEO -> R.drawable.ic_video
                        else -> R.drawable.ic_frequency_waves
                    }
                )
                textShowAll.setOnClickListener {
                    onShowAllPressed?.let { it1 -> it1(item.type) }
                }
                // Only the frequency-wave section makes its title plural by appending "s" to the
                // type text, in both the text and the content description.
                if (item.type == MediaType.FREQUENCY_WAVE) {
                    textTitle.text = item.type.textValue + "s"
                    textTitle.contentDescription = item.type.textValue + "s Heading"
                } else {
                    textTitle.text = item.type.textValue
                    textTitle.contentDescription = item.type.textValue + " Heading"
                }
                // -1 marks a missing string resource: the view is hidden and its text cleared
                // instead of calling getString with an invalid id.
                textDescription.setVisibleGone(item.description != -1)
                textSubHeading.setVisibleGone(item.subHeading != -1)
                textSubHeading.text =
                    if (item.subHeading != -1) context.getString(item.subHeading) else ""
                textSubHeading.contentDescription =
                    if (item.subHeading != -1) context.getString(item.subHeading) + " heading" else ""
                textDescription.text =
                    if (item.description != -1) context.getString(item.description) else ""
                // The layout manager is replaced on every bind, so no scroll position carries over
                // from the previous section.
                recyclerMeditation.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                filesAdapter = MyListFilesPagingAdapter(
                    context,
                    exploreViewModel.soulPreferences,
                    onItemPressed,
                    onFavouriteClickListener
                )
                // The listener reacts to source.refresh, which is the load state of the
                // PagingSource itself.
                filesAdapter?.addLoadStateListener {
                    var refresh = it.source.refresh
                    when (refresh) {
                        is LoadState.Loading -> {
                            // While loading, the skeleton covers the row. The link is made
                            // invisible, not hidden, so the header keeps its layout.
                            showShimmer()
                            recyclerMeditation.show()
                            textShowAll.invisible()
                            textViewNoResult.hide()
                        }

                        is LoadState.Error -> {
                            // The error message falls back to a generic string when it is null. An
                            // error still counts as the first fetch, so callers waiting on
                            // onDataFetched are released.
                            removeShimmer()
                            onError?.let {
                                it(
                                    refresh.error.message ?: context.getString(
                                        R.string.something_went_wrong
                                    )
                                )
                            }
                            recyclerMeditation.hide()
                            textViewNoResult.show()
                            if (isDataFetched.not()) {
                                onDataFetched?.invoke(item.type)
                                isDataFetched = true
                            }
                        }

                        is LoadState.NotLoading -> {
                            removeShimmer()
                            // A section counts as empty only when appending has reached its end
                            // with no items. For example, a refresh with 0 items while more pages
                            // may follow still shows the row and the link.
                            if (it.append.endOfPaginationReached && (filesAdapter?.itemCount
                                    ?: 0) < 1
                            ) {
                                textShowAll.invisible()
                                recyclerMeditation.hide()
                                textViewNoResult.show()
                            } else {
                                textShowAll.show()
                                recyclerMeditation.show()
                                textViewNoResult.hide()
                                if (isDataFetched.not()) {
                                    onDataFetched?.invoke(item.type)
                                    isDataFetched = true
                                }
                            }
                        }
                    }
                }
                // The header and footer LoadingAdapters show the prepend and append load states
                // around the media items.
                recyclerMeditation.adapter = filesAdapter?.withLoadStateHeaderAndFooter(
                    LoadingAdapter(
                        recyclerMeditation.context,
                        LoadingAdapterType.MEDIA
                    ),
                    LoadingAdapter(recyclerMeditation.context, LoadingAdapterType.MEDIA)
                )

                // Data is observed only when lfOwner has been set before binding. Without it the
                // section never receives a response. A rebind first removes the previous stream's
                // observer.
                lfOwner?.let {
                    // The previous stream's observers are removed before this section's type is
                    // fetched, so a recycled holder does not receive the old section's data.
                    mediaLiveData?.removeObservers(it)
                    exploreViewModel.getPopularMediaItems(dataSet[bindingAdapterPosition].type)
                        .also { mediaLiveData = it }.observe(it) { response ->
                            if (isDataFetched.not()) {
                                onDataFetched?.invoke(item.type)
                                isDataFetched = true
                            }
                            // submitData is scoped to the owner's lifecycle, so paging stops when
                            // that lifecycle is destroyed.
                            filesAdapter?.submitData(it.lifecycle, response)
                        }
                }
            }
        }

        fun showShimmer() {
            // A skeleton is built only when none exists, so repeated Loading states reuse the same
            // one.
            skeletonMedia ?: run {
                skeletonMedia =
                    binding.recyclerMeditation.applyRecyclerViewItemSkeleton(R.layout.item_skeleton_media_large)
            }
            skeletonMedia?.showSkeleton()
        }

        fun removeShimmer() {
            // The original row is restored and the reference cleared, so the next showShimmer
            // builds a new skeleton.
            skeletonMedia?.showOriginal()
            skeletonMedia = null
        }
    }
}

/*
 * A custom layout that shows one titled section of the user's meditation list (recent, favourite
 * or created) as a paged row that can be swiped sideways. setSection must come first: it stores
 * the view model and section, fills the header texts and, for users who are not guests, builds a
 * paging adapter. That adapter's load states decide which of the list, the show-all link, the
 * empty message and a skeleton shimmer are visible. The latest PagingData from the view model's
 * LiveData is kept so removeItem can filter one item out and resubmit it, while setSelected and
 * setUnSelected change the liked flag of a loaded item in place. Host callbacks report item
 * clicks, favourite toggles, errors, show-all taps and a single notice that data has arrived.
 */
package com.galnozo.soullink.custom.views.sectionmeditation

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.filter
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemSectionMeditationAdapterBinding
import com.galnozo.soullink.models.LoadingAdapterType
import com.galnozo.soullink.models.MyListCollectionType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.ui.fragments.create.adapter.LoadingAdapter
import com.galnozo.soullink.ui.fragments.mylist.adapters.MyListMeditationPagingAdapter
import com.galnozo.soullink.ui.fragments.mylist.veiwmodel.MyListViewModel
import com.galnozo.soullink.ui.shared.sectionmeditation.item.SectionMeditationItem
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show

class SectionMeditationView : ConstraintLayout {

    var mediaType: MyListCollectionType = MyListCollectionType.MyRecent
    var onDataFetched: ((type: MyListCollectionType) -> Unit)? = null
    /**
     * Holds the last PagingData from the view model's observer or from removeItem's filter;
     * removeItem filters this value, and refreshData clears it.
     */
    private var pagingData: PagingData<SoulCollectionItem>? = null
    private var meditationAdapter: MyListMeditationPagingAdapter? = null
    private lateinit var binding: ItemSectionMeditationAdapterBinding

    /**
     * Created lazily by showShimmer over the recycler view, using the collection item layout as
     * the placeholder shape.
     */
    private var skeletonMedia: Skeleton? = null
    var onItemClickListener: ((item: SoulCollectionItem) -> Unit)? = null
    /**
     * The host gets the item, the requested favourite state and a completion callback that the
     * adapter passes in to learn whether the toggle succeeded.
     */
    var onFavoriteClicked: ((item: SoulCollectionItem, toFavourite: Boolean, onResponse: (Boolean) -> Unit) -> Unit)? = null
    var onError: ((error: String) -> Unit)? = null
    var onShowAllPressed: ((type: MyListCollectionType) -> Unit)? = null

    private var section: SectionMeditationItem? = null
    /**
     * Makes onDataFetched fire at most once per view, from whichever comes first: the LiveData
     * observer, a non-empty NotLoading state or an Error state. refreshData does not reset it, so
     * a refresh never reports again.
     */
    private var isOnDataFetchedCalled = false
    private lateinit var myListViewModel: MyListViewModel

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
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
        // The layout is inflated without attaching and then added with addView, so the binding's
        // root becomes the single child of this ConstraintLayout.
        binding = ItemSectionMeditationAdapterBinding.inflate(inflater, this, false)
        binding.recyclerMeditation.addOnItemTouchListener(HorizontalSwipeItemTouchListener())
        binding.recyclerMeditation.addGeneralLayoutItemDecorator()
        addView(binding.root)
    }

    private fun setDataInView(lifeCycle: LifecycleOwner) {
        binding.run {
            section?.let { item ->
                val itemType = item.type
                val showAllText: String = context.getString(item.showViewAllText)
                val heading: String = context.getString(itemType.title)
                val subHead = item.subHeading
                val desc = item.description
                // The when covers every collection type, so each section gets its own empty-list
                // message.
                textViewNoResult.text = when (itemType) {
                    MyListCollectionType.MyFavourite -> context.getString(R.string.no_my_favourite_meditation_found)
                    MyListCollectionType.MyRecent -> context.getString(R.string.no_my_recent_meditation_found)
                    MyListCollectionType.MyCreated -> context.getString(R.string.no_my_created_meditation_found)
                }

                AppUtils.underlineText(textShowAll)
                textShowAll.text = showAllText
                // The spoken description joins the link text with the section heading, so that
                // several show-all links on one screen can be told apart.
                textShowAll.contentDescription = "$showAllText $heading"
                textShowAll.setOnClickListener {
                    onShowAllPressed?.invoke(item.type)
                }

                imageIcon.setImageResource(
                    if (itemType == MyListCollectionType.MyRecent) R.drawable.ic_recent_meditation
                    else R.drawable.icon_un_selected_favourite_deep_purple
                )
                imageIcon.contentDescription = "Icon $heading"

                textTitle.text = heading
                // A subheading or description value of -1 means the section has none, so the view
                // is hidden and its text is set to an empty string instead of resolving a
                // resource.
                textDescription.setVisibleGone(desc != -1)
                textSubHeading.setVisibleGone(subHead != -1)
                textSubHeading.text = if (subHead == -1) "" else context.getString(subHead)
                textDescription.text = if (desc == -1) "" else context.getString(desc)
                // Until the first load state arrives, the list stays visible while the show-all
                // link and empty message stay hidden.
                recyclerMeditation.show()
                textShowAll.hide()
                textViewNoResult.hide()
                fetchMeditations(lifeCycle)
            }
        }
    }

    private fun fetchMeditations(lifeCycle: LifecycleOwner) {
        section?.let { item ->
            if (!myListViewModel.isGuestUser()) {
                initMeditationList(item, lifeCycle)
            } else {
                with(binding) {
                    textViewNoResult.text = context.getString(R.string.no_guest_meditation_found)
                    textShowAll.hide()
                    recyclerMeditation.hide()
                    textViewNoResult.show()
                }
            }
        }
    }

    private fun initMeditationList(item: SectionMeditationItem, lifeCycle: LifecycleOwner) {
        with(binding) {
            // A new adapter is built on each call, so refreshData replaces both the adapter and
            // its load-state listener.
            meditationAdapter = MyListMeditationPagingAdapter(context, recyclerMeditation, myListViewModel.soulPreferences, { soulCollectionItem: SoulCollectionItem, _: Int ->
                onItemClickListener?.invoke(soulCollectionItem)
            }, { item: SoulCollectionItem, isSelected: Boolean, onCompletion: (Boolean) -> Unit ->
                onFavoriteClicked?.invoke(item, isSelected, onCompletion)
            })

            meditationAdapter?.apply {
                addLoadStateListener {
                    when (it.source.refresh) {
                        is LoadState.NotLoading -> {
                            removeShimmer()
                            // Empty state needs both no more pages and no items: for example,
                            // refresh NotLoading with endOfPaginationReached true and itemCount 0
                            // shows the message, while itemCount 3 shows the list and the show-all
                            // link.
                            if (it.append.endOfPaginationReached && (meditationAdapter?.itemCount ?: 0) < 1) {
                                textShowAll.hide()
                                recyclerMeditation.hide()
                                textViewNoResult.show()
                            } else {
                                textShowAll.show()
                                recyclerMeditation.show()
                                textViewNoResult.hide()
                                // Check if the onDataFetched method needs to be called
                                if (!isOnDataFetchedCalled) {
                                    onDataFetched?.invoke(item.type)
                                    isOnDataFetchedCalled = true
                                }
                            }
                        }
                        is LoadState.Loading -> {
                            showShimmer()
                            recyclerMeditation.show()
                            textShowAll.hide()
                            textViewNoResult.hide()
                        }
                        is LoadState.Error -> {
                            removeShimmer()
                            // Handle error
                            (it.source.refresh as? LoadState.Error)?.let { loadState ->
                                onError?.invoke(loadState.error.message ?: context.getString(R.string.something_went_wrong))
                            }
                            recyclerMeditation.hide()
                            textViewNoResult.show()

                            // Check if the onDataFetched method needs to be called
                            if (!isOnDataFetchedCalled) {
                                onDataFetched?.invoke(item.type)
                                isOnDataFetchedCalled = true
                            }
                        }
                    }
                }
            }
            recyclerMeditation.apply {
                // The header and footer loading adapters show progress rows while pages are being
                // prepended or appended.
                adapter = meditationAdapter?.withLoadStateHeaderAndFooter(
                    header = LoadingAdapter(context, LoadingAdapterType.MEDITATION),
                    footer = LoadingAdapter(context, LoadingAdapterType.MEDITATION)
                )
            }
            (myListViewModel.getMeditationItems(item.type, lifeCycle.lifecycle)).observe(lifeCycle) {
                // The latest PagingData is stored before it is submitted, so a later removeItem
                // filters the list that is currently shown.
                this@SectionMeditationView.pagingData = it
                pagingData?.let { pageData ->
                    meditationAdapter?.submitData(lifeCycle.lifecycle, pageData)
                }
                // Check if the onDataFetched method needs to be called
                if (!isOnDataFetchedCalled) {
                    onDataFetched?.invoke(item.type)
                    isOnDataFetchedCalled = true
                }
            }
        }
    }

    private fun showShimmer() = binding.run {
        // The skeleton is built only once and is reused on later loads.
        if (skeletonMedia == null) {
            skeletonMedia = recyclerMeditation.applyRecyclerViewItemSkeleton(R.layout.item_meditation_collection)
        }
        // The shimmer only covers an empty adapter, so a reload while items are already shown
        // leaves them visible.
        if (meditationAdapter != null && meditationAdapter!!.itemCount == 0) {
            skeletonMedia?.showShimmer = true
            skeletonMedia?.showSkeleton()
        }
    }

    private fun removeShimmer() {
        skeletonMedia?.run {
            // showOriginal runs only if the shimmer was turned on, so repeated NotLoading or Error
            // states do nothing here.
            if (showShimmer) {
                showShimmer = false
                showOriginal()
            }
        }
    }


    /**
     * The view model stored here is read by fetchMeditations and the adapter setup, so other calls
     * that load data depend on this one running first.
     */
    fun setSection(myListViewModel: MyListViewModel, section: SectionMeditationItem, lifeCycle: LifecycleOwner) {
        this.myListViewModel = myListViewModel
        this.section = section
        setDataInView(lifeCycle)
    }

    /**
     * Removes the given item from this section's meditation list
     */
    fun removeItem(soulCollectionItem: SoulCollectionItem, lifeCycle: LifecycleOwner) {
        // Filtering keeps every item whose id differs from the removed one, and submitting the
        // result replaces the adapter's content.
        var pagingData = pagingData?.filter { data ->
            data.id != soulCollectionItem.id
        }
        this@SectionMeditationView.pagingData = pagingData
        pagingData?.let {
            meditationAdapter?.submitData(lifeCycle.lifecycle, it)
        }
        // Handle UI visibility
        with(binding) {
            // Visibility follows the adapter's items that remain once this item is removed.
            if (meditationAdapter != null && meditationAdapter!!.snapshot().items.none { it.id != soulCollectionItem.id }) {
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

    fun setSelected(soulCollectionItem: SoulCollectionItem) {
        // If no adapter exists yet, for a guest or before setSection, nothing is done.
        val myMeditationListSnapshot = meditationAdapter?.snapshot() ?: return

        val myIndex = myMeditationListSnapshot.indexOfFirst {
            it?.id == soulCollectionItem.id
        }

        if (myIndex != -1) {
            val myModifiedItem = meditationAdapter?.snapshot()?.items?.get(myIndex)
            myModifiedItem?.apply {
                // The loaded item is changed in place, and notifyItemChanged then rebinds that row
                // so the liked state shows without reloading the page.
                this.isLikedByMe = true
            }
            meditationAdapter?.notifyItemChanged(myIndex)
        }
    }

    fun setUnSelected(soulCollectionItem: SoulCollectionItem) {
        val myMeditationListSnapshot = meditationAdapter?.snapshot() ?: return

        val myIndex = myMeditationListSnapshot.indexOfFirst {
            it?.id == soulCollectionItem.id
        }

        if (myIndex != -1) {
            val myModifiedItem = meditationAdapter?.snapshot()?.items?.get(myIndex)
            myModifiedItem?.apply {
                // The same in-place change as setSelected, but it clears the liked flag.
                this.isLikedByMe = false
            }
            meditationAdapter?.notifyItemChanged(myIndex)
        }
    }

    fun refreshData(lifeCycle: LifecycleOwner) {
        with(binding) {
            pagingData = null
            // After a one-second delay the list is rebuilt from scratch for the stored section; if
            // setSection was never called, the section is null and nothing happens.
            addDelay(1000L) {
                section?.let { item ->
                    initMeditationList(item, lifeCycle)
                }
            }
        }
    }

    /**
     * Returns the meditation recycler view, and returns the same view if any lookup inside throws.
     */
    fun getViewForTutorial(): View {
        return try {
            with(binding) {
                if (recyclerMeditation.childCount > 0) {
                    val item = if (recyclerMeditation.childCount > 1) {
                        recyclerMeditation.getChildAt(1)
                    } else recyclerMeditation.getChildAt(0)
                    item.findViewById<View>(R.id.imageViewFavorite)
                }
                recyclerMeditation as View
            }
        } catch (e: Exception) {
            binding.recyclerMeditation
        }
    }
}

/*
 * Shows one of the user's list collections as a paged two-column grid, filtered by a tag strip, a
 * search box and a duration picker. The collection type comes from the navigation argument, and
 * the toolbar is filled off the main thread. The lists, listeners and first tag fetch are set up
 * only after a short delay. Every filter change resets the page number, empties the adapter and
 * asks the view model to fetch, and the view model's tags, meditations and error LiveData then
 * drive the grid, its skeletons, the empty view and a spoken result count. Favourite toggles go
 * through the view model and are posted on the event bus, and received favourite events keep likes
 * in sync or drop unfavourited items from the favourites list.
 */
package com.galnozo.soullink.ui.fragments.mylistallmeditation

import android.view.inputmethod.EditorInfo
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.databinding.FragmentMyListAllMeditationsBinding
import com.galnozo.soullink.events.FavoriteMeditationUpdate
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.MyListCollectionType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.mylistallmeditation.adapter.MyListShowAllMeditationAdapter
import com.galnozo.soullink.ui.fragments.mylistallmeditation.veiwmodel.MyListAllMeditationViewModel
import com.galnozo.soullink.ui.shared.tags.adapter.TagsAdapter
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getMeditationDetailParams
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.hideKeyboard
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.speakText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventsSubscriber
@AndroidEntryPoint
class MyListAllMeditationFragment : Hilt_MyListAllMeditationFragment<FragmentMyListAllMeditationsBinding>() {

    //region Variables
    private val myListAllMeditationViewModel by viewModels<MyListAllMeditationViewModel>()
    /**
     * Built in initMeditationRecyclerView once the delay has passed, so it is null before then and
     * every use goes through a safe call.
     */
    private var myListShowAllMeditationAdapter: MyListShowAllMeditationAdapter? = null
    private val args: MyListAllMeditationFragmentArgs by navArgs()
    private var tagsAdapter: TagsAdapter? = null
    /**
     * A null skeleton means none is built yet; the show methods build it on demand and the remove
     * methods reset it to null, so each loading phase gets a fresh one.
     */
    private var skeletonMeditation: Skeleton? = null
    private var skeletonTags: Skeleton? = null

    //endregion

    //region setup View
    override fun layoutId() = R.layout.fragment_my_list_all_meditations
    /**
     * init must run before initToolbar, because the toolbar title is read from the meditation type
     * that init stores in the view model.
     */
    override fun setupView() {
        init()
        initToolbar()
        // Recyclers, observers and the first tag fetch wait 310 ms. Observers are attached inside
        // this block, so no LiveData result is handled before the adapters exist.
        addDelay(310){
            initTagsRecyclerView()
            initMeditationRecyclerView()
            setListeners()
            // Tags are fetched only when the view model holds none. If tags already exist, the
            // tags observer attached above gets the current value and starts the meditation fetch
            // itself when the grid is empty.
            if (myListAllMeditationViewModel.tags.value.isNullOrEmpty()){
                fetchTags()
            }
        }
    }  //endregion

    //region init meditation recycler view
    private fun initMeditationRecyclerView() {
        this.context?.also { ctx ->
            binding.apply {
                val gridLayoutManager = GridLayoutManager(ctx, 2)
                // The grid has two columns. With an empty list every position takes one span;
                // otherwise an item whose view type is 2 spans both columns and every other item
                // takes one column.
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                    override fun getSpanSize(position: Int): Int {
                        return if (myListShowAllMeditationAdapter?.meditations.isNullOrEmpty()){
                            1
                        }else{
                            if (myListShowAllMeditationAdapter?.getItemViewType(position) == 2){
                                2
                            }else{
                                1
                            }
                        }
                    }

                }
                recyclerMeditation.layoutManager = gridLayoutManager
                // All existing decorations are removed first, so running this setup again does not
                // stack a second set of spacers.
                while (recyclerMeditation.itemDecorationCount > 0) {
                    recyclerMeditation.removeItemDecorationAt(0)
                }
                // The two dividers use transparent colour and a 10dp thickness, so they act only
                // as gaps between rows and columns.
                val dividerItemDecoration =
                    MaterialDividerItemDecoration(ctx, MaterialDividerItemDecoration.VERTICAL)
                dividerItemDecoration.dividerThickness =
                    resources.getDimensionPixelSize(R.dimen.dp10)
                dividerItemDecoration.dividerColor = ctx.color(R.color.transparent)
                recyclerMeditation.addItemDecoration(dividerItemDecoration)
                val dividerItemDecoration2 =
                    MaterialDividerItemDecoration(ctx, MaterialDividerItemDecoration.HORIZONTAL)
                dividerItemDecoration2.dividerThickness =
                    resources.getDimensionPixelSize(R.dimen.dp10)
                dividerItemDecoration2.dividerColor = ctx.color(R.color.transparent)
                // The horizontal spacer is also drawn after the last item, which leaves a gap
                // below the final row.
                dividerItemDecoration2.isLastItemDecorated = true
                recyclerMeditation.addItemDecoration(dividerItemDecoration2)
                // The adapter starts empty and is filled by the meditations observer. Its first
                // callback forwards favourite toggles with a result callback, and its second opens
                // the detail screen for the tapped item.
                myListShowAllMeditationAdapter = MyListShowAllMeditationAdapter(
                    ctx,
                    myListAllMeditationViewModel.soulPreferences,
                    ArrayList(),
                    { item: SoulCollectionItem, liked: Boolean, onResponse: (status: Boolean) -> Unit ->
                        addOrRemoveMeditationFromFavourite(item, liked, onResponse)
                    }
                ) { item: SoulCollectionItem ->
                    findNavController().navigate(
                        R.id.action_myListShowAllFragment_to_meditationDetailsFragment,
                        item.id.getMeditationDetailParams(item)

                    )
                }
                recyclerMeditation.adapter = myListShowAllMeditationAdapter
            }
        }
    }
    //endregion

    //region init tags recycler view
    private fun initTagsRecyclerView() {
        this.context?.also { ctx ->
            binding.apply {
                recyclerCategory.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                // The swipe touch listener is added to the horizontal tag strip.
                recyclerCategory.addOnItemTouchListener(HorizontalSwipeItemTouchListener())
                // The view model's selectedTag is passed in so the adapter can mark the current
                // tag. A tag tap comes back with its position, which onTagChanged scrolls to.
                tagsAdapter = TagsAdapter(
                    ctx, ArrayList()
                ,{ tagModel: TagModel, it: Int ->
                    onTagChanged(tagModel, it)
                }, myListAllMeditationViewModel.selectedTag)
                recyclerCategory.adapter = tagsAdapter
            }
        }
    }
    //endregion

    //region init Toolbar
    private fun initToolbar() {
        // The profile image and title string are read on the IO dispatcher, and only the view
        // update is switched back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val image = myListAllMeditationViewModel.profileImage
            val title = getString(myListAllMeditationViewModel.meditationType.title)
            withContext(Dispatchers.Main){
                binding.toolBar.init(title, image,{
                    // The menu action opens the menu inside the main fragment when one is found;
                    // otherwise it pops the back stack down to menuFragment, keeping that
                    // destination.
                    val mainFragment = findMainFragment()
                    if (mainFragment != null) {
                        mainFragment.openMenuFragment()
                    }else{
                        findNavController().popBackStack(R.id.menuFragment,false)
                    }
                },{
                    findNavController().navigateUp()
                })
            }
        }
    }
    //endregion

    //region init
    private fun init() {
        myListAllMeditationViewModel.let {
            // args.type is compared with each type's localized title string. An argument that
            // matches no title falls back to MyRecent.
            it.meditationType = MyListCollectionType.entries.firstOrNull { type ->
                getString(type.title) == args.type
            } ?: MyListCollectionType.MyRecent
        }
    }
    //endregion

    //region on Tag changed
    private fun onTagChanged(title: TagModel, position: Int) {
        // The selected tag is stored before fetching, so the request below uses the new tag.
        myListAllMeditationViewModel.selectedTag = title
        binding.recyclerCategory.scrollToPosition(position)
        // Clearing resets pageNum to 1, so fetchMeditations treats the call as a first page and
        // shows the skeleton.
        clearMeditations()
        fetchMeditations()
        myListAllMeditationViewModel.sendTagUsedEventForMixPanel()
    }

    //endregion

    //region clear Meditations
    private fun clearMeditations() {
        // Page numbering starts at 1. Every filter change comes through here, so paging always
        // restarts from the first page.
        myListAllMeditationViewModel.pageNum = 1
        myListShowAllMeditationAdapter?.meditations?.clear()
        myListShowAllMeditationAdapter?.notifyDataSetChanged()
    }

    //endregion

    //region fetch Meditations
    private fun fetchMeditations(checkSkeleton: Boolean = true, firstPage: Boolean = myListAllMeditationViewModel.pageNum == 1) {
        // firstPage is evaluated at call time from pageNum. The skeleton therefore appears only
        // when a first page is fetched with checkSkeleton left true, and never for pages loaded
        // while scrolling.
        if (checkSkeleton && firstPage) {
            showMeditationSkeleton()
        }
        myListAllMeditationViewModel.fetchMeditations()
    }
    //endregion

    //region update Empty View
    private fun updateEmptyView() {
        binding.apply {
            // The empty check uses the adapter's list. When it is empty the grid is hidden and the
            // no-result text is shown; otherwise the reverse.
            val isVisible = myListShowAllMeditationAdapter?.meditations.isNullOrEmpty()
            recyclerMeditation.setVisibleGone(isVisible.not())
            textViewNoResult.setVisibleGone(isVisible)
        }
    }
    //endregion

    //region set Listeners
    private fun setListeners() {
        binding.apply {
            // Each tags result removes the tag shimmer and replaces the strip's data.
            myListAllMeditationViewModel.tags.observe(this@MyListAllMeditationFragment) {
                removeTagsShimmer()
                tagsAdapter?.categories = it
                tagsAdapter?.notifyDataSetChanged()
                // When the grid is still empty, the first page is loaded behind a loading item.
                // checkSkeleton is false because fetchTags has already shown the meditation
                // skeleton.
                if (myListShowAllMeditationAdapter?.meditations?.isEmpty() == true) {
                    myListAllMeditationViewModel.pageNum = 1
                    myListShowAllMeditationAdapter?.addLoadingItem()
                    fetchMeditations(checkSkeleton = false)
                }
            }
            // On an error the loading item is removed. The empty view is updated only on page 1,
            // so a failed later page keeps the items already shown.
            myListAllMeditationViewModel.meditationsError.observe(this@MyListAllMeditationFragment){
                myListShowAllMeditationAdapter?.removeLoadingItem()
                if (myListAllMeditationViewModel.pageNum == 1){
                    updateEmptyView()
                }
                sendSpeakEvent()
                removeMeditationSkeleton()
            }
            myListAllMeditationViewModel.meditations.observe(this@MyListAllMeditationFragment) {
                myListShowAllMeditationAdapter?.removeLoadingItem()
                // The adapter gets a new ArrayList copy of the emitted list. The copy holds the
                // same item objects, so edits to an item in one list show in the other.
                myListShowAllMeditationAdapter?.meditations = it.toCollection(ArrayList())
                myListShowAllMeditationAdapter?.notifyDataSetChanged()
                updateEmptyView()
                sendSpeakEvent()
                removeMeditationSkeleton()
            }
            recyclerMeditation.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Paging runs only while the view model allows more pages and is not already
                    // loading.
                    if (myListAllMeditationViewModel.canLoadMore) {
                        val layoutManager = recyclerView.layoutManager as GridLayoutManager
                        val totalItemCount = layoutManager.itemCount
                        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        val isLoading: Boolean = myListAllMeditationViewModel.isLoading
                        // Loads the next page once the last visible position is within 10 of the
                        // item count. With 20 items and position 10 last visible, 20 <= 10 + 10,
                        // so page 2 is requested.
                        if (!isLoading && totalItemCount > 0 && totalItemCount <= lastVisibleItem + 10) {
                            myListAllMeditationViewModel.pageNum++
                            fetchMeditations()
                            myListShowAllMeditationAdapter?.addLoadingItem()
                        }
                    }
                }
            })
            editTextSearch.setHint(getString(myListAllMeditationViewModel.getHint()))
            // Typing shows the clear icon only for non-empty text and passes every change on to
            // the view model.
            editTextSearch.doOnTextChanged { s, _, _, _ ->
                imageViewCross.setVisibleGone(s.isNullOrEmpty().not())
                onTextChanged(s.toString())
            }
            // The search action repeats the current text, drops focus and hides the keyboard. The
            // listener returns true for every action, so no action goes on to default handling.
            editTextSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onTextChanged(editTextSearch.text.toString())
                    editTextSearch.clearFocus()
                    hideKeyboard()
                }
                true
            }
            imageViewCross.setOnClickListener {
                // Setting empty text fires the text-changed callback above, which hides the icon
                // and sends an empty query.
                binding.editTextSearch.setText("")
            }
            // A new duration is stored, then the list is cleared and fetched again from page 1.
            durationView.setonDurationChangeListener { value ->
                myListAllMeditationViewModel.duration = value
                clearMeditations()
                fetchMeditations()
            }
        }
    }
    //endregion

    //region on Text changed
    private fun onTextChanged(s: String) {
        // The reload callback is handed to the view model, which decides whether and when it runs
        // for this text.
        myListAllMeditationViewModel.setSearchTextChange(s) {
            clearMeditations()
            fetchMeditations()
        }
    }
    //endregion

    //region speak result count
    private fun sendSpeakEvent() {
        myListShowAllMeditationAdapter?.let { adapter ->
            val text = adapter.itemCount
            context?.speakText(
                if (text == 0) getString(R.string.no_guest_meditation_found)
                else "$text meditations found.")
        }
    }
    //endregion

    //region fetch Tags
    private fun fetchTags() {
        showTagsShimmer()
        showMeditationSkeleton()
        myListAllMeditationViewModel.fetchTags()
    }
    //endregion

    //region show Tags Shimmer
    private fun showTagsShimmer() {
        // The tag skeleton is built with 6 placeholder rows only when none exists; otherwise the
        // existing one is shown again.
        if (skeletonTags == null){
            skeletonTags = binding.recyclerCategory.applyRecyclerViewItemSkeleton(R.layout.item_section_category, 6)
        }
        skeletonTags?.showSkeleton()
    }
    //endregion

    //region remove Tags Shimmer
    private fun removeTagsShimmer() {
        // Setting the field to null makes the next showTagsShimmer build a new skeleton.
        skeletonTags?.showOriginal()
        skeletonTags = null
    }
    //endregion

    //region Show shimmer
    private fun showMeditationSkeleton() {
        // The meditation skeleton uses 8 placeholder rows of the list item layout.
        if (skeletonMeditation == null) {
            skeletonMeditation =
                binding.recyclerMeditation.applyRecyclerViewItemSkeleton(R.layout.item_my_list_all, 8)
        }
        skeletonMeditation?.showSkeleton()
        // The no-result text is hidden and the grid shown, so the skeleton is visible even after
        // an earlier empty result had hidden the grid.
        binding.textViewNoResult.hide()
        binding.recyclerMeditation.show()

    }

    //endregion

    //region Remove shimmer
    private fun removeMeditationSkeleton() {
        skeletonMeditation?.showOriginal()
        skeletonMeditation = null
    }
    //endregion

    //region on Add Or Remove Meditation To Favourite
    private fun addOrRemoveMeditationFromFavourite(
        item: SoulCollectionItem,
        favourite: Boolean,
        onResponse: (Boolean) -> Unit
    ) {
        binding.apply {
            if (favourite) {
                // A missing item id is sent as -1. The LiveData returned for this request is
                // observed with the fragment as lifecycle owner.
                myListAllMeditationViewModel.addMeditationFavorite(item.id ?: -1).observe(this@MyListAllMeditationFragment) {
                    // On failure the result callback gets false, so the adapter can undo its like
                    // state.
                    if (it is ResponseState.Failure) {
                        onResponse.invoke(false)
                    } else if (it is ResponseState.Success) {
                        context?.let { it1 ->
                            val message = getString(R.string.added_to_favorites)
                            SuccessAlertDialog(it1, message) {
                            }.show()
                            // The event carries the new liked state to other screens and to this
                            // fragment's favoriteMeditationUpdate.
                            EventBus.getDefault().post(FavoriteMeditationUpdate(true, item.id ?: -1))
                        }
                    }
                }
            } else {
                myListAllMeditationViewModel.removeMeditationFavorite(item.id ?: -1).observe(this@MyListAllMeditationFragment) {
                    if (it is ResponseState.Failure) {
                        onResponse.invoke(false)
                    } else if (it is ResponseState.Success) {
                        context?.let { it1 ->
                            val message = getString(R.string.removed_from_favorites)
                            SuccessAlertDialog(it1, message) {

                            }.show()
                        }
                        // In the favourites collection an unliked item leaves the list. It is
                        // removed both from the view model's list and from the adapter's copy, so
                        // a later emission of the view model's list does not bring it back.
                        if (myListAllMeditationViewModel.meditationType == MyListCollectionType.MyFavourite) {
                            val value = myListAllMeditationViewModel.meditations.value
                            value?.removeAll { it.id == item.id }
                            myListShowAllMeditationAdapter?.meditations?.removeAll { it is SoulCollectionItem && it.id == item.id }
                            myListShowAllMeditationAdapter?.notifyDataSetChanged()
                            updateEmptyView()
                        }
                        EventBus.getDefault().post(FavoriteMeditationUpdate(false, item.id ?: -1))
                    }
                }
            }
        }

    }
    //endregion

    //region on Resume
    override fun onResume() {
        super.onResume()
        // The back-press callback is set on every resume and navigates up, as the toolbar's back
        // action does.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }
    //endregion

    //region profile Update: Event Receiver
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // Rebuilding the toolbar reloads the profile image after a profile change.
        initToolbar()
    } //endregion

    //region favorite Meditation Update
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteMeditationUpdate(favoriteMeditationUpdate: FavoriteMeditationUpdate){
        // In the favourites collection only unlike events matter, and they remove the item the
        // same way as a local removal.
        if (myListAllMeditationViewModel.meditationType == MyListCollectionType.MyFavourite){
            if (favoriteMeditationUpdate.isLikedByMe.not()){
                val value = myListAllMeditationViewModel.meditations.value
                value?.removeAll { it.id == favoriteMeditationUpdate.itemID }
                myListShowAllMeditationAdapter?.meditations?.removeAll { it is SoulCollectionItem && it.id == favoriteMeditationUpdate.itemID }
                myListShowAllMeditationAdapter?.notifyDataSetChanged()
                updateEmptyView()
            }
        }else{
            val value = myListAllMeditationViewModel.meditations.value
            value?.let {
                // In other collections the item is looked up in the view model's list and its
                // liked flag is updated in place. The adapter holds the same object, so a notify
                // is enough to redraw it; an id not in the list changes nothing.
                val index = it.indexOfFirst { it.id == favoriteMeditationUpdate.itemID }
                if (index >= 0){
                    val newValue = myListAllMeditationViewModel.meditations.value
                    newValue?.get(index)?.isLikedByMe = favoriteMeditationUpdate.isLikedByMe
                    myListShowAllMeditationAdapter?.notifyDataSetChanged()
                }

            }
        }
    } //endregion

}

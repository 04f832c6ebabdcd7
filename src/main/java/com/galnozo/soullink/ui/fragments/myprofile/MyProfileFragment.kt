/*
 * Shows the user's profile screen: a menu, meditation statistics with a bar chart and a line
 * chart, a list of achievements, and a first-visit tutorial. Guests get a sign-up or login layout
 * and a menu that opens only a feature dialog. Registered users trigger view-model loads in
 * initData, and each LiveData success stores its result on myProfileViewModel and redraws from it.
 * setupView runs once per view in a fixed order, because later steps read fields the earlier ones
 * set. Tutorial state, the back-press callback and the accessibility flags are switched on in
 * startTutorial and undone together in endTutorial or hideTutorial.
 */
package com.galnozo.soullink.ui.fragments.myprofile

import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.MenuInflater
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.editmeditationtitle.EditMeditationTitleDialog
import com.galnozo.soullink.custom.dialogs.tutorial.MaterialShowcaseSequence
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.custom.dialogs.tutorial.ShowCaseObject
import com.galnozo.soullink.custom.dialogs.tutorial.TutorialState
import com.galnozo.soullink.custom.dialogs.tutorial.TutorialUtils
import com.galnozo.soullink.databinding.FragmentMyProfileBinding
import com.galnozo.soullink.events.EventAccessibility
import com.galnozo.soullink.events.EventMainAccessibility
import com.galnozo.soullink.events.Logout
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.MenuType
import com.galnozo.soullink.models.datamodels.CompletedAchievements
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.menu.adapter.MenuAdapter
import com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel
import com.galnozo.soullink.ui.fragments.myprofile.adapter.ProfileAchievementAdapter
import com.galnozo.soullink.ui.fragments.myprofile.viewmodel.MyProfileViewModel
import com.galnozo.soullink.ui.fragments.subscription.viewmodel.SubscriptionViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.disableClick
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getSpannableString
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.openSubscription
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.spannable.CustomClickableSpan
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

/**
 * Listens on the default EventBus for accessibility and profile-update events, and posts its own
 * events to it; view models come from Hilt through viewModels().
 */
@EventsSubscriber
@AndroidEntryPoint
class MyProfileFragment : Hilt_MyProfileFragment<FragmentMyProfileBinding>() {

    /**
     * Built only for registered users; it stays null for guests, so every notify call on it is
     * null-safe.
     */
    private var profileAchievementAdapter: ProfileAchievementAdapter? = null
    /**
     * Tutorial steps are built from the binding on first use, then reused by later runs of
     * startTutorial.
     */
    private var tutorials: ArrayList<ShowCaseObject>? = null
    private var menuAdapter: MenuAdapter? = null
    /**
     * At most one instance is held; showEditMeditationDialog dismisses the old one before it
     * creates a new one.
     */
    private var editMeditationTitleDialog: EditMeditationTitleDialog? = null
    internal val myProfileViewModel: MyProfileViewModel by viewModels()
    private val menuViewModel: MenuViewModel by viewModels()
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    /**
     * Non-null only while a tutorial runs; startTutorial builds a new sequence only while this is
     * null.
     */
    private var tutorialSequence: MaterialShowcaseSequence? = null

    override fun layoutId() = R.layout.fragment_my_profile

    private var confirmationAlertDialog: ConfirmationAlertDialog? = null
    /**
     * Guards onResume so a tutorial already in progress is not started a second time.
     */
    private var tutorialState: TutorialState = TutorialState.NONE
    /**
     * Enabled from creation, but it only takes effect after startTutorial adds it to the
     * dispatcher; endTutorial and hideTutorial remove it again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are consumed while the tutorial is showing.
        }
    }

    /**
     * The order matters: initMenuAdapter must run before initViews, which attaches menuAdapter to
     * a RecyclerView; if the order were swapped, the list would get a null adapter.
     */
    override fun setupView() {
        initToolbar()
        initMenuAdapter()
        initViews()
        setListeners()
        initData()
    }

    /**
     * Nothing is built without a context, and the menu list then has no adapter. Guests get the
     * feature dialog for every item, so no navigation happens for them.
     */
    private fun initMenuAdapter() {
        context?.let {
            menuAdapter = MenuAdapter(
                it,
                menuViewModel.getProfileMenuList(),
                onItemClick = { menuType ->
                    if (myProfileViewModel.isGuestUser()) {
                        DialogManager.showGuestAndNonSubscribedFeatureDialog(
                            it,
                            true
                        )
                    } else {
                        // Menu types not listed here do nothing.
                        when (menuType) {
                            MenuType.ACCOUNT_SETTINGS -> {
                                findNavController().navigate(
                                    R.id.action_myProfileFragment_to_accountSettingsFragment
                                )
                            }

                            MenuType.MEDITATION_REMINDER -> {
                                findNavController().navigate(
                                    MyProfileFragmentDirections.actionMyProfileFragmentToRemindersFragment()
                                )
                            }

                            MenuType.MY_SUBSCRIPTION -> {
                                openSubscriptionFragment()
                            }

                            MenuType.DAILY_INSPIRATION -> {
                                findNavController().navigate(
                                    R.id.action_myProfileFragment_to_dailyInspirationFragment
                                )
                            }

                            MenuType.MY_JOURNALS -> {
                                findNavController().navigate(
                                    MyProfileFragmentDirections.actionMyProfileFragmentToMyNotesFragment()
                                )
                            }

                            else -> {}
                        }
                    }
                }, isSocialLogin = false
            )
        }
    }

    /**
     * The checks run in order, so a paused subscription wins over the subscribed check. Paused
     * users are sent to external management, unsubscribed users to the purchase screen, and active
     * subscribers to the in-app manage screen.
     */
    private fun openSubscriptionFragment() {
        if (myProfileViewModel.isSubscriptionPaused()) {
            showConfirmationDialog(
                getString(R.string.paused_subscription),
                getString(R.string.please_resume_subscription),
                getString(R.string.manage_subscription)
            ) {
                context?.openSubscription(myProfileViewModel.getSubscription())
            }
        } else if (!myProfileViewModel.isSubscribedUser()) {
            showConfirmationDialog(
                getString(R.string.buy_subscription),
                getString(R.string.you_dont_have_active_subscription),
                getString(R.string.purchase)
            ) {
                findMainFragment()?.openSubscriptionFragment()
            }
        } else {
            goToManageSubscription()
        }
    }

    private fun goToManageSubscription() {
        findNavController().navigate(
            MyProfileFragmentDirections.actionMyProfileFragmentToManageSubscriptionFragment()
        )
    }

    /**
     * Any dialog already shown is dismissed first, so the field holds at most one. With no context
     * nothing is shown, and neither callback ever runs. Callers pass an empty cancelButtonText for
     * dialogs with only an OK action.
     */
    private fun showConfirmationDialog(
        title: String,
        msg: String,
        positiveButton: String,
        cancelButtonText: String = getString(R.string.cancel),
        isCancellable: Boolean = false,
        onCancelTap: () -> Unit = {},
        onOkTap: () -> Unit
    ) {
        context?.let {
            dismissConfirmationDialog()

            confirmationAlertDialog = ConfirmationAlertDialog(
                context = it,
                title = title,
                message = msg,
                okButtonText = positiveButton,
                cancelButtonText = cancelButtonText,
                onOKTap = onOkTap,
                onCancelTap = onCancelTap,
                isCancelAble = isCancellable
            )
            confirmationAlertDialog?.show()
        }
    }

    private fun dismissConfirmationDialog() {
        confirmationAlertDialog?.dismiss()
        confirmationAlertDialog = null
    }

    /**
     * Dismisses before super so that no confirmation dialog outlives the view it was created for.
     */
    override fun onDestroyView() {
        dismissConfirmationDialog()
        super.onDestroyView()
    }

    /**
     * Guests skip all statistics and achievement work. setProfileData runs here before any stats
     * arrive; with allStats still null it fills only what it can, and getAllStatsObserver runs it
     * again once data comes in. The subscription and fragment-result listeners are set for guests
     * too.
     */
    private fun initData() {
        if (myProfileViewModel.isGuestUser()) {
            setUpGuestUser()
        } else {
            setUserData()
            initAchievementAdapter()
            setProfileData()
            getAllStatsObserver()
            // The default period key; showMeditationTimePop builds the others from the menu
            // titles.
            getMeditationStatsObserver("thisAllTime")
        }
        getSubscription()
        setCreateAchievementResultListener()
        setOnSubscriptionPurchaseListener()
    }

    /**
     * Hides the whole profile container and its children from accessibility services while the
     * tutorial overlay is shown; eventAccessibility sets it back.
     */
    private fun setDisableAccessibility() {
        ViewCompat.setImportantForAccessibility(
            binding.constraintLayoutProfileContainer,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        )
    }

    /**
     * Marks the tutorial as running, captures back presses, turns off accessibility on the main
     * screen and here, and only then builds the sequence. If a sequence already exists, only the
     * state and accessibility changes happen.
     */
    private fun startTutorial() {
        tutorialState = TutorialState.IN_PROGRESS
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        EventBus.getDefault().post(EventMainAccessibility(false))
        setDisableAccessibility()
        if (tutorialSequence == null) {
            tutorialSequence = MaterialShowcaseSequence(
                activity,
                myProfileViewModel.soulPreferences,
                ScreenTutorial.MY_PROFILE,
                4
            )

            // Scrolls to the top first so that the showcased views are on screen; the 300 ms delay
            // lets the scroll settle before the targets are measured.
            binding.nestedScrollView.stopNestedScroll()
            binding.nestedScrollView.smoothScrollTo(0, 0, 10)
            addDelay(300) {
                if (tutorials == null) {
                    tutorials = TutorialUtils.getMyProfileFragmentTutorialList(binding)
                }
                tutorials?.forEachIndexed { idx, showCaseObject ->
                    tutorialSequence?.addSequenceItem(showCaseObject, idx)
                }

                tutorialSequence?.setOnItemSkipListener {
                    endTutorial()
                }

                // Each dismissal moves to the next item. When the dismissed position reaches the
                // last index the tutorial ends; with four items, dismissing position 3 calls
                // endTutorial.
                tutorialSequence?.setOnItemDismissedListener { _, position, sequence ->
                    sequence.showNextItem()
                    if (position >= (tutorials?.size ?: 0) - 1) {
                        endTutorial()
                    }
                }
                tutorialSequence?.start()
            }
        }
    }

    /**
     * Undoes startTutorial: removes the back capture and posts both accessibility events, one of
     * which eventAccessibility in this class receives. Clearing tutorialSequence lets a later
     * startTutorial build a fresh one.
     */
    private fun endTutorial() {
        onBackPressedCallback.remove()
        EventBus.getDefault().post(EventAccessibility())
        EventBus.getDefault().post(EventMainAccessibility())
        tutorialState = TutorialState.NONE
        tutorialSequence = null
    }

    /**
     * The request key doubles as the bundle key. On API 33 and above the typed getSerializable is
     * used; older versions cast, so a value of another type becomes null. Only true reruns
     * openSubscriptionFragment, which now takes the subscribed branch if the purchase updated the
     * user.
     */
    private fun setOnSubscriptionPurchaseListener() {
        setFragmentResultListener("purchased_subscription") { reqKey, bundle ->
            val purchaseSuccessful =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        reqKey,
                        Boolean::class.javaObjectType
                    )
                } else {
                    bundle.getSerializable(reqKey) as? Boolean
                }

            purchaseSuccessful?.let {
                if (it) {
                    openSubscriptionFragment()
                }
            }
        }
    }

    /**
     * Reads a CompletedAchievements under the same key with the same version split. A missing or
     * wrongly typed value is ignored; otherwise it is added through the view model and the adapter
     * is redrawn.
     */
    private fun setCreateAchievementResultListener() {
        setFragmentResultListener("created_achievement") { reqKey, bundle ->
            val createdAchievement =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        reqKey,
                        CompletedAchievements::class.java
                    )
                } else {
                    bundle.getSerializable(reqKey) as? CompletedAchievements
                }
            createdAchievement?.let {
                myProfileViewModel.addCustomAchievement(it)
                profileAchievementAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Each call adds a new observer, so picking another period in the popup starts a new request.
     * Only Success stores stats and refreshes the two counters; other states are ignored.
     */
    private fun getMeditationStatsObserver(duration: String) {
        myProfileViewModel.getMeditationStats(duration).observe(viewLifecycleOwner) {
            if (it is ResponseState.Success) {
                myProfileViewModel.meditationStats = it.data.result
                setMeditationData()
            }
        }
    }

    private fun setMeditationData() {
        binding.run {
            myProfileViewModel.meditationStats?.run {
                textViewCompleteSessionCount.text = totalCompletedSessions.toString()
                // Minutes are rounded to the nearest whole number, so 42.6 shows as "43". A null
                // total shows the text "null".
                textViewTotalMinutes.text = totalMeditationTime?.roundToInt().toString()
            }
        }
    }

    /**
     * On success allStats is stored before showBarChart and setProfileData run, because both
     * charts and the meter read it.
     */
    private fun getAllStatsObserver() {
        myProfileViewModel.getAllStats().observe(viewLifecycleOwner) { responseState ->
            if (responseState is ResponseState.Success) {
                myProfileViewModel.allStats = responseState.data.result
                showBarChart()
                setProfileData()
            }
        }
    }

    /**
     * Swaps the empty-data placeholder for both charts; this happens only after a successful stats
     * response.
     */
    private fun showBarChart() {
        binding.run {
            emptyChartData.hide()
            barChart.show()
            lineChart.show()
        }
    }

    /**
     * A success stores the returned subscription. A failure whose errorCode is 200 is treated as
     * having no subscription and stores null. Other failures change nothing.
     */
    private fun getSubscription() {
        subscriptionViewModel.getSubscriptionData().observe(viewLifecycleOwner) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {
                    subscriptionViewModel.updateUserSubscription(responseState.data.result)
                }

                is ResponseState.Failure -> {
                    responseState.errorCode?.run {
                        if (this == 200) {
                            subscriptionViewModel.updateUserSubscription(null)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun setUserData() {
        // The binding is read once here on the main thread; the coroutine uses this local and
        // never reads the property from the IO block.
        val binding = binding
        AppUtils.underlineText(binding.editDailyGoal)

        // The user and compressed image are loaded on IO, and all view updates are made after
        // switching back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val user = myProfileViewModel.getUser()
            val image = myProfileViewModel.getProfileImage(CompressionType.COMPRESSED)
            withContext(Dispatchers.Main) {
                binding.textViewUserName.text = user?.fullName
                applyUserData(user, binding, image, this@MyProfileFragment)
                updateStreakCounts(user, binding)
                Glide.with(this@MyProfileFragment).load(image).into(binding.imageViewProfile)
            }
        }
    }

    /**
     * Rebuilds everything that depends on allStats, in this order: meter, bar data, line chart
     * setup, then line data, because setUpLineChart sets the axis range before setDataToLineChart
     * hands over data. It is called again after stats load and after the daily goal is edited.
     */
    private fun setProfileData() {
        setMeditationMeter()
        setBarData()
        setUpLineChart()
        setDataToLineChart()
        myProfileViewModel.initAchievementListing()
        profileAchievementAdapter?.notifyDataSetChanged()
    }

    /**
     * The adapter gets myProfileViewModel.completedAchievements, and later list changes are made
     * through the view model and then announced with notify calls. Item taps do nothing; deletes
     * go through showRemoveDialog.
     */
    private fun initAchievementAdapter() {
        context?.let {
            profileAchievementAdapter = ProfileAchievementAdapter(
                it,
                myProfileViewModel.completedAchievements,
                onItemClick = {
                },
                onItemDelete = { achievement, position, onItemCancelled ->
                    showRemoveDialog(
                        position,
                        achievement,
                        onItemCancelled
                    )
                }
            )

            binding.recycleViewAchievement.adapter = profileAchievementAdapter
        }
    }

    /**
     * Shows the loader and observes the delete request. Every emitted state hides the loader and
     * calls onItemCancelled. On success the item is removed from the list by id and the adapter is
     * told the given position is gone. A failure that is not a network error shows its message in
     * an OK-only dialog.
     */
    fun deleteAchievement(id: Int, position: Int, onItemCancelled: () -> Unit) {
        showLoader()
        myProfileViewModel.deleteAchievement(id).observe(viewLifecycleOwner) { responseState ->
            hideLoader()
            onItemCancelled()
            if (responseState is ResponseState.Success) {
                myProfileViewModel.deleteAchievementFromList(id)
                profileAchievementAdapter?.notifyItemRemoved(position)
                context?.run {
                    DialogManager.showSuccessAutoDismissDialog(
                        this,
                        getString(R.string.achievement_deleted)
                    )
                }
            } else if (responseState is ResponseState.Failure) {
                if (!responseState.isNetworkError) {
                    showConfirmationDialog(
                        getString(R.string.error_title),
                        responseState.errorMsg,
                        getString(R.string.ok),
                        "",
                        onOkTap = {}
                    )
                }
            }
        }
    }

    /**
     * Static achievements cannot be deleted, so they get an explanation dialog instead. In both
     * branches, cancelling or acknowledging calls onItemCancelled so the adapter can restore the
     * row; only the confirm path sends the delete request.
     */
    private fun showRemoveDialog(
        position: Int,
        achievement: CompletedAchievements,
        onItemCancelled: () -> Unit
    ) {
        if (!achievement.isStatic) {
            showConfirmationDialog(
                getString(R.string.are_you_sure_you_want_to_delete_your_achievement),
                getString(R.string.delete_achievement_description),
                getString(R.string.delete), onCancelTap = {
                    onItemCancelled.invoke()
                }
            ) {
                // A null id sends no request, and onItemCancelled is then not called.
                achievement.id?.let { deleteAchievement(it, position, onItemCancelled) }
            }
        } else {
            showConfirmationDialog(
                getString(R.string.error_title),
                getString(R.string.system_achievements_cannot),
                getString(R.string.ok),
                "",
                isCancellable = true,
                onOkTap = {
                    onItemCancelled.invoke()
                }
            )
        }
    }

    /**
     * Builds one thin grey Bezier line with no points, values or highlight, and turns off zoom.
     * The data is assigned in a coroutine that switches straight back to Main, so it lands after
     * this method returns rather than inline.
     */
    private fun setDataToLineChart() {
        binding.lineChart.apply {
            val weekData = week1()
            val firstSet = LineDataSet(weekData, "")
            firstSet.lineWidth = 2.0f
            firstSet.isHighlightEnabled = false
            firstSet.setDrawCircles(false)
            firstSet.setDrawValues(false)
            firstSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            firstSet.color = context.color(R.color.light_gray)
            firstSet.enableDashedLine(0f, 0f, 0f)
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(firstSet)
            setScaleEnabled(false)
            val data = LineData(dataSets)
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    this@apply.data = data
                    this@apply.invalidate()
                }
            }
        }
    }

    /**
     * Produces seven points at x = 0 to 6, all with the same y: the last-10-days average capped at
     * getMaxGoal. For example, an average of 45 with a max goal of 30 gives seven points at y =
     * 30. A null average returns an empty list.
     */
    private fun week1(): ArrayList<Entry> {
        val weekOne = ArrayList<Entry>()
        for (i in 0 until 7) {
            myProfileViewModel.allStats?.last10DaysStats?.average?.run {
                weekOne.add(
                    Entry(
                        i.toFloat(),
                        if (this > myProfileViewModel.getMaxGoal())
                            myProfileViewModel.getMaxGoal().toFloat()
                        else
                            this.toFloat()
                    )
                )
            }
        }
        return weekOne
    }

    /**
     * Fixes the left axis between 0 and the user's goal when one exists, so the line is drawn
     * against the goal. All axes, labels, grid lines and the legend are hidden, and the x-axis
     * step is 1.
     */
    private fun setUpLineChart() {
        binding.lineChart.apply {
            animateX(1200, Easing.EaseInSine)
            description.isEnabled = false
            axisLeft.axisMinimum = 0f
            myProfileViewModel.allStats?.goal?.goal?.let {
                axisLeft.axisMaximum = it.toFloat()
            }
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
            xAxis.setDrawGridLines(false)
            xAxis.setDrawLabels(false)
            xAxis.setDrawAxisLine(false)
            xAxis.setDrawLimitLinesBehindData(false)
            xAxis.granularity = 1f
            legend.form = Legend.LegendForm.LINE
            legend.isEnabled = false
        }
    }

    /**
     * Everything here needs a context and reads allStats. The date, progress and header title are
     * fetched in sequence on IO, and each one is set on Main as soon as it is ready. A null
     * progress shows 0.
     */
    private fun setMeditationMeter() {
        binding.apply {
            context?.let {
                myProfileViewModel.allStats?.goal?.run {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val date = myProfileViewModel.getMeditationDate()
                        withContext(Dispatchers.Main) {
                            textViewMeditationDay.text = date
                        }

                        val progress = myProfileViewModel.getMeditationProgress()
                        withContext(Dispatchers.Main) {
                            progressBarCircle.progress = progress ?: 0
                        }

                        val screenName = user
                        withContext(Dispatchers.Main) {
                            textViewHeaderTitle.text = screenName?.fullName
                        }
                    }
                    // These two labels are set right away, before the coroutine above has
                    // finished.
                    textViewAchieveGoal.text = getString(
                        R.string.minute_meditation,
                        meditationTime?.roundToInt()
                    )
                    textViewTotalGoal.text = getString(R.string.minute_goal, goal)
                }

                myProfileViewModel.allStats?.last10DaysStats?.run {
                    // The clickable span is matched on the literal text "<n> minute average". A
                    // rounded average of 12 styles "12 minute average" in aqua, and its click does
                    // nothing.
                    val desc = getString(R.string.minutes_average_over, this.average?.roundToInt())
                    textViewMeditationAverage.text = desc.getSpannableString(
                        "${(this.average?.roundToInt())} minute average",
                        arrayListOf(
                            CustomClickableSpan(
                                it.color(R.color.aqua),
                                false
                            ) {
                            }
                        )
                    )
                }

                myProfileViewModel.allStats?.achievements?.run {
                    textViewAchievementCount.text =
                        "${this.completedCount}/${this.totalCount} Complete"
                }
            }
        }
    }

    /**
     * Builds one bar per day of last10DaysStats. A day with no meditationTime adds a label but no
     * bar; since each bar's x is its own index, labels still line up with the bars. Minutes are
     * rounded and capped at getMaxGoal: 42.6 becomes 43, then 30 if the max goal is 30.
     */
    private fun setBarData() {
        binding.apply {
            context?.let {
                val chart: BarChart = this.barChart
                val entries = ArrayList<BarEntry>()
                val labels = ArrayList<String>()
                val dataPoints = myProfileViewModel.allStats?.last10DaysStats?.data
                binding.barChart.contentDescription =
                    "${getString(R.string.last_7_days_meditation_graph)} ${myProfileViewModel.allStats?.last10DaysStats?.getContentDescription() ?: ""}"

                dataPoints?.forEachIndexed { index, daysStats ->
                    daysStats.meditationTime?.run {
                        val meditationTime = this.roundToInt()
                        val meditationTimeInFloat =
                            if (meditationTime >= myProfileViewModel.getMaxGoal()) myProfileViewModel.getMaxGoal().toFloat() else meditationTime.toFloat()
                        entries.add(
                            BarEntry(
                                index.toFloat(),
                                meditationTimeInFloat
                            )
                        )
                    }
                    // The axis label is the first three characters of the day name ("Monday" gives
                    // "Mon"); a null day gives the label "null".
                    labels.add(daysStats.day?.substring(0, 3).toString())
                }

                val bardataset = BarDataSet(entries, "cell")
                bardataset.setDrawValues(false)
                // MPAndroidChart cycles these colours by bar index, so with seven bars only the
                // seventh is light aqua; an eighth bar would start again at purple.
                bardataset.setColors(
                    it.color(R.color.purple),
                    it.color(R.color.purple),
                    it.color(R.color.purple),
                    it.color(R.color.purple),
                    it.color(R.color.purple),
                    it.color(R.color.purple),
                    it.color(R.color.light_aqua)
                )

                bardataset.barShadowColor = it.color(R.color.bar_back_gray)
                val data = BarData(bardataset)
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        chart.data = data
                        chart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
                        chart.invalidate()
                    }
                }
            }
        }
    }

    /**
     * Makes the "sign up" part of the guest message tappable; LinkMovementMethod is required for
     * the span's click to fire.
     */
    private fun setUpGuestUser() {
        context?.let {
            binding.apply {
                textViewGuestSignupMessage.movementMethod = LinkMovementMethod.getInstance()
                val actionText = getString(R.string.new_to_soul_link_sign_up_guest)
                textViewGuestSignupMessage.text = actionText.getSpannableString(
                    getString(R.string.sign_up),
                    arrayListOf(
                        CustomClickableSpan(
                            it.color(R.color.deep_purple)
                        ) {
                            findMainFragment()?.openCreateAccountFragment()
                        }
                    )
                )
            }
        }
    }

    private fun setListeners() {
        binding.apply {
            buttonLoginGuest.setOnClickListener {
                findMainFragment()?.openLoginFragment()
            }

            textViewEditAccount.setOnClickListener {
                findNavController().navigate(
                    MyProfileFragmentDirections.actionMyProfileFragmentToEditAccountFragment()
                )
            }

            // Logout is only posted on EventBus; another subscriber carries it out.
            buttonLogout.setOnClickListener {
                buttonLogout.disableClick()
                EventBus.getDefault().post(Logout())
            }

            buttonCreateAchievement.setOnClickListener {
                findNavController().navigate(
                    MyProfileFragmentDirections.actionMyProfileFragmentToAchievementFragment()
                )
            }

            textViewStatisticsDuration.setOnClickListener {
                textViewStatisticsDuration.disableClick()
                showMeditationTimePop()
            }

            // Delegates to the duration label's click so that both views open the same popup.
            imageViewCross.setOnClickListener {
                imageViewCross.disableClick()
                textViewStatisticsDuration.performClick()
            }

            // The edit dialog opens only when a connection is available.
            editDailyGoal.setOnClickListener {
                if (isInternetConnectionAvailable(false)) {
                    showEditMeditationDialog()
                }
            }
        }
    }

    private fun dismissEditMeditationDialog() {
        editMeditationTitleDialog?.dismiss()
        editMeditationTitleDialog = null
    }

    /**
     * Pre-fills the current goal, or an empty string if there is none. On success the typed text
     * is parsed with Integer.parseInt, so it must be digits only. The goal is written into
     * allStats and the meter and charts are redrawn from it.
     */
    private fun showEditMeditationDialog() {
        if (editMeditationTitleDialog != null) {
            dismissEditMeditationDialog()
        }
        editMeditationTitleDialog =
            EditMeditationTitleDialog(
                0,
                myProfileViewModel.allStats?.goal?.goal?.toString() ?: "",
                true,
                onSuccess = {
                    myProfileViewModel.allStats?.goal?.run {
                        goal = Integer.parseInt(it)
                    }
                    setProfileData()
                }
            )

        editMeditationTitleDialog?.show(
            childFragmentManager,
            EditMeditationTitleDialog::class.java.name
        )
    }

    /**
     * The arrow points up while the popup is open and down again when it is dismissed.
     */
    private fun showMeditationTimePop() {
        binding.apply {
            context?.let {
                imageViewCross.setImageResource(R.drawable.icon_arrow_up_purple)
                val popup = PopupMenu(it, textViewStatisticsDuration)
                val inflater: MenuInflater = popup.menuInflater
                inflater.inflate(R.menu.profile_date_stats, popup.menu)

                popup.setOnMenuItemClickListener {
                    binding.apply {
                        textViewStatisticsDuration.text = it.title
                    }
                    // The period key is "this" plus the trimmed item title; only the ends are
                    // trimmed, so spaces inside the title stay. The chosen title is also shown on
                    // the label.
                    getMeditationStatsObserver("this${it.title?.toString()?.trim()}")
                    return@setOnMenuItemClickListener true
                }

                popup.setOnDismissListener {
                    binding.imageViewCross.setImageResource(R.drawable.icon_arrow_down_purple)
                }

                popup.show()
            }
        }
    }

    /**
     * Shows either the registered-user layout or the guest layout and puts the single menuAdapter
     * into the matching list, so only one RecyclerView ever gets the adapter.
     */
    private fun initViews() {
        val isGuestUser = myProfileViewModel.isGuestUser()
        binding.constraintLayoutProfile.setVisibleGone(!isGuestUser)
        binding.constraintLayoutForGuest.setVisibleGone(isGuestUser)
        val recycleViewMenu = if (isGuestUser) {
            binding.recycleViewGuestProfileMenu
        } else {
            binding.recycleViewProfileMenu
        }
        recycleViewMenu.layoutManager = LinearLayoutManager(context)
        recycleViewMenu.addGeneralLayoutItemDecorator()
        recycleViewMenu.adapter = menuAdapter
    }

    private fun initToolbar() {
        // The ViewModel is made here on Main: Hilt clears a ViewModel only on Main, and one made
        // at the same time on IO and on Main would be cleared on IO.
        val myProfileViewModel = myProfileViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val image = myProfileViewModel.getProfileImage()
            withContext(Dispatchers.Main) {
                ToolbarImageLoader(this@MyProfileFragment, image).run()
            }
        }
    }

    /**
     * Counterpart of setDisableAccessibility: makes the profile container visible to accessibility
     * services again when EventAccessibility is posted, as endTutorial does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAccessibility(eventAccessibility: EventAccessibility) {
        ViewCompat.setImportantForAccessibility(
            binding.constraintLayoutProfileContainer,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    }

    /**
     * Ends the tutorial from outside: it forces the sequence closed, stops capturing back presses
     * and drops the sequence so that a new one can be built.
     */
    override fun hideTutorial() {
        super.hideTutorial()
        tutorialSequence?.forcefullyEndTutorial()
        onBackPressedCallback.remove()
        tutorialSequence = null
    }

    /**
     * Checked on every resume, so a tutorial that is due starts whenever the screen comes back and
     * none is running.
     */
    override fun onResume() {
        super.onResume()
        if (myProfileViewModel.shouldShowTutorial() && tutorialState != TutorialState.IN_PROGRESS) {
            startTutorial()
        }
    }

    /**
     * A profile change reloads the name, stats header, image and toolbar picture.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        setUserData()
        initToolbar()
    }
}

/*
 * Hosts the app's main shell: a nested navigation host driven by a bottom navigation bar, a mini
 * meditation player in the nowPlaying container, and the no-internet bar hooks. setupView sets
 * things up in a fixed order: arguments and notification type, then the nav host and controller,
 * then the result listener, the token upload, either notification or deep-link routing, and
 * finally connectivity. navHostFragment and navController are filled in by setUpBottomNavigation,
 * so every other method that uses them depends on setupView having run first. playerFragment is
 * shared by the player, favourite and analytics methods, and each of them checks it before use.
 * Logout, device-token and accessibility events arrive through EventBus on the main thread.
 */
package com.galnozo.soullink.ui.fragments.main

import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.databinding.FragmentMainBinding
import com.galnozo.soullink.events.EventMainAccessibility
import com.galnozo.soullink.events.Logout
import com.galnozo.soullink.events.LogoutHome
import com.galnozo.soullink.events.UpdateDeviceToken
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.DeepLinkTypes
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.ui.activities.MainActivity
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.home.HomeFragment
import com.galnozo.soullink.ui.fragments.main.viewmodel.MainViewModel
import com.galnozo.soullink.ui.fragments.meditationdetails.MeditationDetailsFragment
import com.galnozo.soullink.ui.fragments.playerfiles.FilesPlayerFragment
import com.galnozo.soullink.ui.fragments.playermeditation.MeditationPlayerFragment
import com.galnozo.soullink.utils.HideInternetBarAction
import com.galnozo.soullink.utils.InternetConnectivity
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.ShowNoInternetBarAction
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.checkNotificationDetailsIntent
import com.galnozo.soullink.utils.getScreenName
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.show
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

@EventsSubscriber
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<FragmentMainBinding>() {

    /**
     * Holds the shared state: safe args, notificationType, deep link data, the meditation session
     * id and the watch-time response counter.
     */
    internal val mainViewModel: MainViewModel by viewModels()
    /**
     * Assigned only in setUpBottomNavigation. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    /**
     * Set by startMeditationPlayer and cleared only 300 ms after closeMeditationPlayer starts.
     * While it is non-null, the favourite and screen-name methods route to the player.
     */
    private var playerFragment: MeditationPlayerFragment? = null
    private val args by navArgs<MainFragmentArgs>()
    /**
     * Holds at most one dialog at a time, because showErrorDialog dismisses the previous one
     * before creating a new one.
     */
    private var errorDialog: ConfirmationAlertDialog? = null

    /**
     * The slide animations used only by openLoginFragment and openCreateAccountFragment.
     */
    private val defaultNavOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right_new)
        .setExitAnim(R.anim.slide_out_left_new)
        .setPopEnterAnim(R.anim.slide_in_left_new)
        .setPopExitAnim(R.anim.slide_out_right_new).build()

    override fun layoutId(): Int = R.layout.fragment_main

    override fun setupView() {
        // Set safe args and notification type
        mainViewModel.setArgs(args)
        // Reads "type" from the launching intent, giving "" when the key is missing and null when
        // there are no extras. A non-empty nav argument then overrides it. For example, an intent
        // "type" with an empty argument keeps the intent value.
        mainViewModel.notificationType = activity?.intent?.extras?.getString("type", "")
        val notificationType = args.notificationType
        if (notificationType.isNotEmpty()) mainViewModel.notificationType =
            args.notificationType

        // Navigation setup
        setUpBottomNavigation()
        // Registered during setup so that "nav_key" results from other screens can switch bottom
        // tabs.
        registerForResult()

        // Send fcm token
        updateFcmToken()

        // A notification type takes precedence over deep link data
        if (mainViewModel.notificationType.isNullOrEmpty())
            // Deep-link routing runs only when notificationType is null or "".
            navigateDeepLinks()
        else
            navigateToNotificationScreen()

        // Runs last, after binding-dependent setup, because it installs actions that show and hide
        // a bar inside this binding.
        checkInternetConnectivity()
    }

    /**
     * Shows the loader and observes the request. On Success it passes 1500 ms to addDelay, then
     * opens the player with the result. On Failure it uses 0 ms and shows the error message. A
     * null result only hides the loader, and Loading does nothing.
     */
    private fun getMeditationInfo(data: Int) {
        showLoader()
        mainViewModel.getMeditationInfo(data).observe(viewLifecycleOwner) { response ->
            val delay =
                if (response is ResponseState.Success) 1500L else 0L
            addDelay(delay) {
                when (response) {
                    is ResponseState.Success -> {
                        hideLoader()
                        response.data?.result?.let { startMeditationPlayer(it) }
                    }

                    is ResponseState.Failure -> {
                        hideLoader()
                        showErrorDialog(response.errorMsg.orEmpty()) {}
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Returns silently when the fragment has no context.
     */
    fun showErrorDialog(errorMessage: String, onOkTap: () -> Unit) {
        val context = context ?: return
        // Keeps only one error dialog on screen; an older one is dismissed first.
        dismissErrorDialog()
        errorDialog = ConfirmationAlertDialog(
            context = context,
            message = errorMessage,
            okButtonText = getString(R.string.ok2),
            onOKTap = {
                errorDialog = null  // Clear reference when OK is tapped
                onOkTap()
            }
        )
        errorDialog?.show()
    }

    private fun dismissErrorDialog() {
        errorDialog?.dismiss()
        errorDialog = null
    }

    /**
     * Chooses the request by the type of deep link stored in the view model. Unknown types do
     * nothing.
     */
    private fun handleDeepLinkNavigation() = with(mainViewModel.deepLinkData) {
        when (getDeepLinkType()) {
            DeepLinkTypes.MEDIA -> getMediaInfo(responseMediaId.toInt())
            DeepLinkTypes.MEDITATION -> getMeditationInfo(responseMeditationId.toInt())
            DeepLinkTypes.NOTE -> {
                // Note links require a subscription. Otherwise the subscription screen opens with
                // false as its argument.
                if (mainViewModel.isSubscribed()) getNoteInfo(responseNoteId.toInt())
                else openSubscriptionFragment()
            }

            else -> {}
        }
    }

    /**
     * Follows the same loader, delay and error pattern as getMeditationInfo. A successful result
     * is handed to handleMediaDeepLink.
     */
    private fun getMediaInfo(data: Int) {
        showLoader()
        mainViewModel.getMediaInfo(data).observe(viewLifecycleOwner) { response ->
            // Navigation waits a short delay after a successful response
            val delay =
                if (response is ResponseState.Success) 1500L else 0L
            addDelay(delay) {
                when (response) {
                    is ResponseState.Success -> {
                        hideLoader()
                        response.data?.result?.let { handleMediaDeepLink(it) }
                    }

                    is ResponseState.Failure -> {
                        hideLoader()
                        showErrorDialog(response.errorMsg.orEmpty()) {}
                    }

                    else -> {}
                }
            }
        }
    }

    private fun goToMediaPlayer(media: SoulFilesItem) {
        val homeFragment = getHomeFragment()
        homeFragment?.moveToPlayerScreen(media)
    }

    private fun goToMediaDetails(media: SoulFilesItem) {
        val homeFragment = getHomeFragment()
        homeFragment?.goToMediaDetails(media)
    }

    /**
     * Walks three levels of first child fragments: nav host, container, inner host, then its first
     * child. It returns null if any level is empty or the last one is not a HomeFragment, in which
     * case the callers quietly do nothing.
     */
    private fun getHomeFragment(): HomeFragment? {
        val fragment1 = navHostFragment.childFragmentManager.fragments.firstOrNull()
        val fragment2 = fragment1?.childFragmentManager?.fragments?.firstOrNull()
        val fragment3 = fragment2?.childFragmentManager?.fragments?.firstOrNull()
        return fragment3 as? HomeFragment
    }

    /**
     * Only FREQUENCY_WAVE media opens the details screen. Every other type goes straight to the
     * player.
     */
    fun handleMediaDeepLink(media: SoulFilesItem) {
        if (media.type == MediaType.FREQUENCY_WAVE.type) goToMediaDetails(media)
        else goToMediaPlayer(media)
    }

    /**
     * Does nothing when the home screen is not the current third-level fragment.
     */
    fun goToNotes(note: Notes) {
        val homeFragment = getHomeFragment()
        homeFragment?.goToNotesFromDeeplink(note)
    }

    private fun getNoteInfo(data: Int) {
        showLoader()
        mainViewModel.getNoteInfo(data).observe(viewLifecycleOwner) { response ->
            // Navigation waits a short delay after a successful response
            val delay =
                if (response is ResponseState.Success) 1500L else 0L
            addDelay(delay) {
                when (response) {
                    is ResponseState.Success -> {
                        hideLoader()
                        response.data?.result?.let { goToNotes(it) }
                    }

                    is ResponseState.Failure -> {
                        hideLoader()
                        showErrorDialog(response.errorMsg.orEmpty()) {}
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Without stored deep link data, setup ends here and no screen is opened.
     */
    private fun navigateDeepLinks() {
        if (mainViewModel.hasDeepLinkData()) handleDeepLinkNavigation()
    }

    private fun checkInternetConnectivity() {
        val context = context ?: return
        // The first availability check's result is not used. The decision is made by the check
        // after the callback is registered.
        InternetConnectivity.isInternetConnectionAvailable()
        InternetConnectivity.registerNetworkAvailabilityCallback(context)
        // When offline, this starts the repeated check and shows the bar at once, instead of
        // waiting for a callback.
        if (!InternetConnectivity.isInternetConnectionAvailable()) {
            InternetConnectivity.startInternetConnectivityCheck()
            binding.textViewNoInternetConnection.show()
        }
        // New action instances are stored in fields so that onDestroy can tell, by reference,
        // whether they are still the ones installed.
        showInternetBar = ShowNoInternetConnectionAction(binding)
        hideInternetBar = HideNoInternetConnectionAction(binding, this)
        InternetConnectivity.showNoInternetBar = showInternetBar
        InternetConnectivity.hideInternetBar = hideInternetBar
    }

    /**
     * Replaced in checkInternetConnectivity. The empty defaults only matter if onDestroy runs
     * before setup.
     */
    private var showInternetBar: () -> Unit = {}
    private var hideInternetBar: () -> Unit = {}

    override fun onDestroy() {
        // The poll outlives this fragment: its actions go back to the defaults unless a newer
        // MainFragment has already set its own.
        if (InternetConnectivity.hideInternetBar === hideInternetBar) {
            InternetConnectivity.showNoInternetBar = ShowNoInternetBarAction
            InternetConnectivity.hideInternetBar = HideInternetBarAction
        }
        super.onDestroy()
    }

    /**
     * Re-runs setupView on whichever screen is visible. When this fragment is the outer
     * destination, it targets the third-level fragment of the nav host and only prints any
     * exception. On artist details or notification settings, it targets the first child of the
     * activity's nav_host_fragment.
     */
    fun refreshViews() {
        if (findNavController().currentDestination?.id == R.id.mainFragment) {
            try {
                val homeFragment =
                    navHostFragment.childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()
                if (homeFragment is BaseFragment<*>) homeFragment.setupView()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (findNavController().currentDestination?.id == R.id.artistDetails || findNavController().currentDestination?.id == R.id.notificationSettingsFragment) {
            // This local variable shadows the field and refers to the activity-level host, not the
            // nested one.
            val navHostFragment =
                activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            val fragment = navHostFragment?.childFragmentManager?.fragments?.firstOrNull()
            if (fragment is BaseFragment<*>) fragment.setupView()
        }
    }

    private fun navigateToNotificationScreen() {
        // The value is compared exactly as spelled here. The check after it is independent, so a
        // type may both switch to profile and open notification details.
        if (mainViewModel.notificationType == "acheivement") navigateToProfile()
        when {
            mainViewModel.notificationType?.checkNotificationDetailsIntent() == true -> openNotificationDetailFragment()
        }
    }

    private fun openNotificationDetailFragment() {
        val action = MainFragmentDirections.actionMainFragmentToNotificationFragment()
        findNavController().navigate(action)
    }

    /**
     * Clicking the item's view goes through the listener in setUpBottomNavigation, so the tab's
     * checked state and the navigation stay in step.
     */
    private fun navigateToProfile() {
        val profileIcon =
            binding.bottomNavigation.findViewById<View>(com.galnozo.soullink.R.id.nav_graph_my_profile)
        profileIcon?.performClick()
    }

    /**
     * If the click did not land on myProfileFragment, it pops back to it after 100 ms and keeps
     * it, since inclusive is false. popBackStack does nothing if that destination is not on the
     * stack.
     */
    fun navigateToProfileFromPushNotification() {
        navigateToProfile()
        if (navController.currentDestination?.id != R.id.myProfileFragment) {
            addDelay(100) {
                navController.popBackStack(R.id.myProfileFragment, false)
            }
        }
    }

    /**
     * Guest users never send a token. The observer ignores the result and only ties the request to
     * the view lifecycle.
     */
    private fun updateFcmToken() {
        if (!mainViewModel.isGuestUser()) {
            mainViewModel.getToken { fcmToken ->
                mainViewModel.updateDeviceInfo(fcmToken)
                    .observe(viewLifecycleOwner) { }
            }
        }
    }

    /**
     * The host is taken from the container view, so the binding must already exist.
     */
    private fun setUpBottomNavigation() {
        // initialize nav host and controller
        navHostFragment =
            binding.fragmentContainerViewMain.getFragment<NavHostFragment>()
        // This local variable shadows the field, so the listeners below capture this controller.
        val navController = navHostFragment.navController
        this.navController = navController

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_graph_create -> {
                    navController.navigate(R.id.action_main_to_createContainerFragment)
                }

                R.id.nav_graph_explore -> {
                    navController.navigate(R.id.action_main_to_exploreContainerFragment)
                }

                R.id.nav_graph_home -> {
                    navController.navigate(R.id.action_main_to_homeContainerFragment)
                }

                R.id.nav_graph_my_list -> {
                    navController.navigate(R.id.action_main_to_myListContainerFragment)
                }

                R.id.nav_graph_my_profile -> {

                    navController.navigate(R.id.action_main_to_myProfileContainerFragment)
                }
            }
            // Returning true marks every selected item as checked, including ids that match no
            // branch.
            return@setOnItemSelectedListener true
        }

        // Keeps the home item selected when home is reached by back navigation. It also hides the
        // bar on full-screen player destinations. The item is checked without selecting it: a
        // selection would navigate to home again, which calls this listener again.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            if (destination.id == R.id.homeContainerFragment) {
                // Setting isChecked does not fire the selection listener.
                binding.bottomNavigation.menu.findItem(R.id.nav_graph_home).isChecked = true
            }

            // Hides the bar on the meditation, files and media player destinations, and shows it
            // everywhere else.
            if (destination.id == R.id.meditationPlayerFragment || destination.id == R.id.filesPlayerFragment || destination.id == R.id.mediaPlayerFragment) binding.bottomNavigation.hide()
            else binding.bottomNavigation.show()
        }
    }

    /**
     * Public hooks so that child screens can toggle the bar.
     */
    fun hideBottomNavigation() = binding.bottomNavigation.hide()

    fun showBottomNavigation() = binding.bottomNavigation.show()

    fun openMenuFragment() {
        findNavController().navigate(MainFragmentDirections.actionMainFragmentToMenu())
    }

    /**
     * Creates a new player each time and passes the meditation and the download flag as arguments.
     * It replaces any previous player in nowPlaying through parentFragmentManager, hides the bar,
     * and adds dp60 of bottom padding so the mini player does not cover the content.
     */
    fun startMeditationPlayer(meditation: SoulCollectionItem, isFromDownload: Boolean = false) {
        playerFragment = MeditationPlayerFragment(
            onPlayerStateChanged = { isPlayerOpened ->
                val currentFragment =
                    navHostFragment.childFragmentManager.fragments[navHostFragment.childFragmentManager.fragments.size - 1] as BaseFragment<*>
                if (isPlayerOpened) {
                    // When the callback reports true, the bar comes back unless a files player is
                    // showing.
                    if (currentFragment !is FilesPlayerFragment) binding.bottomNavigation.show()
                } else {
                    // When it reports false, any files player is stopped first so only one source
                    // plays, and then the bar is hidden.
                    if (currentFragment is FilesPlayerFragment) {
                        currentFragment.stopPlaying()
                    }
                    binding.bottomNavigation.hide()
                }
            },
            onFragmentListener = { item, navigateTo ->
                val fragment1 = navHostFragment.childFragmentManager.fragments.firstOrNull()
                val fragment2 = fragment1?.childFragmentManager?.fragments?.firstOrNull()
                val fragment3 = fragment2?.childFragmentManager?.fragments?.firstOrNull()
                val baseFragment = fragment3 as? BaseFragment<*>
                baseFragment?.handleNavigationFromMeditationPlayer(item, navigateTo)
            })

        playerFragment?.arguments = bundleOf(
            "meditation" to meditation,
            "from_download" to isFromDownload,
        )
        // commit() is asynchronous, so the player is attached after this method returns.
        parentFragmentManager.beginTransaction()
            .replace(R.id.nowPlaying, playerFragment!!)
            .commit()

        binding.nowPlaying.show()
        binding.bottomNavigation.hide()
        val totalPadding = resources.getDimensionPixelSize(com.galnozo.soullink.R.dimen.dp60)
        binding.fragmentContainerViewMain.setPadding(0, 0, 0, totalPadding)
    }

    /**
     * Prefers a FilesPlayerFragment in the parent manager. Otherwise it returns the third-level
     * child of the nav host, whatever its type, or null.
     */
    fun getFilesPlayerFragment(): Fragment? {
        return parentFragmentManager.fragments.filterIsInstance<FilesPlayerFragment>()
            .firstOrNull() ?: run {
            val fragment1 = navHostFragment.childFragmentManager.fragments.firstOrNull()
            val fragment2 = fragment1?.childFragmentManager?.fragments?.firstOrNull()
            fragment2?.childFragmentManager?.fragments?.firstOrNull()
        }
    }

    fun openSubscriptionFragment() {
        val action = MainFragmentDirections.actionMainFragmentToSubscriptionFragment(false)
        findNavController().navigate(action)
    }

    /**
     * Uses the same tab click path as navigateToProfile.
     */
    fun navigateToCreateFragment() {
        val createIcon =
            binding.bottomNavigation.findViewById<View>(com.galnozo.soullink.R.id.nav_graph_create)
        createIcon?.performClick()
    }

    fun navigateToMyListFragment() {
        val createIcon =
            binding.bottomNavigation.findViewById<View>(R.id.nav_graph_my_list)
        createIcon?.performClick()
    }

    /**
     * Does nothing when no mini player exists.
     */
    fun markMiniMeditationPlayerItemAsFavourite(id: Int, isFavourite: Boolean) {
        playerFragment?.markMeditationAsFavourite(id, isFavourite)
    }

    fun stopWatchTime() = mainViewModel.stopWatchTime()

    fun closeMeditationPlayer() {
        // The padding is cleared at once, while the player slides out with slide_in_down as its
        // exit animation.
        binding.fragmentContainerViewMain.setPadding(0, 0, 0, 0)
        playerFragment?.let {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(0, R.anim.slide_in_down).remove(it).commit()
        }
        // The container is hidden and the reference dropped only after 300 ms, so for that time
        // playerFragment still counts as present.
        addDelay(300) {
            binding.nowPlaying.hide()
            playerFragment = null
        }
        binding.bottomNavigation.show()
    }

    /**
     * Only acts while a player exists, and only when the nav host's last fragment is a
     * MeditationDetailsFragment.
     */
    fun markMeditationDetailScreenItemAsFavourite(id: Int, isFavourite: Boolean) {
        if (playerFragment != null) {
            val fragment = navHostFragment.childFragmentManager.fragments[navHostFragment.childFragmentManager.fragments.size - 1] as BaseFragment<*>
            if (fragment is MeditationDetailsFragment) fragment.markMeditationAsFavourite(
                id, isFavourite
            )
        }
    }

    /**
     * Listens for Int results under "nav_key" from the parent manager. A missing value reads as 0,
     * which matches no view, so nothing happens.
     */
    private fun registerForResult() {
        setFragmentResultListener("nav_key") { requestKey, bundle ->
            if (requestKey == "nav_key") {
                val selectedId = bundle.getInt("nav_key")
                // Re-selecting a tab whose screen is already current is ignored. For example,
                // my_list while myListFragment is shown returns early.
                if (selectedId == R.id.nav_graph_my_list) {
                    val currentDestination = navController.currentDestination
                    if (currentDestination != null && currentDestination.id == R.id.myListFragment) {
                        return@setFragmentResultListener
                    }
                }
                if (selectedId == R.id.nav_graph_my_profile) {
                    val currentDestination = navController.currentDestination
                    if (currentDestination != null && currentDestination.id == R.id.myProfileFragment) {
                        return@setFragmentResultListener
                    }
                }
                if (selectedId == R.id.nav_graph_create) {
                    val currentDestination = navController.currentDestination
                    // Create is also ignored when there is no destination or when meditation
                    // details is showing.
                    if (currentDestination == null || currentDestination.id == R.id.meditationDetailsFragment) {
                        return@setFragmentResultListener
                    }
                }

                performMenuAction(selectedId)
            }
        }
    }

    private fun performMenuAction(selectedId: Int) {
        // Menu item ids double as view ids inside the bottom navigation.
        val menuItem = binding.bottomNavigation.findViewById<View>(selectedId)
        menuItem?.performClick()
    }

    /**
     * Stores the session id and gives the ticker a callback. The first call, while the counter is
     * 0, sends one resume request, and every call then increments the counter. The response resets
     * it to 0, so at most one request is pending. For example, three ticks before a reply make one
     * call and leave the count at 3; the next tick after the reply calls again.
     */
    fun startWatchTime(
        id: String, meditationId: Int, successResponse: (Int) -> Unit, failureResponse: () -> Unit
    ) {
        mainViewModel.meditationSessionId = id

        mainViewModel.startWatchTime {
            if (mainViewModel.isApiResponseCount == 0) {
                resumeMeditationSessionObserver(
                    mainViewModel.meditationSessionId,
                    meditationId,
                    { successResponse(it) },
                    { failureResponse() },
                    { mainViewModel.isApiResponseCount = 0 }
                )
            }
            mainViewModel.isApiResponseCount++
        }
    }

    /**
     * Observes with the fragment itself, not the view lifecycle owner. Both outcomes reset the
     * counter before calling back, and success reports only a non-null result id.
     */
    private fun resumeMeditationSessionObserver(
        id: String,
        meditationId: Int,
        successResponse: (Int) -> Unit,
        failureResponse: () -> Unit,
        isApiResponded: () -> Unit
    ) {
        mainViewModel.resumeMeditationSession(id, meditationId).observe(this) { response ->
            when (response) {
                is ResponseState.Success -> {
                    isApiResponded()
                    response.data?.result?.id?.let { successResponse(it) }
                }

                is ResponseState.Failure -> {
                    isApiResponded()
                    failureResponse()
                }

                else -> {}
            }
        }
    }

    @Throws(JSONException::class)
    fun triggerEventForLastScreen() {
        val currentClassName =
            if (playerFragment != null && playerFragment!!.currentStateOpened()) {
                MeditationPlayerFragment::class.java.name.getScreenName()
            } else {
                val destination =
                    findNavController().currentDestination as FragmentNavigator.Destination
                if (destination.className == MainFragment::class.java.name) {
                    val currentFragment =
                        navHostFragment.childFragmentManager.fragments[navHostFragment.childFragmentManager.fragments.size - 1] as BaseFragment<*>
                    currentFragment.javaClass.name.getScreenName(currentFragment)
                } else {
                    (findNavController().currentDestination as FragmentNavigator.Destination).className.getScreenName()
                }
            }
        mainViewModel.triggerEventForLastScreen(currentClassName)
    }

    fun openLoginFragment() =
        findNavController().navigate(R.id.loginFragment, bundleOf(), defaultNavOptions)

    fun openCreateAccountFragment() = findNavController().navigate(
        R.id.createAccountFragment, bundleOf(), defaultNavOptions
    )

    /**
     * Only asks for confirmation. The logout request is sent on OK.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(logout: Logout) = showLogoutDialog()

    private fun showLogoutDialog() {
        val context = context ?: return
        ConfirmationAlertDialog(
            context = context,
            title = getString(R.string.are_you_sure_logout),
            okButtonText = getString(R.string.confirm),
            cancelButtonText = getString(R.string.cancel),
            onOKTap = { callLogoutApi() },
        ).show()
    }

    /**
     * A 401 failure also posts LogoutHome. An error dialog is shown only for non-network failures.
     * Success keeps the loader, which createGuestSignInObserver hides later.
     */
    private fun callLogoutApi() {
        showLoader()
        mainViewModel.performLogout().observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Failure -> {
                    if (response.errorCode == 401) EventBus.getDefault()
                        .post(LogoutHome())
                    if (!response.isNetworkError) {
                        context?.let { DialogManager.showErrorDialog(it, response.errorMsg) }
                    }
                    hideLoader()
                }

                is ResponseState.Success -> createGuestSignInObserver()
                else -> hideLoader()
            }
        }
    }

    /**
     * Clears preferences before the request. Retry calls this method again, which clears them
     * again and adds a new observer.
     */
    private fun createGuestSignInObserver(): Unit = with(mainViewModel) {
        // Guest sign-in is retried on failure; a missing result clears preferences and logs out
        if (activity is MainActivity) (activity as MainActivity).clearPreferencesAndLogout()
        createGuestSignInApi().observe(this@MainFragment) { response ->
            when (response) {
                is ResponseState.Failure -> {
                    hideLoader()
                    context?.let { ConfirmationAlertDialog(it, message = response.errorMsg,
                        okButtonText = getString(R.string.retry), onOKTap = { createGuestSignInObserver() }).show() }
                }

                // ApiHandler has posted LogoutHome(true), whose dialog signs in again on OK.
                is ResponseState.SessionExpired -> hideLoader()

                is ResponseState.Success -> {

                    if (response.data?.result != null) {
                        // Marks the returned login as a guest, saves it, and turns off the play
                        // dialog flag before re-navigating.
                        response.data.result.apply { isGuest = true }.run {
                            soulPreferences.loginResponse = this
                            soulPreferences.isPlayDialog = false
                        }
                        context?.let { context ->
                            val notificationManager = NotificationManagerCompat.from(context)
                            // Removes every notification this app has posted, so none from the old
                            // account remain.
                            notificationManager.cancelAll()
                        }
                        if (activity is MainActivity) (activity as MainActivity).reNavigate()
                    } else if (activity is MainActivity) (activity as MainActivity).clearPreferencesAndLogout()

                    hideLoader()
                }

                is ResponseState.Loading -> Unit
            }
        }
    }

    /**
     * Sends a token delivered by event, with the same ignored result as updateFcmToken.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDeviceToken(token: UpdateDeviceToken) {
        mainViewModel.updateDeviceInfo(token.token)
            .observe(viewLifecycleOwner) { }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMainAccessibility(eventMainAccessibility: EventMainAccessibility) {
        // When refresh is false, the whole main layout is hidden from accessibility services. When
        // it is true, the layout is exposed again.
        if (!eventMainAccessibility.refresh) ViewCompat.setImportantForAccessibility(
            binding.constraintLayoutMain, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        )
        else ViewCompat.setImportantForAccessibility(
            binding.constraintLayoutMain, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    }
}

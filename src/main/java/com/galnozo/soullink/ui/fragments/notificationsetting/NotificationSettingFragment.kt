/*
 * Shows and saves the user's push notification settings: a master switch and a RecyclerView of
 * per-category switches, both backed by BrowseSettingViewModel. A row toggle is compared with the
 * stored user value and, when it differs and a connection is available, is written to a ViewModel
 * field. It is then sent through performUpdateSetting. A successful reply replaces the stored
 * user, and the master switch, rows and accessibility text are then re-read from the ViewModel.
 * The toolbar loads the profile image off the main thread and is rebuilt whenever a ProfileUpdate
 * event arrives.
 */
package com.galnozo.soullink.ui.fragments.notificationsetting

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentNotificationSettingBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.browsesetting.viewmodel.BrowseSettingViewModel
import com.galnozo.soullink.ui.fragments.notificationsetting.adapter.NotificationSettingAdapter
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.setupOnBackPressedCallback

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventsSubscriber
@AndroidEntryPoint
class NotificationSettingFragment : Hilt_NotificationSettingFragment<FragmentNotificationSettingBinding>() {

    /**
     * Scoped to this fragment and created lazily on first access, so the toolbar, the list and the
     * listeners all share one instance.
     */
    private val browseSettingViewModel: BrowseSettingViewModel by viewModels()
    /**
     * Stays null until init runs with a context, so every later use goes through a safe call.
     */
    var notificationSettingAdapter: NotificationSettingAdapter? = null


    /**
     * The order matters: init builds the adapter that the click listener and checkAllPushButton
     * later update.
     */
    override fun setupView() {
        initToolbar()
        init()
        setContentDescription()
        setListeners()
    }

    private fun initToolbar() {
        // The profile image is read on the IO dispatcher, and the toolbar is set up on Main
        // because the binding's views may only be touched on the main thread.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val browseSettingViewModel = browseSettingViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = browseSettingViewModel.getProfileImage()
            val screenTitle = getString(R.string.push_notifications)
            withContext(Dispatchers.Main) {
                binding.toolBar.init(
                    screenTitle,
                    profileImage,
                    {
                        // Pops back to menuFragment and keeps it on the stack, because inclusive
                        // is false.
                        findNavController().popBackStack(R.id.menuFragment, false)
                    },
                    {
                        // Steps back one destination, the same as the system back callback set in
                        // onResume.
                        findNavController().navigateUp()
                    })
            }
        }
    }

    private fun init() {
        // When the fragment has no context, the switch, list and adapter are not set up at all.
        context?.let { context ->
            binding.buttonSwitchPushAll.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            // isAllPushEnable seeds both the master switch and the adapter's starting state, so
            // the two agree when the screen opens.
            binding.buttonSwitchPushAll.isChecked = browseSettingViewModel.isAllPushEnable()
            binding.recycleViewNotificationSettings.layoutManager = LinearLayoutManager(context)
            notificationSettingAdapter = NotificationSettingAdapter(
                context,
                binding.recycleViewNotificationSettings,
                browseSettingViewModel.isAllPushEnable(),
                browseSettingViewModel.getNotificationListing(context)
            ) { title, isChecked ->
                when (title) {
                    // Rows are matched by their localized title text, so a title that equals none
                    // of these strings is ignored.
                    getString(R.string.reminders) -> {
                        // A toggle whose state already matches the saved value sends nothing. For
                        // example, if the stored reminder setting is true and isChecked is true,
                        // no request is made.
                        if (browseSettingViewModel.soulPreferences.user.settingPushReminder != isChecked) {
                            // Without a connection, the ViewModel field is left unchanged and no
                            // request is sent.
                            if (isInternetConnectionAvailable()) {
                                browseSettingViewModel.settingPushReminder = isChecked
                                notificationSettingsObserver()
                            }
                        }
                    }

                    getString(R.string.daily_inspiration) -> {
                        if (browseSettingViewModel.soulPreferences.user.settingPushDailyInspiration != isChecked) {
                            if (isInternetConnectionAvailable()) {
                                browseSettingViewModel.settingPushDailyInspiration = isChecked
                                notificationSettingsObserver()
                            }
                        }
                    }

                    getString(R.string.product_announcement_feedback) -> {
                        if (browseSettingViewModel.soulPreferences.user.settingPushAnnouncement != isChecked) {
                            if (isInternetConnectionAvailable()) {
                                browseSettingViewModel.settingPushAnnouncement = isChecked
                                notificationSettingsObserver()
                            }
                        }
                    }

                    getString(R.string.achievements) -> {
                        // The stored field is read as settingPushAcheivement but written as
                        // settingPushAchievement, as the names stand.
                        if (browseSettingViewModel.soulPreferences.user.settingPushAcheivement != isChecked) {
                            if (isInternetConnectionAvailable()) {
                                browseSettingViewModel.settingPushAchievement = isChecked
                                notificationSettingsObserver()
                            }
                        }
                    }

                    getString(R.string.other_updates) -> {
                        if (browseSettingViewModel.soulPreferences.user.settingPushOther != isChecked) {
                            if (isInternetConnectionAvailable()) {
                                browseSettingViewModel.settingPushOther = isChecked
                                notificationSettingsObserver()
                            }
                        }
                    }
                }
            }
            binding.recycleViewNotificationSettings.adapter = notificationSettingAdapter
            // With no item animator, rows rebound by updateSwitch or updateListing change in place
            // without a change animation.
            binding.recycleViewNotificationSettings.itemAnimator = null
        }
    }

    private fun setContentDescription() {
        context?.let { context ->
            binding.layoutSwitchView.contentDescription =
                browseSettingViewModel.getAllPushContentDescription(context)
        }
    }

    private fun setListeners() {
        binding.layoutSwitchView.setOnClickListener {
            // Flips the current master state. For example, false gives enableAll true, which
            // setAllPushedChecked applies to every category.
            val enableAll = !browseSettingViewModel.isAllPushNotificationEnable
            if (browseSettingViewModel.isAllPushNotificationEnable != enableAll) {
                if (isInternetConnectionAvailable()) {
                    browseSettingViewModel.setAllPushedChecked(enableAll)
                    // Passing true makes a successful reply reload the whole listing, since every
                    // row may have changed.
                    notificationSettingsObserver(true)
                    setContentDescription()
                }
            }
            // Runs on every click, even without a connection, so the row switches are resynced
            // with isAllPushEnable().
            notificationSettingAdapter?.updateSwitch(browseSettingViewModel.isAllPushEnable())
        }
    }

    /**
     * fromAll is nullable and compared with == true, so both null and false mean a single-row
     * update. Each call observes a new LiveData tied to viewLifecycleOwner, so the observer ends
     * when the view is destroyed.
     */
    private fun notificationSettingsObserver(fromAll: Boolean? = false) {
        context?.let { ctx ->
            browseSettingViewModel.performUpdateSetting().observe(viewLifecycleOwner) { response ->
                when (response) {
                    is ResponseState.Success -> {
                        // A null result leaves the stored user as it was, but the master switch is
                        // still re-checked below.
                        response.data.result?.let { user ->
                            browseSettingViewModel.soulPreferences.user = user
                        }
                        // Single-row updates skip the listing reload and only refresh the master
                        // switch state.
                        if (fromAll == true) {
                            notificationSettingAdapter?.updateListing(
                                browseSettingViewModel.getNotificationListing(
                                    ctx
                                )
                            )
                        }
                        checkAllPushButton()
                    }

                    is ResponseState.Failure -> {
                        // Network errors show the snackbar, and any other failure shows the error
                        // message in a dialog.
                        if (!response.isNetworkError) {
                            DialogManager.showErrorDialog(ctx, response.errorMsg)
                        } else {
                            showNoInternetSnackBar()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Reads the state after the stored user has been replaced, so the master switch, the adapter
     * and the accessibility text all reflect the server's reply.
     */
    private fun checkAllPushButton() {
        binding.buttonSwitchPushAll.isChecked = browseSettingViewModel.isAllPushEnable()
        notificationSettingAdapter?.updateSwitch(browseSettingViewModel.isAllPushEnable())
        setContentDescription()
    }

    override fun onResume() {
        super.onResume()
        // The back callback is set again on every resume, and it navigates up like the toolbar's
        // second action.
        setupOnBackPressedCallback(this) {
            findNavController().navigateUp()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_notification_setting
    }

    /**
     * EventBus delivers this on the main thread. Rebuilding the toolbar reloads the profile image
     * through the IO path in initToolbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }
}

/*
 * Settings screen that copies values from BrowseSettingViewModel into its switches and labels,
 * then routes each change the user makes back through the view model. Apart from the animation
 * switch, the toggles and selection rows call updateSettingObserver. That method refreshes the
 * labels and, when online, observes performUpdateSetting to store the returned user or report the
 * error. The animation switch and the delete-downloads dialog act only locally. setupView builds
 * the toolbar and sets the initial state before attaching listeners, and onResume reloads the push
 * summary.
 */
package com.galnozo.soullink.ui.fragments.browsesetting

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.selection.SelectionDialog
import com.galnozo.soullink.custom.dialogs.selection.item.SelectionItem
import com.galnozo.soullink.databinding.FragmentBrowseSettingBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.browsesetting.viewmodel.BrowseSettingViewModel
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app settings: push notifications (own screen), e-mail, calendar sync, Wi-Fi-only downloads,
 * background animations, cellular data usage and video quality, and deleting all downloads.
 * Every change but the animations and the deletion is sent to the server.
 */
@EventsSubscriber
@AndroidEntryPoint
class BrowseSettingFragment : Hilt_BrowseSettingFragment<FragmentBrowseSettingBinding>() {

    /**
     * Created on first read through the fragment's default factory, which Hilt supplies.
     */
    private val browseSettingViewModel: BrowseSettingViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_browse_setting
    }

    override fun setupView() {
        initToolbar()
        // init() runs before setListeners(). Setting isChecked on the switches there therefore
        // fires no change listener and sends no update to the server.
        init()
        setListeners()
    }

    private fun initToolbar() {
        // The view model is first read here, on the main thread: created from the IO thread while
        // init() creates it too, one of the two is dropped and cleared off the main thread, which
        // Hilt refuses.
        val browseSettingViewModel = browseSettingViewModel
        // The profile image is read on the IO dispatcher, and the toolbar is built back on Main
        // because views may only be touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = browseSettingViewModel.getProfileImage()
            val screenTitle = getString(R.string.settings)
            withContext(Dispatchers.Main) {
                // menuClick pops back to menuFragment and keeps it, since inclusive is false;
                // backClick goes up one destination.
                binding.toolBar.init(
                    title = screenTitle,
                    profileImage = profileImage,
                    menuClick = { findNavController().popBackStack(R.id.menuFragment, false) },
                    backClick = { findNavController().navigateUp() }
                )
            }
        }
    }

    private fun init() {
        // Loads the push data before updateTexts() reads notificationText(); onResume repeats the
        // same pair.
        browseSettingViewModel.setPushData()
        with(binding) {
            buttonSwitchAnimation.isChecked = browseSettingViewModel.playPauseGifVideos
            buttonSwitchDownloadSetting.isChecked = browseSettingViewModel.settingDownloadWifiOnly
            buttonSwitchEmailNotification.isChecked = browseSettingViewModel.settingEmailNotify
            buttonSwitchSyncCalendar.isChecked = browseSettingViewModel.settingSyncGoogleCalender
        }
        updateTexts()
    }

    private fun updateTexts() {
        // Leaves the views untouched when getContext() returns null, as it does by default before
        // attach or after detach.
        val context = context ?: return
        with(binding) {
            textViewCustom.text = browseSettingViewModel.notificationText()
            textViewVideoQualityStandard.text = getString(browseSettingViewModel.getVideoQualityText())
            textViewAutomatic.text = getString(browseSettingViewModel.getCellularTitleText())
            val description = browseSettingViewModel.getCellularDescriptionText()
            // -1 marks "no description". If getCellularDescriptionText() returns -1, the
            // description view is hidden; otherwise its string resource is shown.
            if (description != -1) {
                textViewAutomaticDescription.text = getString(description)
                textViewAutomaticDescription.show()
            } else {
                textViewAutomaticDescription.hide()
            }
            layoutSwitchAnimation.contentDescription =
                browseSettingViewModel.getAnimationContentDescription(context)
            layoutSwitchViewDownload.contentDescription =
                browseSettingViewModel.getWifiOnlyContentDescription(context)
            layoutSwitchViewEmail.contentDescription =
                browseSettingViewModel.getEmailContentDescription(context)
            layoutSwitchViewCalendar.contentDescription =
                browseSettingViewModel.getCalendarContentDescription(context)
        }
    }

    private fun setListeners() {
        with(binding) {
            constraintLayoutNotificationSetting.setOnClickListener {
                findNavController().navigate(
                    BrowseSettingFragmentDirections.actionSettingFragmentToNotificationSettingFragment()
                )
            }

            // The animation setting is written to the view model and to the preferences only; it
            // triggers no server request.
            buttonSwitchAnimation.setOnCheckedChangeListener { _, isChecked ->
                browseSettingViewModel.playPauseGifVideos = isChecked
                browseSettingViewModel.soulPreferences.isPlayPauseGifVideos = isChecked
                updateTexts()
            }

            // Each server-backed switch updates the view model first, so the value is in place
            // before updateSettingObserver() runs.
            buttonSwitchDownloadSetting.setOnCheckedChangeListener { _, isChecked ->
                browseSettingViewModel.updateWifiOnlySettings(isChecked)
                updateSettingObserver()
            }

            buttonSwitchEmailNotification.setOnCheckedChangeListener { _, isChecked ->
                browseSettingViewModel.settingEmailNotify = isChecked
                updateSettingObserver()
            }

            buttonSwitchSyncCalendar.setOnCheckedChangeListener { _, isChecked ->
                browseSettingViewModel.settingSyncGoogleCalender = isChecked
                updateSettingObserver()
            }

            constraintLayoutAutomatic.setOnClickListener {
                // The dialog opens with the current value selected, and the callback runs only
                // when the user picks a different key.
                showSelectionDialog(
                    getString(R.string.cellular_data_usage_settings_heading),
                    browseSettingViewModel.settingCellularDataUsage,
                    browseSettingViewModel.getMenuForCellularSelectionDialog()
                ) {
                    browseSettingViewModel.updateCellularDataUsage(it)
                    updateSettingObserver()
                }
            }

            constraintLayoutVideoQuality.setOnClickListener {
                showSelectionDialog(
                    textViewVideoQuality.text.toString(),
                    browseSettingViewModel.settingVideoQuality,
                    browseSettingViewModel.getMenuForVideoQuality()
                ) {
                    browseSettingViewModel.updateVideoQuality(it)
                    updateSettingObserver()
                }
            }

            buttonDeleteDownloads.setOnClickListener {
                showDeleteDownloadsDialog()
            }
        }
    }

    private fun showSelectionDialog(
        title: String,
        selectedValue: String,
        items: ArrayList<SelectionItem>,
        onSelected: (String) -> Unit
    ) {
        // Confirming the key that is already selected does nothing. If the current value is key A
        // and the user presses OK on A, onSelected is not called and no request goes out.
        SelectionDialog(
            title = title,
            selectedValue = selectedValue,
            selectionItems = items,
            setCancelable = true,
            onOkButtonPress = { key ->
                if (key != selectedValue) onSelected(key)
            }
        ).show(childFragmentManager, SelectionDialog::class.simpleName)
    }

    private fun showDeleteDownloadsDialog() {
        context?.let {
            // The removal runs only after the user confirms, and no settings request is made here.
            ConfirmationAlertDialog(
                it,
                message = getString(R.string.are_you_delete_all_downloads_files),
                okButtonText = getString(R.string.confirm),
                cancelButtonText = getString(R.string.cancel),
                onOKTap = {
                    browseSettingViewModel.downloadHandler.removeAllDownloads()
                }
            ).show()
        }
    }

    private fun updateSettingObserver() {
        // Labels are refreshed first so the screen shows the new choice even offline. Without a
        // connection the request is skipped, and nothing here sends it later.
        updateTexts()
        if (!isInternetConnectionAvailable()) return
        // Each call adds a fresh observer bound to the view lifecycle. On success, a null result
        // leaves the stored user unchanged. A network failure shows the no-internet snackbar, any
        // other failure shows an error dialog with its message, and other states are ignored.
        context?.let { ctx ->
            browseSettingViewModel.performUpdateSetting().observe(viewLifecycleOwner) { response ->
                when (response) {
                    is ResponseState.Success -> {
                        response.data.result?.let { user ->
                            browseSettingViewModel.soulPreferences.user = user
                        }
                    }

                    is ResponseState.Failure -> {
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

    override fun onResume() {
        super.onResume()
        // Coming back from the push settings, the summary text follows the stored user.
        browseSettingViewModel.setPushData()
        updateTexts()
        // The back callback is registered again on every resume and navigates up one destination.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // Rebuilds the toolbar so a changed profile image appears; this runs on the main thread,
        // as the subscription demands.
        initToolbar()
    }
}

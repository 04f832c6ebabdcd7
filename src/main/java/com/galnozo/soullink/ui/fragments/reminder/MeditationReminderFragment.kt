/*
 * Shows the signed-in user's meditation reminders in a list and lets them delete reminders or add
 * new ones. Loading runs through the view model while a skeleton covers the list. When calendar
 * sync is enabled in the view model, unsynced reminders are synced after loading. The adapter's
 * myReminderList is the shared state: the fetch fills it, deletes remove rows from it, and
 * AddReminder events append to it. The toolbar is rebuilt on ProfileUpdate events. startShimmer
 * must run before stopShimmer, because stopShimmer uses the skeleton that startShimmer creates.
 */
package com.galnozo.soullink.ui.fragments.reminder

import android.Manifest
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.databinding.FragmentMeditationReminderBinding
import com.galnozo.soullink.events.AddReminder
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.datamodels.RemindersResponse
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.reminder.adapter.MeditationReminderAdapter
import com.galnozo.soullink.ui.fragments.reminder.viewmodel.MeditationReminderViewModel
import com.galnozo.soullink.utils.PermissionUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventsSubscriber
class MeditationReminderFragment :
    Hilt_MeditationReminderFragment<FragmentMeditationReminderBinding>() {


    /**
     * The view model is scoped to this fragment and holds reminderListing, the login check and the
     * calendar sync flag used by the fetch.
     */
    private val meditationReminderViewModel : MeditationReminderViewModel by viewModels()
    /**
     * This is assigned on each startShimmer call. Reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var skeletonNotification: Skeleton

    /**
     * This stays null until initRecycleView runs with a context. Every later use goes through ?.,
     * so calls made while it is null do nothing.
     */
    private var meditationReminderAdapter: MeditationReminderAdapter ?= null


    override fun layoutId(): Int = R.layout.fragment_meditation_reminder

    /**
     * The empty adapter is set up before fetchMyReminders so the success branch has an adapter to
     * fill.
     */
    override fun setupView() {
        initToolbar()
        initRecycleView(arrayListOf())
        setListeners()
        fetchMyReminders()
    }

    private fun initToolbar(){
        // The profile image is read off the main thread. The toolbar is only touched back on Main.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val meditationReminderViewModel = meditationReminderViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val userIcon = meditationReminderViewModel.getProfileImage()
            val title = getString(R.string.meditation_reminder)
            withContext(Dispatchers.Main){
                binding.toolBar.init(
                    title,
                    userIcon,
                    {
                        // Tapping the menu opens it through the main fragment when one is found.
                        // Otherwise it pops back to menuFragment and keeps that destination on the
                        // stack.
                        val mainFragment = findMainFragment()
                        if (mainFragment != null)
                            mainFragment.openMenuFragment()
                        else
                            findNavController().popBackStack(R.id.menuFragment, false)
                    }
                ) {
                    // This trailing lambda is the toolbar's back action.
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is registered on every resume, so it is in place again each time the
        // fragment returns to the foreground.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    private fun initRecycleView(reminderListing: ArrayList<RemindersResponse>) {
        // With no context, nothing is attached and the adapter stays null.
        context?.let {

            val layoutManager = LinearLayoutManager(it)
            binding.recyclerViewReminders.layoutManager = layoutManager
            binding.recyclerViewReminders.addGeneralLayoutItemDecorator()
            // The adapter's delete callback passes its three values straight on to
            // showDeleteDialog in the same order.
            meditationReminderAdapter = MeditationReminderAdapter(it,reminderListing){
                type,id,position -> showDeleteDialog(type,id,position)
            }
            binding.recyclerViewReminders.adapter = meditationReminderAdapter

        }
    }

    private fun fetchMyReminders() {
        startShimmer()
        // Only a logged-in user's reminders are requested.
        if (meditationReminderViewModel.soulPreferences.isLoggedIn()) {
            meditationReminderViewModel.getMyReminders().observe(viewLifecycleOwner) { response ->
                context?.let { context ->
                    when (response) {
                        is ResponseState.Failure -> DialogManager.showErrorDialog(
                            context, response.errorMsg
                        )

                        is ResponseState.Success -> {
                            // A null result leaves the list as it was, and the skeleton is still
                            // stopped below.
                            response.data.result?.let {
                                    reminderList ->
                                meditationReminderViewModel.reminderListing = reminderList
                                meditationReminderAdapter?.updateListing(reminderList)
                                if (meditationReminderViewModel.settingSyncGoogleCalender){
                                    // Only reminders with isSyncronized == false are synced, and a
                                    // null listing becomes an empty list. When the sync completes,
                                    // syncMyReminders is called.
                                    meditationReminderViewModel.syncReminders(context, meditationReminderViewModel.reminderListing?.filter { it.isSyncronized==false }?: arrayListOf()){
                                        syncMyReminders()
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }
                // This runs after every emitted state, whatever its type, and even when the
                // context is gone.
                stopShimmer()
            }
        }


    }

    private fun syncMyReminders() {
        meditationReminderViewModel.syncMyReminders().observe(viewLifecycleOwner){
            response ->
        }
    }

    private fun deleteReminderObserver(id:Int,eventId: String,position:Int){
        meditationReminderViewModel.deleteMyReminder(id).observe(viewLifecycleOwner) { response ->
            context?.let { context ->
                when (response) {
                    is ResponseState.Failure -> DialogManager.showErrorDialog(
                        context, response.errorMsg
                    )

                    is ResponseState.Success -> {

                        // The calendar event is removed only when the id is non-empty, is not the
                        // text "null", and is shorter than 10 characters. For example, "12345" is
                        // deleted, while "" and "null" are skipped.
                        if (eventId.isNotEmpty() && eventId!="null" && eventId.length < 10) {
                            meditationReminderViewModel.deleteCalendarEvent(context,eventId)
                        }

                        // The row is removed by the position captured when the dialog opened.
                        // notifyItemRemoved updates only that row instead of rebinding the whole
                        // list.
                        meditationReminderAdapter?.myReminderList?.removeAt(position)

                        meditationReminderAdapter?.notifyItemRemoved(position)
                    }

                    else -> {}
                }
                // stopShimmer also runs checkEmpty, so deleting the last reminder swaps the list
                // for the empty text.
                stopShimmer()
            }

        }
    }


    private fun startShimmer(){
        // Each call wraps the recycler in a new skeleton built from the reminder item layout.
        skeletonNotification = binding.recyclerViewReminders.applyRecyclerViewItemSkeleton(R.layout.item_meditation_reminder)
        skeletonNotification.showSkeleton()
    }

    private fun stopShimmer(){
        skeletonNotification.showOriginal()
        checkEmpty()
    }

    /**
     * A null adapter or list falls to the else branch and shows the list.
     */
    private fun checkEmpty(){
        if (meditationReminderAdapter?.myReminderList?.isEmpty() == true) {
            binding.textViewEmpty.show()
            binding.recyclerViewReminders.hide()
        } else {
            binding.textViewEmpty.hide()
            binding.recyclerViewReminders.show()
        }
    }

    private fun showDeleteDialog(id:Int,eventId: String,position:Int){
        context?.let {
            // Deletion starts only on the OK tap. Cancel just closes the dialog.
            ConfirmationAlertDialog(it,message = getString(R.string.are_you_delete_this_reminder), okButtonText = getString(R.string.confirm), cancelButtonText = getString(R.string.cancel), onOKTap = {
                deleteReminderObserver(id,eventId,position)
            }).show()
        }
    }



    private fun setListeners() {
        binding.buttonAddReminder.setOnClickListener {
            runWithNotificationPermissionCheck {
                findNavController().navigate(
                    MeditationReminderFragmentDirections.actionRemindersFragmentToSaveReminderFragments()
                )
            }
        }
    }

    private fun runWithNotificationPermissionCheck(
        goToNext: () -> Unit
    ) {
        // This early return keeps requireContext from throwing when the fragment is detached.
        if (context == null ) return

        // Calendar read and write permissions are requested. Navigation happens only when they are
        // granted, and a denial does nothing.
        PermissionUtils.requestPermissions(
            context = requireContext(),
            permissions = arrayListOf(Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR),
            showRational = true,
            showRationalMessage = getString(R.string.reminder_rationale_message)
        ) { isGranted ->
            if (isGranted) {
                goToNext.invoke()
            }
        }

    }

    /**
     * Main thread mode ensures the adapter and views are changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addReminder(addReminder: AddReminder) {
        meditationReminderAdapter?.myReminderList?.add(addReminder.reminder)
        // A size of 1 means the list was empty before this add. The recycler is rebuilt around the
        // same list, and checkEmpty reveals it again after it was hidden. Larger lists just
        // refresh through updateListing.
        if (meditationReminderAdapter?.myReminderList?.size == 1) {
            meditationReminderAdapter?.myReminderList?.let {
                initRecycleView(it)
            }
            checkEmpty()
        } else {
            meditationReminderAdapter?.myReminderList?.let {
                meditationReminderAdapter?.updateListing(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // The toolbar is rebuilt so the profile image loaded in initToolbar is refreshed.
        initToolbar()
    }


}

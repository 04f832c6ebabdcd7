/*
 * A screen where the user picks weekdays and a time and saves a repeating reminder. setupView
 * builds the toolbar, the horizontal day list and a time picker whose minutes move in fixed steps,
 * then wires the add button. On a tap, the selected days and time are checked. The time is then
 * sent two ways: in UTC to the view model's server call, and as local hour and minute to a local
 * repeating calendar event. Success is broadcast over EventBus before the screen closes, and a
 * later ProfileUpdate event rebuilds the toolbar.
 */
package com.galnozo.soullink.ui.fragments.reminder

import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.databinding.FragmentAddReminderBinding
import com.galnozo.soullink.events.AddReminder
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.reminder.adapter.AddReminderDaysAdapter
import com.galnozo.soullink.ui.fragments.reminder.viewmodel.AddReminderViewModel
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.convertStringToUTCTime
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.spToPx
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.reflect.full.declaredMemberFunctions

@EventsSubscriber
@AndroidEntryPoint
class AddReminderFragment : Hilt_AddReminderFragment<FragmentAddReminderBinding>() {

    private val addReminderViewModel by viewModels<AddReminderViewModel>()
    /**
     * Stays null until init creates it, which happens only when the fragment has a context;
     * checkValidation reads the selected days from it.
     */
    private var addReminderDaysAdapter: AddReminderDaysAdapter? = null

    override fun layoutId(): Int = R.layout.fragment_add_reminder

    override fun setupView() {
        initToolbar()
        init()
        setListeners()
    }

    private fun initToolbar() {
        // profileImage is read off the main thread. The toolbar is only touched back on Main.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val addReminderViewModel = addReminderViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val image = addReminderViewModel.getProfileImage()
            val addReminderString = getString(R.string.add_reminder)
            withContext(Dispatchers.Main) {
                // The first lambda opens the menu through the enclosing main fragment if there is
                // one, and otherwise pops the back stack to menuFragment; the second simply
                // navigates up.
                binding.toolBar.init(addReminderString, image, {
                    val mainFragment = findMainFragment()

                    if (mainFragment != null) {
                        mainFragment.openMenuFragment()
                    } else {
                        findNavController().popBackStack(R.id.menuFragment, false)
                    }
                }, {
                    findNavController().navigateUp()
                })
            }
        }
    }

    private fun init() {
        val binding = binding

        context?.let { context ->

            binding.recyclerViewDays.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )

            binding.recyclerViewDays.addGeneralLayoutItemDecorator()

            val reminderDaysListing = addReminderViewModel.getReminderDaysListing()
            addReminderDaysAdapter = AddReminderDaysAdapter(context, reminderDaysListing) {
                // Choosing a day puts the description back to its normal colour, undoing the error
                // colour that checkValidation sets when no day is selected.
                binding.textViewAddReminderDescription.setTextColor(context.color(R.color.deep_purple))
            }
            binding.recyclerViewDays.adapter = addReminderDaysAdapter

            // Must run after the binding exists, because it reaches into the TimePicker's internal
            // spinners.
            setTimePickerInterval()
        }
    }

    private fun customizePicker() {
        val timePicker = binding.timePicker

        // The hour, minute and AM/PM spinners are found by Android's internal view ids. If a cast
        // fails, the exception reaches the try in setTimePickerInterval, which is the only caller.
        val hourPicker = timePicker.findViewById<View>(
            Resources.getSystem().getIdentifier("hour", "id", "android")
        ) as NumberPicker
        val minutePicker = timePicker.findViewById<View>(
            Resources.getSystem().getIdentifier("minute", "id", "android")
        ) as NumberPicker
        val amPmPicker = timePicker.findViewById<View>(
            Resources.getSystem().getIdentifier("amPm", "id", "android")
        ) as NumberPicker

        customizePicker(hourPicker)
        customizePicker(minutePicker)
        customizePicker(amPmPicker)

        val dividerView = timePicker.findViewById<View>(Resources.getSystem().getIdentifier("divider", "id", "android")) as TextView
        dividerView.visibility = View.INVISIBLE

        val cornerRadiusInDp = 48f
        // Converts 48 dp to pixels using the screen density, so a density of 3 gives 144 px.
        val cornerRadiusInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, cornerRadiusInDp, resources.displayMetrics
        ).toInt()

        // Set the height of the picker background to 48dp
        binding.viewPickerBackground.layoutParams.height = cornerRadiusInPx

    }

    private fun customizePicker(numberPicker: NumberPicker) {
        val context = context ?: return
        // From API 29 the setters are called directly. Below that, the functions are looked up by
        // name through Kotlin reflection on IO, and any that are found are invoked back on Main,
        // since views must only be touched on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Use the setters directly for API 29 and above
            numberPicker.setSelectionDividerHeight(0)
            numberPicker.setTextColor(context.color(R.color.spinner))
            numberPicker.setTextSize(context.spToPx(22f))
        } else {
            // Use reflection for API below 29
            try {
                val numberPickerClass = NumberPicker::class
                lifecycleScope.launch(Dispatchers.IO) {
                    // Using getDeclaredMemberFunctions to find the methods in the class
                    val functions = numberPickerClass.declaredMemberFunctions
                    val setDividerHeightMethod =
                        functions.find { it.name == "setSelectionDividerHeight" }
                    val setTextColorMethod = functions.find { it.name == "setTextColor" }
                    val setTextSizeMethod = functions.find { it.name == "setTextSize" }

                    withContext(Dispatchers.Main) {
                        setDividerHeightMethod?.call(numberPicker, 0) // hide divider
                        setTextColorMethod?.call(numberPicker, context.color(R.color.spinner))
                        setTextSizeMethod?.call(numberPicker, context.spToPx(22f))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setTimePickerInterval() {
        try {
            val timePicker: TimePicker = binding.timePicker
            val minutePicker = timePicker.findViewById<View>(
                Resources.getSystem().getIdentifier("minute", "id", "android")
            ) as NumberPicker
            customizePicker()

            minutePicker.run {

                minValue = 0
                // The minute spinner then holds positions rather than minutes. With an interval of
                // 15, maxValue is 60 / 15 - 1 = 3, and the loop below labels positions 0 to 3 as
                // 00, 15, 30 and 45.
                maxValue = (60 / addReminderViewModel.timePickerInterval) - 1
                val displayedValues = ArrayList<String>()
                for (i in 0 until 60 step addReminderViewModel.timePickerInterval) {
                    displayedValues.add(String.format("%02d", i))
                }
                setDisplayedValues(displayedValues.toTypedArray())

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun addMyRemindersObserver(timeWithUTC: String, days: ArrayList<String>) {
        // The observation is tied to the view lifecycle, so it stops when the view is destroyed.
        // States other than Failure and Success are ignored.
        addReminderViewModel.addMyReminder(timeWithUTC, days).observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Failure -> {
                    context?.let { context ->
                        DialogManager.showErrorDialog(context, it.errorMsg)
                    }
                }
                is ResponseState.Success -> {
                    // The AddReminder event is posted only when the server returned a result, but
                    // the success dialog and the navigation happen either way.
                    it.data.result?.let { result ->
                        EventBus.getDefault().post(AddReminder(result))
                    }
                    showSuccessDialog()
                    findNavController().navigateUp()
                }
                else -> {}
            }
        }
    }

    private fun setListeners() {
        binding.buttonAddReminder.setOnClickListener {
            checkValidation()
        }
    }

    private fun checkValidation() {
        val binding = binding

        // The !! requires init to have created the adapter. The day names go to the server, and
        // the calendar days go to the local event.
        val addReminderDays = addReminderDaysAdapter?.reminderDaysList?.filter { it.selected }!!.map { it.day }
        val addReminderCalenderDays = addReminderDaysAdapter?.reminderDaysList?.filter { it.selected }!!.map { it.calendarDay }

        // The minute value is a spinner position, so multiplying by 15 turns it back into minutes:
        // position 2 gives "hour:30". Minute 0 gives "hour:0", with no zero padding.
        val localTime =
            "${binding.timePicker.hour}:${binding.timePicker.minute * 15}"

        // Only the server request uses this UTC string; the local calendar event below takes the
        // raw picker hour and minute.
        val timeInUTC = localTime.convertStringToUTCTime()

        val daysList = ArrayList(addReminderDays)
        val calenderDays = ArrayList(addReminderCalenderDays)

        when {
            // Nothing is saved while no day is selected; the description switches to the error
            // colour instead.
            addReminderCalenderDays.isEmpty() -> {
                context?.let { context ->
                    binding.textViewAddReminderDescription.setTextColor(context.color(R.color.error_light_mode))
                }
            }
            else -> {
                // The local repeating event is created before the server request starts, so it
                // exists whatever the server later answers.
                context?.let { context ->
                    addReminderViewModel.createRepeatingEvent(
                        context,
                        calenderDays,
                        binding.timePicker.hour,
                        binding.timePicker.minute * 15
                    )
                }
                addMyRemindersObserver(timeInUTC, daysList)
            }
        }
    }

    private fun showSuccessDialog() {
        context?.let {
            val message = getString(R.string.added_to_reminder)

            // The empty lambda means the dialog has no follow-up action; the caller navigates up
            // right after showing it.
            SuccessAlertDialog(it, message) {}.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // The back handler is set up again on each resume, so a back press always navigates up
        // from this screen.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // Rebuilding the toolbar reloads the profile image, so the header shows the updated
        // picture.
        initToolbar()
    }
}

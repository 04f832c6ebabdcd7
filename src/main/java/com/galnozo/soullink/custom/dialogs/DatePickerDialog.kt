/*
 * Shows a non-cancelable date picker bounded between an early date in 1900 and the current moment
 * from the application's kronosClock, and returns the chosen day through onDoneTap. The starting
 * date is the selectedDate argument, clamped to now. The picked value is rebuilt from the picker's
 * fields as a month/day/year string before it is parsed. The activity is needed to reach SoulApp
 * for that clock.
 */
package com.galnozo.soullink.custom.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.galnozo.soullink.R
import com.galnozo.soullink.SoulApp
import com.galnozo.soullink.databinding.AlertDatePickerBinding
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.formatStringToDate
import com.galnozo.soullink.utils.getCurrentDate
import java.util.Calendar
import java.util.Date

class DatePickerDialog(
    val activity: Activity,
    context: Context,
    val selectedDate: Date = getCurrentDate(),
    private val onDoneTap: ((Date) -> Unit)? = null,
    themeResId: Int = R.style.CustomDialogNormalStyle
) : Dialog(context, themeResId) {

    lateinit var binding: AlertDatePickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.setWindowAnimations(R.style.ScaleAnimation)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = AlertDatePickerBinding.inflate(inflater)
        setContentView(binding.root)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val soulApplication = activity.application as SoulApp
        val currentDateTimeATM = soulApplication.kronosClock.getCurrentTimeMs()
        val currentDate = Date(currentDateTimeATM)
        // This local shadows the selectedDate property, so a future date such as next week starts
        // the picker on today instead.
        val selectedDate = if (selectedDate > currentDate) currentDate else selectedDate

        val calendar = Calendar.getInstance()
        calendar.time = selectedDate

        val maxDate = Date(currentDateTimeATM)
        val minDateCal = Calendar.getInstance()
        // The lower bound keeps the current day (capped at the month's last day) and time of day,
        // with year 1900 and month index 1.
        val minDay = minDateCal[Calendar.DAY_OF_MONTH]
        // Day 1 is set first so the month and year changes cannot overflow into the next month; on
        // the 31st, February 1900 has 28 days in the Gregorian calendar, so the day becomes
        // minOf(31, 28) = 28.
        minDateCal.set(Calendar.DAY_OF_MONTH, 1)
        minDateCal.set(Calendar.YEAR, 1900)
        minDateCal.set(Calendar.MONTH, 1)
        minDateCal.set(
            Calendar.DAY_OF_MONTH,
            minOf(minDay, minDateCal.getActualMaximum(Calendar.DAY_OF_MONTH))
        )
        val day = calendar[Calendar.DAY_OF_MONTH]
        val month = calendar[Calendar.MONTH]
        val year = calendar[Calendar.YEAR]
        binding.datePickerView.updateDate(year, month, day);
        binding.datePickerView.minDate = minDateCal.timeInMillis
        binding.datePickerView.maxDate = maxDate.time

        AppUtils.underlineText(binding.buttonCancel)
        binding.buttonCancel.setOnClickListener {
            this.dismiss()
        }

        binding.buttonDone.setOnClickListener {
            // Read the picker when Done is tapped so the user's choice is returned
            val yearValue = binding.datePickerView.year
            val monthValue = binding.datePickerView.month
            val dateValue = binding.datePickerView.dayOfMonth
            // Picker months are zero-based, so March 5, 2020 gives month 2 and the string
            // 3/5/2020.
            val date = formatStringToDate("${monthValue + 1}/$dateValue/$yearValue")
            // The dialog is dismissed before onDoneTap receives the date.
            this.dismiss()
            onDoneTap?.invoke(date!!)
        }
    }

}

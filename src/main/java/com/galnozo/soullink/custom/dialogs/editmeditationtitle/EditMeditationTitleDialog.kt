/*
 * A dialog edits either a meditation's title or, when isDailyGoal is set, the daily goal minutes.
 * initViews shows one of two input fields and seeds the view model. Text listeners keep
 * viewModel.title and viewModel.goalTitle current as the user types. Pressing Save validates the
 * field through initObservers and then runs the matching update behind a spinner. A success dialog
 * then hands the edited text to onSuccess, and a failure shows an error dialog.
 */
package com.galnozo.soullink.custom.dialogs.editmeditationtitle

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.CustomSpinDialogAlertMessage
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.custom.dialogs.editmeditationtitle.viewmodels.EditMeditationTitleViewModel
import com.galnozo.soullink.databinding.DialogEditMeditationTitleBinding
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.hide
import dagger.hilt.android.AndroidEntryPoint

/**
 * The constructor values live only in fields, and setCancelable controls both back-press and
 * outside-touch cancelling once onCreateView runs.
 */
@AndroidEntryPoint
class EditMeditationTitleDialog(
    private val meditationId: Int = 0,
    private val title: String = "",
    private val isDailyGoal: Boolean = false,
    private val setCancelable: Boolean = false,
    private val onSuccess: (String) -> Unit = {}
) : Hilt_EditMeditationTitleDialog() {

    // Assigned in onCreateView, so touching it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var binding: DialogEditMeditationTitleBinding

    private val viewModel: EditMeditationTitleViewModel by viewModels()

    // Tracks at most one spinner, so dismissLoading can close whichever one showLoading last
    // opened.
    private var loadingDialog: CustomSpinDialogAlertMessage ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android recreates a shown dialog without its caller's values and callbacks, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.CustomDialogNormalStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DialogEditMeditationTitleBinding.inflate(inflater)

        // isCancelable covers the back button, while setCanceledOnTouchOutside covers taps outside
        // the window; both follow the same flag.
        isCancelable = setCancelable
        dialog?.setCanceledOnTouchOutside(setCancelable)

        setUpView()

        // set meditation Id in View Model
        viewModel.meditationId = meditationId

        return binding.root
    }

    private fun setUpView() {
        initViews()
        initListeners()
        initTextChangeListeners()
    }

    // Runs on every Save click, and each click observes a new LiveData from the view model. A null
    // result means the input passed, so the matching update starts; otherwise the message is shown
    // on the field. With no context, nothing happens.
    private fun initObservers() {
        context?.let {
            if(isDailyGoal) {
                viewModel.validateGoalTitle(it).observe(viewLifecycleOwner) { error ->
                    error?.let { error ->
                        showErrorOnField(error.error)
                    } ?: kotlin.run {
                        updateUserGoal()
                    }
                }
            } else {
                viewModel.validateTitle(it).observe(viewLifecycleOwner) { error ->
                    error?.let { error ->
                        showErrorOnField(error.error)
                    } ?: kotlin.run {
                        callApi()
                    }
                }
            }
        }
    }

    // The same message goes to both fields, but initViews has hidden one of them, so the user sees
    // only the relevant field.
    private fun showErrorOnField(errorMsg: String) {
        binding.editViewMeditationTitle.showError(getString(R.string.meditation_name_2), errorMsg)
        binding.editViewMeditationGoalTitle.showError(getString(R.string.minutes_per_day), errorMsg)
    }

    private fun callApi() {
        showLoading()
        // On Success, the spinner closes and the success dialog is deferred with addDelay(300). On
        // Failure, the server message appears in an error dialog, and any other state is ignored.
        viewModel.updateMeditationTitle().observe(viewLifecycleOwner) { response ->
            when(response) {
                is ResponseState.Success<*> -> {
                    dismissLoading()
                    addDelay(300) {
                        showSuccessDialog()
                    }
                }

                is ResponseState.Failure -> {
                    dismissLoading()
                    showError(response.errorMsg)
                }

                else -> {}
            }
        }
    }

    private fun updateUserGoal() {
        showLoading()
        // Follows the same flow as callApi but sends the goal value and ends in the goal-specific
        // success dialog.
        viewModel.updateProfileGoal().observe(viewLifecycleOwner) { response ->
            when(response) {
                is ResponseState.Success<*> -> {
                    dismissLoading()
                    addDelay(300) {
                        showGoalSuccessDialog()
                    }
                }

                is ResponseState.Failure -> {
                    dismissLoading()
                    showError(response.errorMsg)
                }

                else -> {}
            }
        }
    }

    private fun showError(errorMsg: String) {
        context?.let {
            DialogManager.showErrorDialog(it, errorMsg)
        }
    }

    private fun showLoading() {
        // Closing any earlier spinner first keeps a second Save from leaving one on screen that
        // nothing can dismiss.
        dismissLoading()
        // When the fragment has no context, loadingDialog stays null and the show call below does
        // nothing.
        loadingDialog = context?.let { CustomSpinDialogAlertMessage(it) }
        loadingDialog?.show()
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun initTextChangeListeners() {
        // Keeping the view model in step with each keystroke lets validation, the update and
        // onSuccess all read the latest text.
        binding.apply {
            editViewMeditationTitle.setOnTextChangeListener {
                    title -> viewModel.title = title
            }

            editViewMeditationGoalTitle.setOnTextChangeListener {
                    title -> viewModel.goalTitle = title
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val window = dialog.window
        val wlp: WindowManager.LayoutParams? = window?.attributes

        if (wlp != null) {
            // A dim amount of 1.0 fully darkens what lies behind, and it takes effect only with
            // FLAG_DIM_BEHIND set.
            wlp.dimAmount = 1.0f
            wlp.flags = wlp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }

        // Writing the attributes back applies the changed dim settings to the window.
        dialog.window?.attributes = wlp

        return dialog
    }

    private fun initListeners() {
        binding.apply {
            textViewCancel.setOnClickListener {
                this@EditMeditationTitleDialog.dismiss()
            }

            buttonSaveChanges.setOnClickListener {
                initObservers()
            }
        }
    }

    private fun showSuccessDialog() {
        context?.let {
            SuccessAlertDialog(
                it, getString(R.string.updated_title),
            ) {
                // The dialog closes before the caller receives the new title, whereas the goal
                // path calls onSuccess first.
                dismiss()
                onSuccess(viewModel.title)
            }.show()
        }
    }

    private fun showGoalSuccessDialog() {
        context?.let {
            SuccessAlertDialog(
                it, getString(R.string.goal_added),
            ) {
                onSuccess(viewModel.goalTitle)
                dismiss()
            }.show()
        }
    }

    private fun initViews() {
        binding.apply {
            if(isDailyGoal) {
                // For goals, the passed-in title holds the current minutes, which seed both the
                // view model and the number-formatted field.
                editViewMeditationGoalTitle.setNumberFormat()
                viewModel.goalTitle = title
                editViewMeditationGoalTitle.setText(title)
                textViewTitle.text = getString(R.string.your_daily_meditation_goal)
                hide(editViewMeditationTitle)
            } else {
                // Seeding viewModel.title lets an unedited Save validate and send the original
                // title.
                viewModel.title = title
                editViewMeditationTitle.setText(title)
                hide(editViewMeditationGoalTitle)
            }
            // The cancel text is underlined in both modes.
            AppUtils.underlineText(textViewCancel)
        }
    }

}

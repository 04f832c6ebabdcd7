/*
 * Full-screen dialog that asks the view model to merge the given meditation by its id as soon as
 * its view is built, then reports the outcome through the constructor callbacks. Each response
 * state either reports and dismisses, or, while the cancel confirmation is open, is stored in
 * meditationItem or errorMessageCreateMeditation for that confirmation's buttons to report.
 * Confirming the cancel may cancel the view model's ongoingRequestJob, shows a cancelling title,
 * and after a delay closes everything and calls onCancelled.
 */
package com.galnozo.soullink.custom.dialogs.mergemeditation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.createmeditation.viewmodel.CreateMeditationDialogViewModel
import com.galnozo.soullink.databinding.DialogCreateMeditationBinding
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.ResponseState
import dagger.hilt.android.AndroidEntryPoint

/**
 * Every constructor parameter has a default, so the fragment can be built with no arguments, but
 * the real values and callbacks only come from the caller's constructor call.
 */
@AndroidEntryPoint
class MergeMeditationDialog(
    val meditation: SoulCollectionItem = SoulCollectionItem(),
    private val onMeditationCreated: (SoulCollectionItem) -> Unit = {},
    private val onError: (String) -> Unit = {},
    private val onCancelled: () -> Unit = {},
) : Hilt_MergeMeditationDialog() {

    private val viewModel: CreateMeditationDialogViewModel by viewModels()
    lateinit var binding: DialogCreateMeditationBinding
    private var cancelConfirmationDialog: ConfirmationAlertDialog? = null
    // Set once a Success carrying a result arrives; the cancel confirmation checks it to decide
    // what to report.
    private var meditationItem: SoulCollectionItem? = null
    // An empty string means no failure has been seen; onCancelTap relies on isNotEmpty.
    private var errorMessageCreateMeditation = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android recreates a shown dialog without its caller's values and callbacks, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // Set here, before onCreateDialog builds the dialog, so the style applies to it.
        setStyle(STYLE_NO_TITLE, R.style.CustomFullScreenDialogNormalStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val attributes = dialog.window?.attributes
        attributes?.apply {
            // A dim of 1.0 fully darkens what is behind the dialog, and FLAG_DIM_BEHIND is needed
            // for the dim to be drawn at all.
            dimAmount = 1.0f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        dialog.window?.attributes = attributes
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCreateMeditationBinding.inflate(inflater)
        // Back presses and outside touches cannot close the dialog, so the back control, through
        // the confirmation, is the only user exit.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        setUpView()
        return binding.root
    }

    private fun setListener() {
        binding.constraintLayoutBack.setOnClickListener { showCancelConfirmationDialog() }
    }

    private fun setUpView() {
        setListener()
        mergeMeditation()
    }

    private fun mergeMeditation() {
        // A null id is sent as 0, and observing with viewLifecycleOwner stops updates once this
        // view is destroyed.
        viewModel.mergeMeditation(meditation.id ?: 0).observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Loading -> {}

                is ResponseState.Failure -> {
                    if (!isCancelDialogVisible()) {
                        onError(it.errorMsg)
                        dismiss()
                    }
                    // Kept so the result can still be reported if the user backs out of cancelling
                    errorMessageCreateMeditation = it.errorMsg
                }

                is ResponseState.Success -> {
                    // Completing the job makes isActive false, so a later cancel confirmation
                    // leaves it alone once meditationItem is also set.
                    viewModel.ongoingRequestJob.complete()
                    // A Success with a null result reports nothing and leaves the dialog open.
                    it.data.result?.let { meditation ->
                        meditationItem = meditation
                        if (!isCancelDialogVisible()) {
                            onMeditationCreated(meditation)
                            dismiss()
                        }
                    }
                }
                else -> {
                    // Any other state closes both dialogs without calling any callback.
                    cancelConfirmationDialog?.dismiss()
                    dismiss()
                }
            }
        }
    }

    private fun isCancelDialogVisible(): Boolean =
        cancelConfirmationDialog?.isShowing == true

    private fun showCancelConfirmationDialog() {
        cancelConfirmationDialog = context?.let { ctx ->
            ConfirmationAlertDialog(
                ctx,
                getString(R.string.cancel_meditation_confirmation_title),
                okButtonText = getString(R.string.confirm),
                cancelButtonText = getString(R.string.cancel),
                onOKTap = {
                    if (viewModel.ongoingRequestJob.isActive || meditationItem == null) {
                        // Runs while the request is still going or no result is stored; after a
                        // Success with a result the job is complete and meditationItem is set, so
                        // nothing is cancelled, yet onCancelled still follows.
                        viewModel.ongoingRequestJob.cancel()
                    }
                    binding.apply {
                        constraintLayoutBack.hide()
                        textViewMeditationTitle.text = getString(R.string.cancelling)
                    }

                    addDelay(2000) {
                        // After 2000 ms the confirmation is cleared first, then onCancelled runs
                        // and this dialog closes.
                        dismissCancelDialog()
                        onCancelled()
                        dismiss()
                    }
                },
                onCancelTap = {
                    meditationItem?.let {
                        // Backing out reports a stored success first, otherwise a stored failure;
                        // with neither, the dialog stays open and the observer reports the
                        // response when it arrives, since the confirmation is no longer showing.
                        onMeditationCreated(it)
                        dismiss()
                    } ?: run {
                        if (errorMessageCreateMeditation.isNotEmpty()) {
                            onError(errorMessageCreateMeditation)
                            dismiss()
                        }
                    }
                    cancelConfirmationDialog?.dismiss()
                    cancelConfirmationDialog = null
                }
            )
        }
        // Nothing is shown when the fragment has no context.
        cancelConfirmationDialog?.show()
    }

    private fun dismissCancelDialog() {
        cancelConfirmationDialog?.dismiss()
        // Clearing the reference makes isCancelDialogVisible return false.
        cancelConfirmationDialog = null
    }

}

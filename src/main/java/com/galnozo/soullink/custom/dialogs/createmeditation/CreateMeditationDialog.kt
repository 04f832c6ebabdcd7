/*
 * A full-screen dialog that either hands a lone audio or video file to the player after a short
 * delay, or asks its view model to create a meditation and reports the result through the
 * constructor callbacks. onCreate copies the constructor values into the view model, and
 * onCreateView wires the back button and starts one of the two paths. The back button opens a
 * confirmation dialog. While that dialog is showing, create results are held in meditationItem or
 * errorMessageCreateMeditation instead of being delivered, and the confirmation's buttons then
 * either run the view model's cancel request or hand over the held result.
 */
package com.galnozo.soullink.custom.dialogs.createmeditation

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
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.custom.dialogs.createmeditation.viewmodel.CreateMeditationDialogViewModel
import com.galnozo.soullink.databinding.DialogCreateMeditationBinding
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.DurationType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.hide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateMeditationDialog(
    private var title: String = "",
    private var audioFile: SoulFilesItem? = null,
    private var videoFile: SoulFilesItem? = null,
    private var frequencyWaveFile: SoulFilesItem? = null,
    private var durationType: DurationType = DurationType.TWELVE_MINUTES,
    private val onMeditationCreated: (SoulCollectionItem) -> Unit = {},
    private val moveToPlayerScreen: (SoulFilesItem) -> Unit = {},
    private val onError: (String) -> Unit = {},
    internal val onCancelled: () -> Unit = {},
) : Hilt_CreateMeditationDialog() {

    // Assigned in onCreateView; the listeners and observers below read it only after that point.
    lateinit var binding: DialogCreateMeditationBinding
    private val viewModel: CreateMeditationDialogViewModel by viewModels()
    // Set only by a successful create. When non-null, the confirmation's cancel button delivers
    // it, and confirming does not cancel the request job.
    private var meditationItem: SoulCollectionItem? = null

    // Stores the last create failure so it can be reported after the confirmation closes; an empty
    // string means no failure has arrived.
    private var errorMessageCreateMeditation = ""

    // Stays null until the back button is tapped, and is reset to null whenever the confirmation
    // is closed through its own flow.
    internal var cancelConfirmationDialog: ConfirmationAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android recreates a shown dialog without its caller's values and callbacks, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogCreateMeditation)

        // setUpView's selection checks and the create request read these view model fields, so
        // they must be set before onCreateView runs.
        viewModel.title = title
        viewModel.audioFile = audioFile
        viewModel.videoFile = videoFile
        viewModel.frequencyWaveFile = frequencyWaveFile
        viewModel.durationType = durationType
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Dim the background
        dialog.window?.attributes?.apply {
            // A dim amount of 1 makes the layer behind the dialog fully opaque.
            dimAmount = 1f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }?.let {
            dialog.window?.attributes = it
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCreateMeditationBinding.inflate(inflater)
        // Back presses and outside taps cannot close the dialog, so the only exits are a result or
        // the back button's confirmation flow.
        setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        setUpView()
        return binding.root
    }

    private fun setListener() {
        binding.constraintLayoutBack.setOnClickListener {
            showCancelConfirmationDialog()
        }
    }

    private fun setUpView() {
        setListener()
        if (viewModel.isOnlyAudioSelected()) {
            // Only audio selected: go straight to the player with the audio file
            val audioFile = viewModel.audioFile!!
            onDelayMoveToPlayerScreen(audioFile)
        } else if (viewModel.isOnlyVideoSelected()) {
            // Only video selected: go straight to the player with the video file
            val videoFile = viewModel.videoFile!!
            onDelayMoveToPlayerScreen(videoFile)
        } else {
            // Otherwise, create a meditation
            createMeditation()
        }
    }

    private fun onDelayMoveToPlayerScreen(file: SoulFilesItem) {
        // Waits 500 ms, then passes the file to the caller and closes the dialog.
        addDelay(500) {
            moveToPlayerScreen(file)
            dismiss()
        }
    }

    private fun createMeditation() {
        // The observer is tied to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered.
        viewModel.createMeditation().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Failure -> {
                    // While the confirmation is showing, the failure is only stored, and its
                    // cancel button reports it later.
                    if (!isCancelDialogVisible()) {
                        onError(it.errorMsg)
                        dismiss()
                    }
                    errorMessageCreateMeditation = it.errorMsg
                }
                is ResponseState.Success -> {
                    // Completing the job makes isActive false, so a later confirm does not cancel
                    // it because meditationItem is already set.
                    viewModel.ongoingRequestJob.complete()
                    // This throws if a success state carries a null result.
                    meditationItem = it.data.result!!

                    if (!isCancelDialogVisible()) {
                        meditationItem?.let { meditationItem ->
                            onMeditationCreated(meditationItem)
                        }
                        dismiss()
                    }
                }
                else -> {
                    // Any state other than Failure or Success closes both dialogs.
                    cancelConfirmationDialog?.dismiss()
                    dismiss()
                }
            }
        }
    }

    // Evaluates to true only when the confirmation exists and is showing; a null dialog counts as
    // not visible.
    private fun isCancelDialogVisible() = cancelConfirmationDialog?.isShowing == true

    private fun showCancelConfirmationDialog() {
        // If the fragment has no context, nothing is created, and the show call below does
        // nothing.
        cancelConfirmationDialog = context?.let {
            ConfirmationAlertDialog(
                context = it,
                title = getString(R.string.cancel_meditation_confirmation_title),
                okButtonText = getString(R.string.confirm),
                cancelButtonText = getString(R.string.cancel),
                onOKTap = {
                    // Cancel request if meditation is not created yet
                    if (viewModel.ongoingRequestJob.isActive || meditationItem == null) {
                        // Example: the user confirms before any result arrives, so meditationItem
                        // is null and the job is active. The job is cancelled, then
                        // cancelMeditation runs anyway.
                        viewModel.ongoingRequestJob.cancel()
                    }

                    // Show a message that the meditation is being cancelled
                    binding.constraintLayoutBack.hide()
                    binding.textViewMeditationTitle.text = getString(R.string.text_cancelling_dot)

                    cancelMeditation()
                },
                onCancelTap = {
                    if (meditationItem != null) {
                        // If the create has already succeeded or failed, the held outcome is
                        // delivered and this dialog closes. If it is still pending, only the
                        // confirmation closes, and the observer delivers the result once
                        // isCancelDialogVisible turns false.
                        onMeditationCreated(meditationItem!!)
                        dismiss()
                    } else if (errorMessageCreateMeditation.isNotEmpty()) {
                        onError(errorMessageCreateMeditation)
                        dismiss()
                    }
                    cancelConfirmationDialog?.dismiss()
                    cancelConfirmationDialog = null
                }
            )
        }
        cancelConfirmationDialog?.show()
    }

    private fun cancelMeditation() {
        // Uses the same view-lifecycle observation as the create request, so it also stops
        // delivering once the view is destroyed.
        viewModel.cancelMeditation().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Failure -> {
                    // When cancelling fails, the error is reported and both dialogs close, with no
                    // success alert.
                    onError(it.errorMsg)
                    cancelConfirmationDialog?.dismiss()
                    cancelConfirmationDialog = null
                    dismiss()
                }
                is ResponseState.Success -> {
                    // This dialog is dismissed first, and the success alert appears 300 ms later
                    // using the context captured before the dismiss.
                    val alertContext = context
                    dismiss()
                    // The alert's auto-dismiss clears the confirmation and calls onCancelled, so
                    // the caller learns of the cancellation only after the alert ends.
                    addDelay(300) {
                        alertContext?.let {
                            SuccessAlertDialog(
                                context = it,
                                title = it.getString(R.string.meditation_cancelled),
                                onAutoDismiss = {
                                    cancelConfirmationDialog?.dismiss()
                                    cancelConfirmationDialog = null
                                    onCancelled()
                                }
                            ).show()
                        }
                    }
                }
                else -> {
                    // Any other state closes only this dialog, with no callback.
                    dismiss()
                }
            }
        }
    }
}

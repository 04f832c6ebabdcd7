/*
 * Runs a help-center form where the user reports a problem with an email, a subject and a message.
 * setupView wires the screen in order: the toolbar and the prefilled email and subject list load
 * off the main thread, then listeners copy each edit straight into fields on FaqViewModel, which
 * holds the form state. Pressing send asks the ViewModel to validate those fields. A null result
 * leads to posting the report, while an error is shown on the matching field and read aloud. A
 * ProfileUpdate event rebuilds the toolbar so its profile image stays current.
 */
package com.galnozo.soullink.ui.fragments.helpcenter.helpreport

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.databinding.FragmentReportProblemBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.helpcenter.viewmodel.FaqViewModel
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.speakText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventsSubscriber
class ReportProblemFragment :
    Hilt_ReportProblemFragment<FragmentReportProblemBinding>() {

    /**
     * Scoped to this fragment, so the values typed so far live as long as the fragment's ViewModel
     * store.
     */
    private val faqViewModel: FaqViewModel by viewModels()

    override fun setupView() {
        initToolbar()
        init()
        setListeners()
        addTextChangeListeners()
    }

    private fun initToolbar() {
        // The profile image is read on the IO dispatcher. The toolbar is only touched back on
        // Main.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val faqViewModel = faqViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val userImage = faqViewModel.getProfileImage()
            val label = getString(R.string.report_problem)

            withContext(Dispatchers.Main) {
                binding.apply {
                    toolBar.init(
                        title = label,
                        profileImage = userImage,
                        menuClick = {
                            findNavController().popBackStack(R.id.menuFragment, false)
                        },
                        backClick = {
                            findNavController().navigateUp()
                        }
                    )
                }
            }
        }
    }

    private fun init() {
        binding.apply {
            // The stored email prefills the form. The subject dropdown gets accessibility labels
            // and its list only after the local user has loaded. The ViewModel is made here on
            // Main: one made at the same time on IO and on Main would be cleared on IO, which
            // Hilt refuses, and the list would never be set.
            val faqViewModel = faqViewModel
            lifecycleScope.launch(Dispatchers.IO) {
                val profile = faqViewModel.getLocalUser()

                withContext(Dispatchers.Main) {
                    editTextEmail.setText(profile.email.toString())
                    editTextSubject.apply {
                        this.setContentDescription(getString(R.string.subject_dropdown_list))
                        this.defaultContentDescription = getString(R.string.open_subject_dropdown)
                        this.setEndIconContentDescription(getString(R.string.open_subject_dropdown))
                        this.closeContentDescription = getString(R.string.close_subject_dropdown)
                        this.setList(faqViewModel.subjectList)
                    }
                }
            }
        }
    }

    /**
     * Runs on each send press. A null error model means every field passed, and the report is
     * posted only when isInternetConnectionAvailable returns true; otherwise nothing further
     * happens here.
     */
    private fun validateContactObserver() {
        context?.let { ctx ->
            with(binding) {
                faqViewModel.validateField(ctx).observe(viewLifecycleOwner) { errorModel ->
                    when (errorModel) {
                        null -> {
                            if (isInternetConnectionAvailable()) {
                                callContactUsObserver()
                            }
                        }

                        else -> {
                            // Makes the send button clickable again so the user can retry after
                            // correcting the field.
                            buttonSendMessage.isClickable = true
                            // Only EMAIL, SUBJECT and MESSAGE errors get feedback; any other type
                            // falls through with nothing shown.
                            when (errorModel.type) {
                                ErrorType.EMAIL -> {
                                    editTextEmail.showError(
                                        getString(R.string.email_label), errorModel.error
                                    )
                                    show(editTextEmail)
                                    context?.speakText(
                                        "${getString(R.string.email_label)} ${errorModel.error}"
                                    )
                                }

                                ErrorType.SUBJECT -> {
                                    editTextSubject.setError(
                                        getString(R.string.subject), errorModel.error
                                    )
                                    // The error text is folded into the content description so a
                                    // screen reader announces it whenever the field is focused,
                                    // not only through the one spoken prompt.
                                    editTextSubject.setContentDescription(
                                        "${getString(R.string.subject)} ${errorModel.error}"
                                    )
                                    context?.speakText(
                                        "${getString(R.string.subject)} ${errorModel.error}"
                                    )
                                }

                                ErrorType.MESSAGE -> {
                                    // The message error goes to a separate text view, which the
                                    // message TextWatcher hides again on the next edit.
                                    textViewError.text = errorModel.error
                                    textViewError.setContentDescription(
                                        "${getString(R.string.message_label)} ${errorModel.error}"
                                    )
                                    show(textViewError)
                                    context?.speakText(
                                        "${getString(R.string.message_label)} ${errorModel.error}"
                                    )
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the loader, then hides it on every emission of the post result, whether or not it is
     * Success; only Success schedules the confirmation dialog.
     */
    private fun callContactUsObserver() {
        showLoader()
        with(binding) {
            faqViewModel.postHelpReport().observe(viewLifecycleOwner) { result ->
                when (result) {
                    is ResponseState.Success -> {
                        addDelay(300) {
                            // Context is checked inside the delayed block, so the dialog opens
                            // only if the fragment is still attached after addDelay(300). On
                            // dismiss, reportSubject is reset directly because only
                            // onItemSelection writes it. Clearing editTextMessage fires its
                            // TextWatcher, which sets reportMessage to the empty string. The email
                            // field and reportEmail keep their value.
                            context?.let { context ->
                                SuccessAlertDialog(
                                    context,
                                    getString(R.string.message_sent),
                                    // Clears the form once the dialog is dismissed
                                    onAutoDismiss = {
                                        faqViewModel.reportSubject = ""
                                        editTextSubject.setText("")
                                        editTextMessage.setText("")
                                    }
                                ).show()
                            }
                        }
                    }

                    else -> {}
                }
                hideLoader()
            }
        }
    }

    /**
     * The email text is handed to reportEmail as is, while the message is trimmed, so a message
     * typed as "  hi  " is stored as "hi".
     */
    private fun addTextChangeListeners() {
        with(binding) {
            editTextEmail.setOnTextChangeListener {
                faqViewModel.reportEmail = it
            }

            editTextMessage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit hides the message error left by validation, so it disappears as
                    // soon as the user starts correcting the text.
                    hide(textViewError)
                    // Reads the whole field rather than the changed range, so reportMessage always
                    // mirrors the full trimmed text.
                    faqViewModel.reportMessage = editTextMessage.text.toString().trim()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    private fun setListeners() {
        with(binding) {

            // The subject in the ViewModel changes only through a dropdown selection or the reset
            // after a successful send.
            editTextSubject.onItemSelection = {
                faqViewModel.reportSubject = it
            }

            // Validation starts a fresh observation on each press, and posting happens from inside
            // that observer.
            buttonSendMessage.setOnClickListener {
                validateContactObserver()
            }
        }
    }

    /**
     * The back handler is set on each resume and navigates up one destination, unlike the toolbar
     * menu action, which pops back to menuFragment.
     */
    override fun onResume() {
        super.onResume()
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    /**
     * Delivered on the main thread. It reruns initToolbar, which reads the profile image again on
     * IO and rebuilds the toolbar with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }

    override fun layoutId(): Int = R.layout.fragment_report_problem
}

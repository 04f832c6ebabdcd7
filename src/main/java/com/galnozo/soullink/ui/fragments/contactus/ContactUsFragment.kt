/*
 * A contact form screen that also lists help and social-media links, sends the form, and rebuilds
 * its toolbar when the profile changes. setupView wires everything in a fixed order: toolbar, view
 * setup, prefill from stored user data, the send button, then the field listeners. The field
 * listeners copy each edit into ContactUsViewModel, and the send path reads those values from
 * there. A click first validates through a LiveData. A clean result with a connection leads to
 * postContactUs, while a typed error marks the matching field, speaks it aloud, and makes the
 * button clickable again.
 */
package com.galnozo.soullink.ui.fragments.contactus

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.MenuType
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.contactus.viewmodel.ContactUsViewModel
import com.galnozo.soullink.ui.fragments.menu.adapter.MenuAdapter
import com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.openFacebookPage
import com.galnozo.soullink.utils.openInstagramPage
import com.galnozo.soullink.utils.openYoutubePage
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.speakText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.galnozo.soullink.databinding.FragmentContactUsBinding

@AndroidEntryPoint
@EventsSubscriber
class ContactUsFragment : Hilt_ContactUsFragment<FragmentContactUsBinding>() {

    /**
     * Both view models are fragment-scoped and created lazily on first access, so one instance
     * serves this fragment until it is destroyed.
     */
    private val contactUsViewModel by viewModels<ContactUsViewModel>()
    private val menuViewModel by viewModels<MenuViewModel>()

    override fun layoutId() = R.layout.fragment_contact_us

    /**
     * setData runs before addTextChangeListeners, so its setText calls fire no field listeners;
     * that is why setData writes the view model fields itself as well as the views.
     */
    override fun setupView() {
        initToolbar()
        init()
        setData()
        setListeners()
        addTextChangeListeners()
    }

    private fun initToolbar() {
        // Profile image and login state are read on the IO dispatcher. The binding is touched only
        // after switching back to Main.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val contactUsViewModel = contactUsViewModel
        val menuViewModel = menuViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = contactUsViewModel.profileImage
            val title = getString(R.string.contact_us)
            val loggedIn = menuViewModel.soulPreferences.isLoggedIn()
            withContext(Dispatchers.Main) {
                if (loggedIn) {
                    // Logged-in users get a toolbar with the profile image and a menu action;
                    // logged-out users get one with just the title and an up action.
                    binding.toolBar.init(title, profileImage, {
                        val mainFragment = findMainFragment()
                        if (mainFragment != null) {
                            mainFragment.openMenuFragment()
                        } else {
                            // With no main fragment found, the back stack is popped to
                            // menuFragment, and false keeps menuFragment itself on screen.
                            findNavController().popBackStack(R.id.menuFragment, false)
                        }
                    }) {
                        findNavController().navigateUp()
                    }
                } else {
                    binding.toolBar.initWithoutProfile(title) {
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    private fun init() {
        binding.apply {
            context?.let {
                editTextFullName.setErrorColor(color(it, R.color.error_new))
                editTextEmail.setErrorColor(color(it, R.color.error_new))
                recycleViewContactMenu.layoutManager = LinearLayoutManager(it)
                recycleViewContactMenu.addGeneralLayoutItemDecorator()
                // Menu clicks are routed by MenuType: help center navigates inside the app, the
                // three social entries open external pages through the activity, and any other
                // type does nothing.
                recycleViewContactMenu.adapter =
                    MenuAdapter(it, menuViewModel.getContactUsMenuList(), { title ->
                        when (title) {
                            MenuType.HELP_CENTER -> {
                                findNavController().navigate(
                                    ContactUsFragmentDirections.actionContactUsFragmentToHelpCenterFragment()
                                )
                            }
                            MenuType.LIKE_US_ON_FACEBOOK -> {
                                activity?.openFacebookPage()
                            }
                            MenuType.SUBSCRIBE_ON_YOUTUBE -> {
                                activity?.openYoutubePage()
                            }
                            MenuType.FOLLOW_US_ON_INSTAGRAM -> {
                                activity?.openInstagramPage()
                            }
                            else -> {}
                        }
                    }, false)
            }
        }
    }

    private fun setData() {
        val user = contactUsViewModel.soulPreferences.user
        // Prefill runs when the id is null or any value other than -1; for -1 both fields keep
        // whatever they already hold.
        if (user.id == null || user.id != -1) {
            contactUsViewModel.let {
                it.fullName = user.fullName.orEmpty()
                it.email = user.email.toString()
            }
            binding.editTextFullName.setText(user.fullName.orEmpty())
            binding.editTextEmail.setText(user.email.toString())
        }
    }

    /**
     * validateField yields null when every field passes, otherwise an error carrying its ErrorType
     * and message text, which picks the branch below.
     */
    private fun validateContactObserver() {
        context?.let { context ->
            binding.apply {
                contactUsViewModel.validateField(context)
                    .observe(viewLifecycleOwner) {
                        // The feedback event fires for every validation result, whether it passed
                        // or failed.
                        contactUsViewModel.triggerUserFeedbackEvent()
                        if (it == null) {
                            // Without a connection nothing is sent and no field error is shown.
                            if (isInternetConnectionAvailable()) {
                                callContactUsObserver()
                            }
                        } else {
                            // Clickability is restored on a validation failure so the user can
                            // correct the field and send again.
                            buttonSendMessage.isClickable = true
                            when (it.type) {
                                ErrorType.FULL_NAME -> {
                                    editTextFullName.showError(
                                        getString(R.string.full_name_label),
                                        it.error
                                    )
                                    // The error is shown on the field and also spoken as label
                                    // plus error text for users who cannot see it.
                                    show(editTextFullName)
                                    this@ContactUsFragment.context?.let { context ->
                                        speakText(
                                            context,
                                            getString(R.string.full_name_label) + " " + it.error
                                        )
                                    }
                                }
                                ErrorType.EMAIL -> {
                                    editTextEmail.showError(
                                        getString(R.string.email_label),
                                        it.error
                                    )
                                    show(editTextEmail)
                                    this@ContactUsFragment.context?.let { context ->
                                        speakText(
                                            context,
                                            getString(R.string.email_label) + " " + it.error
                                        )
                                    }
                                }
                                // The message field has no built-in error view, so the separate
                                // textViewError carries the text and an accessibility description.
                                ErrorType.MESSAGE -> {
                                    textViewError.text = it.error
                                    textViewError.contentDescription =
                                        getString(R.string.message_label) + "  " + it.error
                                    this@ContactUsFragment.context?.let { context ->
                                        speakText(
                                            context,
                                            getString(R.string.message_label) + " " + it.error
                                        )
                                    }
                                    show(textViewError)
                                }
                                else -> {}
                            }
                        }
                    }
            }
        }
    }

    /**
     * The loader shows before the request and is hidden on every emission, whatever the response
     * state, so a failure also clears it.
     */
    private fun callContactUsObserver() {
        showLoader()
        contactUsViewModel.postContactUs().observe(viewLifecycleOwner) {
            if (it is ResponseState.Success) {
                // On success a 300 ms delay passes before the dialog opens. Dismissing it clears
                // only the message field, and that fires onTextChanged, which stores an empty
                // message in the view model; name and email are kept.
                addDelay(300) {
                    context?.let { context ->
                        SuccessAlertDialog(
                            context,
                            getString(R.string.message_sent)
                        ) {
                            binding.editTextMessage.setText("")
                        }.show()
                    }
                }
            }
            hideLoader()
        }
    }

    private fun addTextChangeListeners() {
        binding.apply {
            // Name and email edits go straight into the view model, so validation and sending
            // always read the latest typed values.
            editTextFullName.setOnTextChangeListener { contactUsViewModel.fullName = it }
            editTextEmail.setOnTextChangeListener { contactUsViewModel.email = it }
            editTextMessage.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Any message edit hides an earlier message error at once. The stored value is
                // trimmed, so typing "  hi " stores "hi".
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    hide(textViewError)
                    contactUsViewModel.message =
                        binding.editTextMessage.text.toString().trim()
                }
            })
        }
    }

    private fun setListeners() {
        // Each click triggers a new validation pass; sending happens only when that pass succeeds.
        binding.buttonSendMessage.setOnClickListener {
            validateContactObserver()
        }
    }

    /**
     * The back handler is set up again on every resume, and back navigates up instead of following
     * the default behaviour.
     */
    override fun onResume() {
        super.onResume()
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread. Rebuilding the toolbar picks up the
     * new profile image and login state through the same IO-then-Main path as at startup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }
}

/*
 * Shows an informational screen with HTML-formatted description text, a menu list whose LEARN_MORE
 * entry opens a link, and a toolbar with back and profile buttons. initToolbar fetches the profile
 * image from MenuViewModel on IO, then binds the image and click listeners on Main. It runs once
 * from setupView and again whenever a ProfileUpdate event arrives on the main thread. Both the
 * toolbar arrow and the system back callback, registered on each resume, navigate up.
 */
package com.galnozo.soullink.ui.fragments.aboutsupernalworld

import android.text.Html
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentAboutSupernalWorldBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.MenuType
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.menu.adapter.MenuAdapter
import com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.openLink
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventsSubscriber
class AboutSupernalWorldFragment : Hilt_AboutSupernalWorldFragment<FragmentAboutSupernalWorldBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the toolbar and the menu list share one
     * instance.
     */
    private val menuViewModel: MenuViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_about_supernal_world
    }

    override fun setupView() {
        initToolbar()
        init()
    }

    private fun initToolbar() {
        // The profile image is fetched off the main thread, while view work and click listeners
        // are set on Main only after it returns, so back and profile taps do nothing until the
        // fetch completes.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val menuViewModel = menuViewModel
        // lifecycleScope ties the fetch to the fragment's lifecycle, so a fetch still running is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = menuViewModel.getProfileImage()
            withContext(Dispatchers.Main) {
                binding.imageViewProfile.loadImage(
                    profileImage,
                    R.drawable.user_image_placeholder_large,
                    R.drawable.user_image_placeholder_large
                )
                binding.imageViewBack.setOnClickListener {
                    findNavController().navigateUp()
                }
                binding.imageViewProfile.setOnClickListener {
                    val mainFragment = findMainFragment()
                    // Inside the main fragment, its menu is opened directly; otherwise the back
                    // stack is popped to menuFragment, which stays on the stack because inclusive
                    // is false.
                    if (mainFragment != null) {
                        mainFragment.openMenuFragment()
                    } else {
                        findNavController().popBackStack(R.id.menuFragment, false)
                    }
                }
            }
        }
    }

    private fun init() {
        // If the fragment has no context, the text and list are left unset, and nothing here
        // retries the setup later.
        context?.let {
            binding.textViewDescription.text =
                Html.fromHtml(getString(R.string.text_about_us_superal_wold_creation))

            binding.recycleViewContactMenu.layoutManager = LinearLayoutManager(it)
            binding.recycleViewContactMenu.addGeneralLayoutItemDecorator()
            val menuAdapter = MenuAdapter(
                it, menuViewModel.getAboutSupernalWorldList(),
                { title ->
                    when (title) {
                        // Only LEARN_MORE has an action; tapping any other entry does nothing.
                        MenuType.LEARN_MORE -> {
                            context?.let { context ->
                                openLink(
                                    context,
                                    getString(R.string.about_supernal_world_creations_link)
                                )
                            }
                        }
                        else -> {}
                    }
                },
                false
            )
            binding.recycleViewContactMenu.adapter = menuAdapter

        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, so the back handling is applied again each time the screen
        // returns to the foreground.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // Rerunning initToolbar fetches the image again and re-sets both click listeners;
        // setOnClickListener keeps one listener per view, so the new ones replace the old.
        initToolbar()
    }

}

/*
 * Shows a how-it-works screen with a header video player, a bullet-point list from MenuViewModel,
 * and a toolbar holding the profile image and a back button. setupView builds the toolbar, then
 * the player, then the list. The player's position is kept in playbackPosition across release and
 * rebuild, so a new player resumes where the old one stopped. The toolbar is rebuilt whenever a
 * ProfileUpdate event arrives, and where a tap on the profile image leads depends on the
 * navigation_from argument.
 */
package com.galnozo.soullink.ui.fragments.introduction.howitworks

import android.os.Build
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentHowItWorksBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.HiwNavType
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.introduction.howitworks.adapters.BulletPointsAdapter
import com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getHeaderPlayer
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventsSubscriber
class HowItWorksFragment : Hilt_HowItWorksFragment<FragmentHowItWorksBinding>() {
    private val menuViewModel by viewModels<MenuViewModel>()

    private var playbackPosition: Long = 0


    override fun setupView() {
        initToolbar()
        initPlayer()
        initRecyclerView()
    }

    private fun initPlayer() = binding.run {
        // Releasing first keeps a repeated setup from leaving an earlier player alive, and it
        // saves that player's position for the new one.
        releasePlayer()

        context?.also {
            // The image and the player get opposite visibility flags, so which one shows depends
            // on whether the default was loaded.
            playerViewHeader.player = it.getHeaderPlayer(
                soulPreferences = menuViewModel.soulPreferences,
                url = "hiw_gif.mp4",
                playbackPosition = playbackPosition,
                play = true,
                onReady = { isDefaultLoaded ->
                    imageViewHeader.setVisibleGone(isDefaultLoaded)
                    playerViewHeader.setVisibleGone(!isDefaultLoaded)
                }
            )
        }
    }

    private fun initRecyclerView() {
        // When the fragment has no context this is skipped, and the list is left without an
        // adapter.
        context?.also {
            binding.recyclerViewBullets.adapter = BulletPointsAdapter(
                context = it,
                items = menuViewModel.getListOfPoints(),
                underlineItems = menuViewModel.getListOfUnderlinePoints()
            )
        }
    }

    private fun initToolbar() {
        // The profile image is fetched off the main thread. All view work then switches back to
        // Main.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val menuViewModel = menuViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val image = menuViewModel.getProfileImage()
            withContext(Dispatchers.Main) {
                binding.imageViewProfile.loadImage(
                    url = image,
                    placeHolder = R.drawable.user_image_placeholder_large,
                    error = R.drawable.user_image_placeholder_large
                )

                // Each rebuild replaces the previous listener, so repeated ProfileUpdate events do
                // not stack handlers.
                binding.imageViewProfile.setOnClickListener {
                    // A missing argument, or one that is not a HiwNavType, falls back to
                    // FROM_OTHERS.
                    val navDataFrom =
                        arguments?.let { args ->
                            // The typed getSerializable overload exists from API 33 on
                            if (Build.VERSION.SDK_INT >= 33) {
                                args.getSerializable("navigation_from", HiwNavType::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                args.getSerializable("navigation_from") as? HiwNavType
                            }
                        } ?: HiwNavType.FROM_OTHERS

                    when (navDataFrom) {
                        HiwNavType.FROM_ABOUT -> {
                            // Passing false keeps menuFragment itself on the stack and drops only
                            // the destinations above it.
                            findNavController().popBackStack(
                                R.id.menuFragment,
                                false
                            )
                        }

                        HiwNavType.FROM_MENU -> {
                            goBack()
                        }

                        else -> {
                            // The main fragment is asked to open its menu first; if there is none,
                            // this pops back to menuFragment as the About path does.
                            val mainFragment = findMainFragment()
                            if (mainFragment != null) {
                                mainFragment.openMenuFragment()
                            } else {
                                findNavController().popBackStack(
                                    R.id.menuFragment,
                                    false
                                )
                            }
                        }
                    }
                }

                binding.imageViewBack.setOnClickListener {
                    goBack()
                }
            }
        }
    }

    fun goBack() {
        findNavController().navigateUp()
    }

    private fun releasePlayer() = binding.run {
        playerViewHeader.player?.also {
            // The position is read before release so that the next initPlayer can resume from it.
            playbackPosition = it.currentPosition
            it.release()
        }
        // This is cleared even when there was no player, so the view never keeps a released one.
        playerViewHeader.player = null
    }

    override fun onDestroy() {
        // releasePlayer reads binding, so it is skipped when the binding was never set up.
        if (isBindingInitialized()) {
            releasePlayer()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The callback is registered on every resume, and the system back button then acts like
        // goBack.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    /**
     * EventBus delivers on the main thread; rerunning initToolbar reloads the image and rebinds
     * both click listeners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }

    override fun layoutId() = R.layout.fragment_how_it_works
}

/*
 * Shows an about screen with a header video, the user's profile image and three rows that lead to
 * other destinations. setupView wires the toolbar, the row listeners and the player in that order.
 * playbackPosition carries the video position from one released player to the next, so a rebuilt
 * player resumes where the last one stopped. A ProfileUpdate event reruns initToolbar to reload
 * the image, and the player is released in onDestroy only when the binding exists.
 */
package com.galnozo.soullink.ui.fragments.aboutus

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentAboutUsBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.HiwNavType
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.aboutus.viewmodel.AboutUsViewModel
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

@EventsSubscriber
@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment<FragmentAboutUsBinding>() {
    private val aboutUsViewModel by viewModels<AboutUsViewModel>()
    /**
     * Starts at 0 and is set by releasePlayer from the player's currentPosition. getHeaderPlayer
     * receives it as the start position.
     */
    private var playbackPosition: Long = 0

    override fun setupView() {
        initToolbar()
        setListeners()
        initPlayer()
    }

    private fun initToolbar() {
        // The profile image is read on the IO dispatcher, and views are only touched back on Main.
        // The click listeners are set only once that read returns.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val aboutUsViewModel = aboutUsViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val profile = aboutUsViewModel.getProfileImage()
            withContext(Dispatchers.Main) {
                binding.imageViewProfile.loadImage(
                    profile,
                    R.drawable.user_image_placeholder_large,
                    R.drawable.user_image_placeholder_large
                )
                // setOnClickListener replaces the earlier listener, so each profile update resets
                // these listeners rather than adding more.
                binding.imageViewBack.setOnClickListener {
                    findNavController().navigateUp()
                }
                binding.imageViewProfile.setOnClickListener {
                    // If findMainFragment returns null, the whole chain is null and the fallback
                    // pops back to menuFragment, keeping menuFragment itself on the stack.
                    findMainFragment()?.openMenuFragment() ?: findNavController().popBackStack(
                        R.id.menuFragment, false
                    )
                }
            }
        }
    }

    private fun initPlayer() {
        releasePlayer() // Release the player first
        // With no context attached, no player is created and playerView stays null.
        context?.let {
            binding.playerView.player = it.getHeaderPlayer(
                aboutUsViewModel.soulPreferences,
                "about_us.mp4",
                playbackPosition, true
            ) { hasVideo ->
                binding.imageViewPlayer.setVisibleGone(hasVideo)
                // The two views always receive opposite values of hasVideo.
                binding.playerView.setVisibleGone(!hasVideo)
            }
        }
    }

    private fun releasePlayer() {
        binding.playerView.player?.run {
            // The position is read before release so the next initPlayer can resume from it.
            playbackPosition = currentPosition
            release()
        }
        // Clearing the reference makes a second releasePlayer call do nothing.
        binding.playerView.player = null
    }

    private fun setListeners() {
        binding.apply {
            constraintLayoutAboutSupernal.setOnClickListener {
                findNavController().navigate(
                    AboutUsFragmentDirections.actionAboutUsFragmentToAboutSupernalWorldFragment()
                )
            }
            constraintLayoutContacts.setOnClickListener {
                findNavController().navigate(
                    AboutUsFragmentDirections.actionAboutUsFragmentToContactUsFragment2()
                )
            }
            // Uses the raw action id with a bundle, so the destination reads FROM_OTHERS under the
            // key "navigation_from".
            constraintLayoutHowWorks.setOnClickListener {
                findNavController().navigate(
                    R.id.action_aboutUsFragment_to_howItWorksFragment,
                    bundleOf("navigation_from" to HiwNavType.FROM_OTHERS)
                )

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume; back goes up one level.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    override fun onDestroy() {
        // Without this check, a fragment whose binding was never created would have releasePlayer
        // touch a missing binding.
        if (isBindingInitialized()) releasePlayer()
        super.onDestroy()
    }

    /**
     * Delivered on Main, so initToolbar starts its coroutine from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }

    override fun layoutId(): Int = R.layout.fragment_about_us
}

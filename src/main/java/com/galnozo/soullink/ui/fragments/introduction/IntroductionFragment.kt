/*
 * Runs an onboarding pager whose single action button steps through the introduction pages and, on
 * the last page, opens account creation, which the underlined link also opens from any page.
 * setupView wires things in order: the hidden back arrow, the adapter on the pager and tab strip,
 * the listeners, then the background media read from preferences. Swipes, button taps and back
 * presses all end in updateActions, which sets the button label and the visibility of the back
 * arrow and link. A play/pause dialog for GIFs appears on each setup until the user closes it.
 */
package com.galnozo.soullink.ui.fragments.introduction

import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.PlayPauseGifAlertDialog
import com.galnozo.soullink.databinding.FragmentIntroductionBinding
import com.galnozo.soullink.ui.fragments.introduction.adapter.IntroductionAdapter
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.preferences.SoulPreferences
import com.galnozo.soullink.utils.setVisibleInvisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntroductionFragment : Hilt_IntroductionFragment<FragmentIntroductionBinding>() {

    @Inject
    lateinit var soulPreferences: SoulPreferences

    override fun setupView() {
        init()
        initAdapter()
        setListeners()
        initBackground()
    }

    private fun init() {
        with(binding) {
            imageViewBack.setOnClickListener { onBackPressed() }
            AppUtils.underlineText(textCreateAnAccount)
            toggleBackVisibility(false)

            /** Play Pause Gif Dialog **/
            if (!soulPreferences.isPlayDialog) {
                // Only onCloseTap sets isPlayDialog to true, so using the switch without closing
                // leaves the dialog due again next time.
                showPlayPauseGifDialog()
            }
        }

    }

    private fun initBackground() {
        with(binding) {
            imageViewGif.loadMedia(soulPreferences)
        }

    }

    private fun initAdapter() {
        with(binding) {
            viewPagerIntroduction.adapter = adapter
            tabLayout.setViewPager(viewPagerIntroduction)
        }
    }

    /**
     * Created with the fragment, so adapter.count is usable in every handler before and after
     * initAdapter runs.
     */
    private val adapter = IntroductionAdapter()
    private fun setListeners() {
        with(binding) {

            activity?.apply {
                // With the fragment as lifecycle owner, the dispatcher drops this callback when
                // the fragment is destroyed, and system back goes to the page-stepping logic
                // instead of leaving the screen.
                onBackPressedDispatcher.addCallback(this@IntroductionFragment, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        this@IntroductionFragment.onBackPressed()
                    }
                })
            }

            textCreateAnAccount.setOnClickListener {
                // Forwards this fragment's own arguments unchanged to the create-account screen.
                findNavController().navigate(R.id.action_introductionFragment_to_createAccountFragment, arguments)
            }

            viewPagerIntroduction.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        updateActions(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                }
            )

            buttonAction.setOnClickListener {
                // This match is case-sensitive, unlike isButtonTextSame, which ignores case.
                if (buttonAction.text.toString().equals(getString(R.string.next), false)) {
                    // Example with 3 pages: on page 1 the index becomes 2, the pager moves, and
                    // updateActions(2) switches to the create-account label; on the last page the
                    // index is unchanged and only updateActions runs.
                    var currentItem = viewPagerIntroduction.currentItem % adapter.count
                    if (currentItem != adapter.count - 1) {
                        currentItem++
                        changeViewPagerPage(currentItem)
                    }
                    // setCurrentItem also triggers onPageSelected, so updateActions can run twice
                    // for one tap; the label checks make the repeat do nothing.
                    updateActions(currentItem)
                } else {
                    findNavController().navigate(R.id.action_introductionFragment_to_createAccountFragment, arguments)
                }
            }
        }
    }

    private fun onBackPressed() {
        // Example: on page 2 this moves to page 1 and keeps Next with the arrow visible; on page 0
        // finishAffinity closes this activity and the ones below it in the task.
        val currentItem = binding.viewPagerIntroduction.currentItem % adapter.count
        if (currentItem != 0) {
            changeViewPagerPage(currentItem - 1)
            updateActions(currentItem - 1)
        } else {
            activity?.finishAffinity()
        }
    }

    private fun updateActions(position: Int) {
        // The last-page branch leaves the back arrow as the previous page set it.
        if (position == adapter.count - 1) {
            showCreateAccountButton()
        } else {
            toggleBackVisibility(position != 0)
            showNextButton()
        }
    }

    private fun toggleBackVisibility(isVisible: Boolean) {
        with(binding) {
            imageViewBack.apply {
                setVisibleInvisible(isVisible)
                isEnabled = isVisible
            }
        }
    }

    private fun showNextButton() {
        with(binding) {
            val next = getString(R.string.next)
            // Acts only when the label changes, so the link is re-enabled just once on leaving the
            // last page.
            if (!isButtonTextSame(next)) {
                buttonAction.text = next
                textCreateAnAccount.apply {
                    setVisibleInvisible(true)
                    isEnabled = true
                }
            }
        }
    }

    private fun showCreateAccountButton() {
        with(binding) {
            val createAnAccount = getString(R.string.create_an_account_2)
            if (!isButtonTextSame(createAnAccount)) {
                buttonAction.text = createAnAccount
                textCreateAnAccount.apply {
                    setVisibleInvisible(false)
                    isEnabled = false
                }
            }
        }
    }

    private fun showPlayPauseGifDialog() {
        context?.run {
            val isPlay = soulPreferences.isPlayPauseGifVideos
            // onSwitchTap saves the choice and reloads the background so it takes effect at once.
            PlayPauseGifAlertDialog(
                context = this,
                isPlayPause = isPlay,
                onSwitchTap = { selected ->
                    soulPreferences.isPlayPauseGifVideos = selected
                    initBackground()
                },
                onCloseTap = {
                    soulPreferences.isPlayDialog = true
                }
            ).show()
        }
    }

    private fun isButtonTextSame(text: String) =
        binding.buttonAction.text.toString().equals(text, true)

    private fun changeViewPagerPage(item: Int) {
        binding.viewPagerIntroduction.setCurrentItem(item, true)
    }

    @LayoutRes
    override fun layoutId() = R.layout.fragment_introduction
}

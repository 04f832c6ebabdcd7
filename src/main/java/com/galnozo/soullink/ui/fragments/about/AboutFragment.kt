/*
 * Shows an About screen as a vertical list of menu entries supplied by MenuViewModel and routes
 * each tap to its destination. setupView builds the toolbar first and then the list. The adapter
 * gets two callbacks: one switches on MenuType, and the other opens a web entry whose url is
 * appended to the view model's web base url. Both web routes go through openWebPage, and onResume
 * installs back handling that goes up one level.
 */
package com.galnozo.soullink.ui.fragments.about

import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentAboutBinding
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.MenuType
import com.galnozo.soullink.ui.fragments.menu.adapter.AboutMenuAdapter
import com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment<FragmentAboutBinding>() {
    /**
     * Set only in initRecycleView; it stays null if the fragment had no context when the list was
     * built.
     */
    private var menuAdapter: AboutMenuAdapter? = null
    private val menuViewModel by viewModels<MenuViewModel>()

    override fun layoutId(): Int = R.layout.fragment_about

    override fun setupView() {
        initToolbar()
        initRecycleView()
    }

    private fun initToolbar() {
        // The left icon pops back to menuFragment inclusively, so the menu screen is removed too.
        // The right icon, like system back, only goes up one level.
        binding.toolBar.init(getString(R.string.about), onLeftIconClick =  {
            findNavController().popBackStack(R.id.menuFragment, true)
        }, onRightIconClick = {
            findNavController().navigateUp()
        })
    }

    private fun initRecycleView() {
      with(binding) {
          // Returns before any list setup when the fragment is detached, leaving the list without
          // a layout manager or adapter.
          val context = context ?: return
          recycleViewMenu.layoutManager = LinearLayoutManager(context)
          recycleViewMenu.addGeneralLayoutItemDecorator()
          val menuList = menuViewModel.getAboutMenuList()
          val baseImageUrl = menuViewModel.getWebBaseImageUrl()

          menuAdapter =
              AboutMenuAdapter(
                  context = context,
                  aboutMenuList = menuList,
                  baseUrl = baseImageUrl,
                  onMenuClick = {menuType ->
                      val title = getString(menuType.titleId)
                      when(menuType) {
                          MenuType.ABOUT_US -> {
                              findNavController().navigate(AboutFragmentDirections.actionAboutFragmentToAboutUsFragment())
                          }

                          MenuType.AUTHOR_DETAILS -> {
                              // Guests get a dialog instead of navigation. The dialog's isGuest
                              // flag comes from a second isGuestUser call.
                              if (!menuViewModel.isGuestUser()) {
                                  findNavController().navigate(AboutFragmentDirections.actionAboutFragmentToAuthorDetailsFragment())
                              } else {
                                  DialogManager.showGuestAndNonSubscribedFeatureDialog(context = context, isGuest = menuViewModel.isGuestUser())
                              }
                          }

                          MenuType.DATA_PRIVACY_POLICY -> {
                              // A missing preference becomes an empty string, which is passed to
                              // the web view unchanged. The terms entry below follows the same
                              // rule.
                              val policyUrl = menuViewModel.soulPreferences.getPrivacyPolicy() ?: ""
                              openWebPage(title = title , url = policyUrl)
                          }

                          MenuType.TERM_OF_USE -> {
                              val termsUrl = menuViewModel.soulPreferences.getTermOfServices() ?: ""
                              openWebPage(title = title , url = termsUrl)
                          }

                          // This and the contact entry navigate by raw action id rather than
                          // generated directions. Any MenuType not listed falls to the empty else
                          // and does nothing.
                          MenuType.ABOUT_SUPERNAL_WORLD_CREATIONS -> {
                              findNavController().navigate(R.id.action_aboutFragment_to_aboutSupernalWorldFragment)
                          }

                           MenuType.CONTACT_US -> {
                             findNavController().navigate(R.id.action_aboutFragment_to_contactUsFragment2)
                          }

                          else -> {

                          }
                      }

                  },
                  onWebClick = {
                      openWebPage(title = it.title , url = menuViewModel.getWebBaseUrl() + it.url)
                  }
              )
          recycleViewMenu.adapter = menuAdapter
      }
    }

    /**
     * Marks the web view to show the profile and gives it slide-in-right on enter and
     * slide-out-right on pop.
     */
    private fun openWebPage(title: String , url: String) {
        val bundle = AppUtils.getWebViewBundle(
            title = title,
            url = url,
            showProfile = true
        )
        val builder = NavOptions.Builder()
            .setPopExitAnim(R.anim.slide_out_right_new)
            .setPopEnterAnim(R.anim.slide_in_left_new)
            .setEnterAnim(R.anim.slide_in_right_new)
            .setExitAnim(R.anim.slide_out_left_new)
        // Navigates to the nested webview graph, so its start destination receives the title and
        // url bundle.
        findNavController().navigate(
            resId = R.id.webview_graph,
            args = bundle,
            navOptions = builder.build()
        )
    }

    /**
     * The callback is registered again on every resume.
     */
    override fun onResume() {
        super.onResume()
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

}

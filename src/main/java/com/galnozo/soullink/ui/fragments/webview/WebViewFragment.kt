/*
 * Shows a web page named by navigation arguments below a toolbar, with a skeleton placeholder
 * until the page finishes loading. setupView reads the arguments into fields, then builds the
 * toolbar, shows the skeleton and starts the load. The toolbar and the load both depend on those
 * fields. A profile update arriving over the event bus rebuilds the toolbar, so a fresh profile
 * image is fetched again.
 */
package com.galnozo.soullink.ui.fragments.webview

import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentWebviewBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventsSubscriber
class WebViewFragment :
    Hilt_WebViewFragment<FragmentWebviewBinding>() {

    private val menuViewModel: MenuViewModel by viewModels()

    private val args: WebViewFragmentArgs by navArgs()
    var headerTitle = ""
    private var webUrl = ""
    var showProfile = true

    override fun layoutId() = R.layout.fragment_webview

    /**
     * The order matters: getParams must run first, because initToolbar and loadWebView read
     * headerTitle, showProfile and webUrl.
     */
    override fun setupView() {
        getParams()
        initToolbar()
        initShimmerView()
        loadWebView()
    }

    private fun getParams() {
        headerTitle = args.webViewTitle
        webUrl = args.webViewUrl
        showProfile = args.showProfile
    }

    private fun initToolbar(): Unit = with(binding) {
        webView.setBackgroundColor(Color.TRANSPARENT)
        // Load the profile image off the main thread, then set up the toolbar on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = menuViewModel.getProfileImage()
            withContext(Dispatchers.Main) {
                // When showProfile is false, the image fetched above is discarded and the toolbar
                // gets only a title and a back action.
                if (showProfile) {
                    toolBar.init(
                        title = headerTitle,
                        profileImage = profileImage,
                        menuClick = {
                            val mainFragment = findMainFragment()
                            if (mainFragment != null) {
                                mainFragment.openMenuFragment()
                            } else {
                                // If no main fragment is found, the back stack is popped to the
                                // menu destination, which stays on the stack because inclusive is
                                // false.
                                findNavController().popBackStack(R.id.menuFragment, false)
                            }
                        },
                        backClick = { findNavController().navigateUp() }
                    )
                } else {
                    toolBar.initWithoutProfile(
                        title = headerTitle,
                        backClick = { findNavController().navigateUp() }
                    )
                }
            }
        }
    }

    private fun initShimmerView() {
        binding.layoutSkeleton.showSkeleton()
    }

    private fun loadWebView(): Unit = with(binding) {
        webView.apply {
            // JavaScript must be on, because onPageFinished injects a javascript: URL to restyle
            // the page.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(webUrl)

            webViewClient = object : WebViewClient() {
                // The skeleton is swapped for the WebView only once loading ends, so partial
                // rendering stays hidden.
                override fun onPageFinished(view: WebView, url: String) {
                    layoutSkeleton.hide()
                    // This adds 8% padding on both sides of the page body. The trailing void 0
                    // makes the URL evaluate to undefined, so the page is not replaced by the
                    // script's result.
                    webView.loadUrl(
                        "javascript:document.body.style.paddingLeft = '8%'; " +
                                "document.body.style.paddingRight = '8%'; void 0"
                    )
                    webView.show()
                }
            }
        }
    }

    fun getPageName() = headerTitle

    override fun onResume() {
        super.onResume()
        // The callback is registered on each resume, so the system back press navigates up while
        // this fragment is visible.
        setupOnBackPressedCallback { findNavController().navigateUp() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // This rebuilds the toolbar so it shows the updated profile image. ThreadMode.MAIN
        // delivers the event on the main thread.
        initToolbar()
    }
}

/*
 * Hosts a WebView whose page and action-bar title come from WebViewModel LiveData. Before anything
 * loads it sets cookies, JavaScript, DOM storage, a custom user agent and optional forced dark
 * mode. http and https links leave the app through an ACTION_VIEW intent. Each non-null bottomAd
 * state rebuilds the banner, and the banner follows the fragment's pause, resume and destroy. A
 * ShowReview command either launches the cached in-app review flow or starts fetching one.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.elvarex.gorilla.tag.wallpapers.databinding.WebFragmentBinding
import com.elvarex.gorilla.tag.wallpapers.helpers.AdBannerHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.FlowObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment() {

    private val viewModel : WebViewModel by viewModels()

    private var _binding : WebFragmentBinding? = null
    /**
     * This throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null

    private var bottomBanner: AdBannerHelper? = null
    /**
     * reviewInfo is filled asynchronously and only on success, so after a failure it stays null
     * and the next showReview requests again.
     */
    private fun requestReview() {
        reviewManager = ReviewManagerFactory.create(requireContext())
        reviewManager?.requestReviewFlow()?.addOnCompleteListener { if (it.isSuccessful) reviewInfo = it.result }
    }

    private fun showBottomAd(adNetwork: String, unitId: String, keywords: List<String>) {
        // The previous banner is destroyed before a new one is built on the same adContainer.
        bottomBanner?.onDestroy()
        bottomBanner = AdBannerHelper(binding.adContainer, requireActivity(), adNetwork, unitId, keywords)
        bottomBanner?.load()
    }

    /**
     * The first ShowReview with nothing cached only requests ReviewInfo. A later ShowReview, after
     * the request has succeeded, launches the flow.
     */
    private fun showReview() {
        val manager = reviewManager
        val info = reviewInfo
        when {
            manager != null && info != null -> {
                manager.launchReviewFlow(requireActivity(), info)
            }
            else -> requestReview()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = WebFragmentBinding.inflate(inflater, container, false)
        CookieManager.getInstance().setAcceptCookie(true)
        // The third-party cookie setting applies per WebView, so it is set on binding.web itself.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.web, true)
        // The device's release and build id go into a Chrome-style string. On Android 12 it reads
        // "Android 12; Build/<id>".
        val newUA = "Mozilla/5.0 (Linux; Android " + android.os.Build.VERSION.RELEASE + "; Build/" +
                android.os.Build.ID + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.105 Mobile Safari/537.36"
        binding.web.settings.userAgentString = newUA
        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.loadWithOverviewMode = true
        binding.web.settings.allowContentAccess = true
        binding.web.settings.domStorageEnabled = true
        // In compatibility mode the WebView decides case by case whether to load insecure content
        // on secure pages.
        binding.web.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Web content follows the app's dark theme where the WebView can darken it.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(binding.web.settings, WebSettingsCompat.FORCE_DARK_AUTO)
        }
        binding.web.webViewClient = object : WebViewClient() {
            // Web links are opened outside the app; other schemes stay in the WebView
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request makes this the string "null", which matches neither prefix, so
                // the WebView keeps handling it.
                val url = request?.url.toString()
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view?.context?.startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse(url))
                    )
                    // Returning true stops the WebView from loading the URL itself after the
                    // external app is started.
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                val progress = binding.progress
                // Posting defers the hide to the view's message queue. Repeated finish events just
                // hide it again.
                progress.post { progress.isVisible = false }
                super.onPageFinished(view, url)
            }
        }

        // Every new url value reloads the page.
        viewModel.url.observe(viewLifecycleOwner) { url ->
            binding.web.loadUrl(url)
        }

        // The cast requires the host activity to be an AppCompatActivity. The title is dropped if
        // that activity has no support action bar.
        viewModel.title.observe(viewLifecycleOwner) { title ->
            (activity as AppCompatActivity).supportActionBar?.setTitle(title)
        }

        viewModel.bottomAd.observe(viewLifecycleOwner) { adState ->
            adState?.let {
                // Each non-null emission destroys bottomBanner and replaces it with a new banner.
                showBottomAd(it.adNetwork, it.unitId, it.keywords)
            }
        }
        // The empty lambda is passed as FlowObserver's third argument. Each ShowReview command
        // from the view model reaches showReview.
        FlowObserver(this, viewModel.viewCommand.onEach {
            when (it) {
                WebViewModel.ViewCommand.ShowReview -> showReview()
            }
        }, {})

        return binding.root
    }

    /**
     * The banner is cleaned up only here, not when the view is destroyed.
     */
    override fun onDestroy() {
        bottomBanner?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        bottomBanner?.onPause()
        super.onPause()
    }

    override fun onResume() {
        bottomBanner?.onResume()
        super.onResume()
    }
}

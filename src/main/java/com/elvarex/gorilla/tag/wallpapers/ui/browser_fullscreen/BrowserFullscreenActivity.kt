/*
 * Shows a web page full screen in a WebView, loading each URL emitted by the view model's loadWeb,
 * and shows the app's own interstitial ads over it. Requests whose URL contains the doubleclick
 * host get an empty response and trigger an interstitial. A link navigation that follows a touch
 * also triggers one. A LoadAdInterstitialTimer command from the view model starts a Timer that
 * creates and loads a new interstitial helper whenever the field is null. The helper's callbacks
 * clear that field again. System bars are hidden in landscape and shown in portrait, and Back
 * steps through web history before closing.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.elvarex.gorilla.tag.wallpapers.databinding.ActivityBrowserFullscreenBinding
import com.elvarex.gorilla.tag.wallpapers.helpers.AdInterstitialHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.FlowObserver
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrowserFullscreenActivity : Hilt_BrowserFullscreenActivity() {

    private lateinit var binding: ActivityBrowserFullscreenBinding
    private val viewModel by viewModels<BrowserFullscreenViewModel>()
    /**
     * Set on ACTION_DOWN and cleared by shouldOverrideUrlLoading, so only the first navigation
     * after a touch shows an ad; navigations without a touch show none.
     */
    private var isTouch = false

    /**
     * Null until the timer's first tick loads an ad, and again after a load failure, show failure
     * or dismiss; the timer thread reads it to decide whether to build a new one.
     */
    var adInterstitialHelper: AdInterstitialHelper? = null
    /**
     * Cancelled in onDestroy so no tick launches an ad load after the activity is gone.
     */
    private var adTimer: Timer? = null

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.web.setOnTouchListener { v, m ->
            if (m.action == MotionEvent.ACTION_DOWN) {
                isTouch = true
            }
            // Returning false leaves the touch unconsumed, so the WebView still scrolls and clicks
            // normally.
            false
        }

        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.web, true);

        // Reports the device's Android release and build ID, with a fixed Chrome version token.
        binding.web.settings.userAgentString =
            "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; Build/" + Build.ID + ") AppleWebKit/537.36 (KHTML, like Gecko)" + " Chrome/89.0.4389.105 Mobile Safari/537.36"
        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.loadWithOverviewMode = true
        binding.web.settings.allowContentAccess = true
        binding.web.settings.domStorageEnabled = true

        binding.web.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Automatic force-dark is applied only when the installed WebView supports the feature;
        // otherwise pages render unchanged.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(binding.web.settings, WebSettingsCompat.FORCE_DARK_AUTO)
        }

        binding.web.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // The progress indicator is hidden after the first finished page, and no code here
                // shows it again.
                binding.progress.post { binding.progress.visibility = View.GONE }
                super.onPageFinished(view, url)
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // A null request becomes the string "null", which matches no ad key and falls
                // through to the default handling.
                val url = request?.url.toString()
                // Ad requests get an empty response and trigger the app's own interstitial
                if (containAd(url)) {
                    // WebView calls shouldInterceptRequest off the main thread, so the ad is shown
                    // from a main-thread coroutine.
                    lifecycleScope.launch(Dispatchers.Main) {
                        adInterstitialHelper?.show()
                    }
                    // The null data stream means the ad slot receives no content.
                    return WebResourceResponse("text/html", "UTF-8", null)
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (isTouch) {
                    adInterstitialHelper?.show()
                    isTouch = false
                }
                // Returning false lets the WebView load the URL itself, so showing an ad never
                // cancels the navigation.
                return false
            }
        }

        viewModel.loadWeb.observe(this) { url ->
            binding.web.loadUrl(url)
        }

        // Only the when branch acts on commands; FlowObserver is given this flow together with an
        // empty block.
        val viewCommands = viewModel.viewCommand.onEach { cmd ->
            when (cmd) {
                is BrowserFullscreenViewModel.ViewCommand.LoadAdInterstitialTimer -> {
                    loadInterstitialTimer(cmd.adNetwork, cmd.unitId, cmd.keywords, cmd.delay, cmd.period)
                }
            }
        }
        FlowObserver(this, viewCommands) {}

        // Any other orientation value leaves the system bars as they are.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape()
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            potrait()
        }

        // For example, after following two links, the first two Back presses return through the
        // pages, and the third closes the activity.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.web.canGoBack()) {
                binding.web.goBack()
            } else {
                finish()
            }
        }
    }

    /**
     * Matches by substring, so any host ending in ".g.doubleclick.net" that is followed by a path
     * matches, and so does the key appearing anywhere in a query string. An empty key list would
     * return false.
     */
    private fun containAd(url: String): Boolean {
        val keys = listOf(".g.doubleclick.net")
        keys.takeIf { it.isNotEmpty() }?.let {
            for (f in it) {
                if (url.contains(f)) {
                    return true
                }
            }
            return false
        }
        return false
    }

    override fun onDestroy() {
        adTimer?.cancel()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applies the same orientation rule as onCreate to the new configuration.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            potrait()
        }
    }

    private fun landscape() {
        val window = window
        val view = window.decorView
        val controller = WindowInsetsControllerCompat(window, view)
        controller.apply {
            hide(WindowInsetsCompat.Type.systemBars())
            // While the bars are hidden, a swipe from the edge shows them briefly.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun potrait() {
        val window = window
        val view = window.decorView
        val controller = WindowInsetsControllerCompat(window, view)
        controller.apply {
            show(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Replaces any existing helper. Each callback clears the field, so the next timer tick builds
     * and loads a fresh ad.
     */
    fun loadInterstitial(adNetwork: String, unitId: String, keywords: List<String>) {
        adInterstitialHelper = AdInterstitialHelper(this, adNetwork, unitId, keywords)
        adInterstitialHelper?.onFailedToLoad = {
            adInterstitialHelper = null
        }
        adInterstitialHelper?.onFailedToShow = {
            adInterstitialHelper = null
        }
        adInterstitialHelper?.onDismiss = {
            adInterstitialHelper = null
        }
        adInterstitialHelper?.load()
    }

    private fun loadInterstitialTimer(adNetwork: String, unitId: String, keywords: List<String>, delay: Long,
                                      period: Long) {
        // Every tick builds a helper only when none exists. The callbacks in loadInterstitial
        // reset the field after a load failure, show failure or dismiss, so a later tick loads a
        // fresh ad. With delay 5000 and period 60000, the first check runs at 5 s and then every
        // 60 s, until the activity is destroyed.
        adTimer = Timer()
        adTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (adInterstitialHelper == null) {
                    lifecycleScope
                            .launch(Dispatchers.Main) {
                                loadInterstitial(adNetwork, unitId, keywords)
                            }
                }
            }
        }, delay, period)
    }

}

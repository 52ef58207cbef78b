/*
 * Shows a page of JSON-described widgets in a flexbox list with ad slots, a bottom banner and an
 * interstitial, and turns view-model commands into navigation, links, review prompts and ads. Each
 * emission of the view model's page calls loadPage, which builds a fresh adapter and layout
 * manager, creates one ad helper per configured slot, and hands the adapter a key-to-container map
 * plus the widget objects. Widget clicks go back to the view model through the adapter module's
 * callback, and the view model answers through viewCommand, whose commands are dispatched by a
 * when on their type. pageAdHelperList and bottomBanner are shared by loadPage and the lifecycle
 * callbacks, which resume, pause and destroy each banner, MREC or native helper they hold.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.play.core.review.ReviewManagerFactory
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.databinding.PageFragmentBinding
import com.elvarex.gorilla.tag.wallpapers.helpers.AdBannerHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.AdInterstitialHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.AdMrecHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.AdNativeHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.FlowObserver
import com.elvarex.gorilla.tag.wallpapers.helpers.MyActivity
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyJSONObject
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import com.elvarex.gorilla.tag.wallpapers.repositories.PageRepository
import com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen.BrowserFullscreenActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class PageFragment : Hilt_PageFragment() {

    private val viewModel: PageViewModel by viewModels()
    private val nav by lazy { findNavController() }
    private var _binding: PageFragmentBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView has set it.
     */
    private val binding get() = _binding!!
    /**
     * Replaced, together with layoutManager, by initAdapter on every loadPage; the lifecycle
     * callbacks check isInitialized because no page may have arrived yet.
     */
    private lateinit var widgetListAdapter: WidgetListAdapter
    private lateinit var layoutManager: FlexboxLayoutManager
    /**
     * Null means no interstitial is loaded, or the last one was dismissed or failed to show;
     * onResume and showInterstitialAd rely on this.
     */
    private var adInterstitialHelper: AdInterstitialHelper? = null
    /**
     * The banner living in adContainer; showBottomAd destroys it before replacing it.
     */
    private var bottomBanner: AdBannerHelper? = null
    /**
     * Typed as Any, so every loop over it dispatches on the helper class; types other than the
     * three ad helpers are skipped by those loops.
     */
    var pageAdHelperList = mutableListOf<Any>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PageFragmentBinding.inflate(inflater, container, false)

        // Pull-to-refresh is turned off, so the refresh spinner only moves through showLoading and
        // hideLoading.
        binding.swiperefresh.isEnabled = false
        binding.swiperefresh.isRefreshing = false

        viewModel.title.observe(viewLifecycleOwner) {
            // The cast throws if the host activity is not an AppCompatActivity.
            val activity = activity as AppCompatActivity
            activity.supportActionBar?.title = it
        }

        // Null states are ignored. Each non-null state destroys the banner before it and builds a
        // new one in adContainer.
        viewModel.bottomAd.observe(viewLifecycleOwner) { state ->
            state?.let { showBottomAd(state.adNetwork, state.unitId, state.keywords) }
        }

        // Commands are handled inside the flow's own onEach, so the onEach passed to FlowObserver
        // has nothing left to do.
        FlowObserver(
            lifecycleOwner = this@PageFragment,
            flow = viewModel.viewCommand.onEach { command ->
                when (command) {
                    PageViewModel.ViewCommand.ShowLoading -> showLoading()
                    PageViewModel.ViewCommand.HideLoading -> hideLoading()
                    is PageViewModel.ViewCommand.ShowError -> showError(command.msg)
                    PageViewModel.ViewCommand.HideError -> hideError()
                    is PageViewModel.ViewCommand.GoToContentPage -> {
                        // For this command the url field carries the page content, which
                        // goToContentPage passes on under the "url" key.
                        goToContentPage(command.title, command.url)
                    }
                    is PageViewModel.ViewCommand.GoToFullscreenPage -> {
                        goToFullscreenPage(command.title, command.url)
                    }
                    is PageViewModel.ViewCommand.GoToLink -> {
                        goToLink(command.url)
                    }
                    is PageViewModel.ViewCommand.GoToLiveWallpaperPage -> {
                        goToLiveWallpaperPage(command.title, command.url, command.extra)
                    }
                    is PageViewModel.ViewCommand.GoToMusicPage -> {
                        goToMusicPage(command.title, command.url)
                    }
                    is PageViewModel.ViewCommand.GoToWallpaperPage -> {
                        goToWallpaperPage(command.title, command.url, command.extra)
                    }
                    is PageViewModel.ViewCommand.GoToWebPage -> {
                        goToWebPage(command.title, command.url)
                    }
                    is PageViewModel.ViewCommand.GoToCustomTabChrome -> {
                        goToCustomTabChrome(command.url)
                    }
                    PageViewModel.ViewCommand.ShowReview -> {
                        showReview()
                    }
                    is PageViewModel.ViewCommand.LoadAdInterstitial -> {
                        // Each such command replaces any interstitial loaded before.
                        loadInterstitialAd(command.adNetwork, command.unitId, command.keywords)
                    }
                    // With no interstitial loaded this reports a failure to the view model instead
                    // of showing anything.
                    PageViewModel.ViewCommand.ShowAdInterstitial -> showInterstitialAd()
                    is PageViewModel.ViewCommand.ShowExtraAds -> {
                        showExtraAds(command.adNetwork, command.unitId, command.keywords)
                    }
                }
            },
            onEach = {}
        )

        // Every page emission rebuilds the adapter, layout manager and page ads from scratch.
        viewModel.page.observe(viewLifecycleOwner) { state ->
            loadPage(state)
        }

        // The error text starts hidden; only a ShowError command reveals it.
        hideError()

        return binding.root
    }

    /**
     * Ad helpers are resumed first; once the fragment is resumed, a missing interstitial makes the
     * view model request a new one, so each return to the page can reload one that was dismissed
     * or failed.
     */
    override fun onResume() {
        bottomBanner?.onResume()
        pageAdHelperList.forEach { ad ->
            when (ad) {
                is AdBannerHelper -> ad.onResume()
                is AdMrecHelper -> ad.onResume()
                is AdNativeHelper -> ad.onResume()
            }
        }
        super.onResume()
        if (adInterstitialHelper == null) {
            viewModel.loadInterstitialAd()
        }
    }

    /**
     * Ads are paused and widgets told through onPagePause before the fragment itself pauses; the
     * hook is skipped when no page has loaded.
     */
    override fun onPause() {
        bottomBanner?.onPause()
        pageAdHelperList.forEach { ad ->
            when (ad) {
                is AdBannerHelper -> ad.onPause()
                is AdMrecHelper -> ad.onPause()
                is AdNativeHelper -> ad.onPause()
            }
        }
        if (::widgetListAdapter.isInitialized) widgetListAdapter.module.onPagePause?.invoke()
        super.onPause()
    }

    /**
     * Releases the bottom banner and every page ad, then lets the widgets clean up through
     * onPageDestroy.
     */
    override fun onDestroy() {
        bottomBanner?.onDestroy()
        pageAdHelperList.forEach { ad ->
            when (ad) {
                is AdBannerHelper -> ad.onDestroy()
                is AdMrecHelper -> ad.onDestroy()
                is AdNativeHelper -> ad.onDestroy()
            }
        }
        if (::widgetListAdapter.isInitialized) widgetListAdapter.module.onPageDestroy?.invoke()

        super.onDestroy()
    }

    override fun onStop() {
        if (::widgetListAdapter.isInitialized) widgetListAdapter.module.onPageStop?.invoke()
        super.onStop()
    }

    /**
     * Runs on the main thread for each page emission. The progress indicator is shown and later
     * hidden through post, so both changes happen on a later pass of the UI thread.
     */
    private fun loadPage(state: PageRepository.PageItem) {
        binding.progress.let { it.post(it::show) }
        // A new adapter and module each time, so the previous page's adViewList and callbacks are
        // never reused.
        initAdapter()
        val jWidgets: JSONArray = state.widgets

        // Layout constants are looked up by name; unknown names fall back to the defaults
        layoutManager.flexDirection = runCatching {
            // getField reads the public static constant whose name matches exactly: "COLUMN" gives
            // FlexDirection.COLUMN, while "column" or an empty name throws NoSuchFieldException,
            // which runCatching turns into ROW.
            FlexDirection::class.java.getField(state.flexDirection).getInt(null)
        }.getOrDefault(FlexDirection.ROW)
        layoutManager.flexWrap = runCatching {
            FlexWrap::class.java.getField(state.flexWrap).getInt(null)
        }.getOrDefault(FlexWrap.WRAP)
        layoutManager.justifyContent = runCatching {
            JustifyContent::class.java.getField(state.flexJustifyContent).getInt(null)
        }.getOrDefault(JustifyContent.FLEX_START)
        layoutManager.alignItems = runCatching {
            AlignItems::class.java.getField(state.flexAlignItems).getInt(null)
        }.getOrDefault(AlignItems.STRETCH)

        // Maps each key of state.ads to the FrameLayout its ad is drawn in, or to null when that
        // slot gets no view; the adapter receives this map through its module.
        val adViewList = mutableMapOf<String, FrameLayout?>()
        // ADs ---- Start
        // The ads of a page delivered before, into an earlier view, are released first.
        pageAdHelperList.forEach { ad ->
            when (ad) {
                is AdBannerHelper -> ad.onDestroy()
                is AdMrecHelper -> ad.onDestroy()
                is AdNativeHelper -> ad.onDestroy()
            }
        }
        // A new list, so helpers created below are never mixed with the ones just destroyed.
        pageAdHelperList = mutableListOf()

        // With page ads off the map stays empty and the adapter is told adPageEnable is false.
        if (state.adPageEnable) {
            val keys = state.ads.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val infoJSON = state.ads.getSafetyJSONObject(key)
                // A slot with no object or no "type" gets "", which the when below maps to a null
                // container.
                val adType = infoJSON?.getSafetyString("type") ?: ""
                // An explicit unitId wins; otherwise the type picks the page-wide id, e.g.
                // {"type":"NATIVE_SMALL"} uses nativeUnitId, while "MREC" or an unknown type falls
                // to rectangleBannerUnitId.
                val adUnitId = infoJSON?.getSafetyString("unitId") ?: when (adType) {
                    "BANNER" -> state.bannerUnitId
                    "NATIVE_MEDIUM", "NATIVE_SMALL" -> state.nativeUnitId
                    else -> state.rectangleBannerUnitId
                }
                // Without a context no view can be built, so the slot is recorded as empty.
                if (context != null) {
                    // lifecycleScope dispatches on Dispatchers.Main.immediate and this runs on the
                    // main thread, so the block starts at once: each container is in adViewList
                    // and each helper in pageAdHelperList before load() is called.
                    lifecycleScope.launch {
                        when (adType) {
                            "BANNER" -> {
                                // The helper draws into this new FrameLayout; the adapter finds it
                                // under the slot's key and places it in the list.
                                val frameLayout = FrameLayout(requireContext())
                                val adBannerHelper = AdBannerHelper(
                                    frameLayout,
                                    requireActivity(),
                                    state.adNetwork,
                                    adUnitId,
                                    state.keywords
                                )
                                adViewList[key] = frameLayout
                                pageAdHelperList.add(adBannerHelper)
                                adBannerHelper.load()
                            }

                            "MREC" -> {
                                val frameLayout = FrameLayout(requireContext())
                                val adMrecHelper = AdMrecHelper(
                                    frameLayout,
                                    requireActivity(),
                                    state.adNetwork,
                                    adUnitId,
                                    state.keywords
                                )
                                adViewList[key] = frameLayout
                                pageAdHelperList.add(adMrecHelper)
                                adMrecHelper.load()
                            }

                            "MREC_ADAPTIVE" -> {
                                val frameLayout = FrameLayout(requireContext())
                                // Same helper as MREC, with "MREC_ADAPTIVE" passed as an extra
                                // argument.
                                val adMrecHelper = AdMrecHelper(
                                    frameLayout,
                                    requireActivity(),
                                    state.adNetwork,
                                    adUnitId,
                                    state.keywords,
                                    "MREC_ADAPTIVE"
                                )
                                adViewList[key] = frameLayout
                                pageAdHelperList.add(adMrecHelper)
                                adMrecHelper.load()
                            }

                            "NATIVE_SMALL" -> {
                                val frameLayout = FrameLayout(requireContext())
                                // Native ads take a size name, "SMALL" here and "MEDIUM" below,
                                // and their keyword list comes last, unlike the banner and MREC
                                // helpers.
                                val adMrecHelper = AdNativeHelper(
                                    frameLayout,
                                    requireActivity(),
                                    state.adNetwork,
                                    adUnitId,
                                    "SMALL",
                                    state.keywords
                                )
                                adViewList[key] = frameLayout
                                pageAdHelperList.add(adMrecHelper)
                                adMrecHelper.load()
                            }

                            "NATIVE_MEDIUM" -> {
                                val frameLayout = FrameLayout(requireContext())
                                val adMrecHelper = AdNativeHelper(
                                    frameLayout,
                                    requireActivity(),
                                    state.adNetwork,
                                    adUnitId,
                                    "MEDIUM",
                                    state.keywords
                                )
                                adViewList[key] = frameLayout
                                pageAdHelperList.add(adMrecHelper)
                                adMrecHelper.load()
                            }

                            else -> adViewList[key] = null
                        }
                    }
                } else {
                    // Keeps the key in the map even though no view exists, matching the
                    // unknown-type case.
                    adViewList[key] = null
                }
            }
        }
        // ADs ---- END
        val widgets = mutableListOf<JSONObject>()

        // Copies the JSONArray into a list for submitList; getJSONObject throws JSONException if
        // an element is not an object.
        for (i in 0 until jWidgets.length()) {
            val jWidget = jWidgets.getJSONObject(i)
            widgets.add(jWidget)
        }

        // The module is filled before the adapter is attached and the list submitted, so the first
        // bind already sees the ad flag and containers.
        widgetListAdapter.module.adPageEnable = state.adPageEnable
        widgetListAdapter.module.adViewList = adViewList

        binding.list.adapter = widgetListAdapter
        binding.list.layoutManager = layoutManager
        widgetListAdapter.submitList(widgets)
        binding.progress.let { it.post(it::hide) }
    }

    /**
     * Every callback is set before load() runs. Dismissal and show failure clear the field first,
     * so later calls see no interstitial; a click only reports to the view model.
     */
    private fun loadInterstitialAd(adNetwork: String, unitId: String, keywords: List<String>) {
        adInterstitialHelper = null
        adInterstitialHelper = AdInterstitialHelper(
            requireActivity(), adNetwork, unitId, keywords
        )
            .apply {
                onFailedToShow = {
                    adInterstitialHelper = null
                    viewModel.onInterstitialAdFailedToShow()
                }
            }
        adInterstitialHelper?.onDismiss = {
            adInterstitialHelper = null
            viewModel.onInterstitialAdDismissed()
        }
        adInterstitialHelper?.onClick = {
            viewModel.onInterstitialAdClicked()
        }
        adInterstitialHelper?.load()
    }

    /**
     * The earlier banner is destroyed before a new one is built in the same adContainer.
     */
    private fun showBottomAd(adNetwork: String, unitId: String, keywords: List<String>) {
        bottomBanner?.onDestroy()
        bottomBanner = AdBannerHelper(
            binding.adContainer, requireActivity(),
            adNetwork, unitId, keywords
        ).apply { load() }
    }

    /**
     * Widget clicks reach the view model only for the actions "navigate" and "openUrl"; any other
     * action is ignored. The cast throws if the host is not a MyActivity.
     */
    private fun initAdapter() {
        layoutManager = FlexboxLayoutManager(context)
        widgetListAdapter = WidgetListAdapter()
        widgetListAdapter.module = WidgetListAdapter.Module(
            activity = activity as MyActivity,
            context = context,
            scope = lifecycleScope,
            onWidgetClicked = { action, payload ->
                when (action) {
                    "navigate" -> {
                        viewModel.onNavigate(payload)
                    }
                    "openUrl" -> {
                        viewModel.onOpenUrl(payload)
                    }
                }
            }
        )
    }

    private fun hideError() {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        binding.txtError.visibility = View.INVISIBLE
    }

    /**
     * Showing an error also hides the progress indicator, since the page load is over.
     */
    private fun showError(msg: String) {
        binding.txtError.visibility = View.VISIBLE
        binding.txtError.text = msg
        binding.progress.let { it.post(it::hide) }
    }

    private fun showLoading() {
        binding.swiperefresh.isRefreshing = true
    }

    private fun hideLoading() {
        binding.swiperefresh.isRefreshing = false
    }

    /**
     * A missing interstitial is reported as a failure right away, so the view model does not wait
     * for a dismissal that will never come.
     */
    private fun showInterstitialAd() {
        if (adInterstitialHelper == null) {
            viewModel.onInterstitialAdFailedToShow()
        } else {
            adInterstitialHelper?.show()
        }
    }

    /**
     * The destination reads its arguments under the keys "title" and "url".
     */
    private fun goToMusicPage(title: String, url: String) {
        val arguments = bundleOf(
            "title" to title,
            "url" to url
        )
        nav.navigate(R.id.action_pageFragment_to_musicFragment, arguments)
    }

    /**
     * The id travels under the "extra" key, as in goToLiveWallpaperPage.
     */
    private fun goToWallpaperPage(title: String, url: String, id: String) {
        val arguments = bundleOf(
            "title" to title,
            "url" to url,
            "extra" to id
        )
        nav.navigate(R.id.action_pageFragment_to_wallpaperFragment, arguments)
    }

    private fun goToLiveWallpaperPage(title: String, url: String, id: String) {
        val arguments = bundleOf(
            "title" to title,
            "url" to url,
            "extra" to id
        )
        nav.navigate(R.id.action_pageFragment_to_liveWallpaperFragment, arguments)
    }

    /**
     * Opens another page screen through the self action, with the content under the "url" key.
     */
    private fun goToContentPage(title: String, content: String) {
        val arguments = bundleOf(
            "title" to title,
            "url" to content
        )
        nav.navigate(R.id.action_pageFragment_self, arguments)
    }

    private fun goToWebPage(title: String, url: String) {
        val arguments = bundleOf(
            "title" to title,
            "url" to url
        )
        nav.navigate(R.id.action_pageFragment_to_webFragment, arguments)
    }

    private fun goToFullscreenPage(title: String, url: String) {
        // Opens a separate activity rather than a navigation destination; the extras use the same
        // "title" and "url" keys as the fragment arguments.
        val intent = Intent(context, BrowserFullscreenActivity::class.java).also {
            it.putExtra("title", title)
            it.putExtra("url", url)
        }
        startActivity(intent)
    }

    /**
     * Opens the url in a Custom Tab with instant apps allowed.
     */
    private fun goToCustomTabChrome(url: String) {
        val intentBuilder = CustomTabsIntent.Builder()
        intentBuilder.setInstantAppsEnabled(true)
        val customBuilder = intentBuilder.build()
        customBuilder.launchUrl(requireActivity(), url.toUri())
    }

    private fun goToLink(link: String) {
        // An ACTION_VIEW intent lets the system choose which app opens the link.
        val intent = Intent(Intent.ACTION_VIEW).also {
            it.data = link.toUri()
        }
        // A link that no installed app opens is left unopened.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * The keyword list becomes a String array for the bundle, and navigation goes straight to the
     * destination id instead of through an action.
     */
    private fun showExtraAds(adNetwork: String, unitId: String, keywords: List<String>) {
        val arguments = bundleOf(
            "adNetwork" to adNetwork,
            "unitId" to unitId,
            "keywords" to keywords.toTypedArray()
        )
        nav.navigate(R.id.extraAdsFragment, arguments)
    }

    /**
     * The review request runs asynchronously; the flow is launched only when it succeeds, and a
     * failed request shows nothing.
     */
    private fun showReview() {
        val reviewManager = ReviewManagerFactory.create(requireContext())
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val result = task.result
                reviewManager.launchReviewFlow(requireActivity(), result)
            }
        }
    }
}

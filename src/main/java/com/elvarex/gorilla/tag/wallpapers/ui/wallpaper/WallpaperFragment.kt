/*
 * Shows a grid of wallpapers with ad slots mixed in and sends a chosen wallpaper through a crop
 * screen to the system wallpaper. The view model drives the screen: LiveData supplies the title,
 * the bottom banner and the feed data, and a flow of one-off commands asks the fragment to open
 * the crop preview, load or show an interstitial, show a review prompt or navigate to the
 * extra-ads screen. Feed ads load one slot at a time, with each slot's helper starting the next
 * slot once it shows or fails. Ad helpers are kept in fields so the fragment's pause, resume and
 * destroy callbacks can forward to them. The cropped image comes back through an activity-result
 * launcher that sets the wallpaper through a bottom sheet or directly through WallpaperManager,
 * depending on the API level.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.databinding.WallpaperFragmentBinding
import com.elvarex.gorilla.tag.wallpapers.helpers.AdBannerHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.AdInterstitialHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.AdMrecHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.AdNativeHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.FlowObserver
import com.elvarex.gorilla.tag.wallpapers.helpers.toDP
import com.elvarex.gorilla.tag.wallpapers.repositories.WallpaperRepository
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import java.io.File

@AndroidEntryPoint
class WallpaperFragment : Hilt_WallpaperFragment() {

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes.
     */
    internal val viewModel by viewModels<WallpaperViewModel>()

    private var _binding: WallpaperFragmentBinding? = null
    /**
     * Set in onCreateView; reading binding before that throws because of the !! assertion.
     */
    private val binding get() = _binding!!

    private val nav: NavController by lazy { findNavController() }

    /**
     * The feed in adapter order; the span lookup indexes it by adapter position, so it must be the
     * same list that is handed to the adapter.
     */
    private var listViewItemList: List<WallpaperRepository.Item> = emptyList()
    /**
     * Only the ad slots of the current feed, in feed order; loadFeedAds walks this list by index.
     */
    private var listViewAdItemList: List<WallpaperRepository.AdItem> = emptyList()

    /**
     * Typed Any, so lifecycle forwarding checks each element with when; only AdMrecHelper and
     * AdNativeHelper instances get calls.
     */
    private var listViewAdHelperList = mutableListOf<Any>()
    private var bottomBanner: AdBannerHelper? = null
    private var adInterstitialHelper: AdInterstitialHelper? = null

    private var reviewManager: ReviewManager? = null
    /**
     * Filled asynchronously by requestReview and stays null until a request succeeds; showReview
     * can only launch the flow once this is set.
     */
    private var reviewInfo: ReviewInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = WallpaperFragmentBinding.inflate(inflater, container, false)

        // Assumes the host is an AppCompatActivity; if it has no action bar, the title is silently
        // skipped.
        viewModel.title.observe(viewLifecycleOwner) {
            (activity as AppCompatActivity).supportActionBar?.title = it
        }

        viewModel.bottomAd.observe(viewLifecycleOwner) {
            // A null value leaves any existing banner in place.
            if (it != null) {
                showBottomAd(
                    adNetwork = it.adNetwork,
                    unitId = it.unitId,
                    keywords = it.keywords
                )
            }
        }

        // Each command emitted by the view model is handled once, as it arrives, on the fragment's
        // side.
        FlowObserver(this, viewModel.viewCommand.onEach { command ->
            when (command) {
                is WallpaperViewModel.ViewCommand.GoToPreviewPage -> {
                    goToPreviewPage(command.path)
                }

                is WallpaperViewModel.ViewCommand.LoadInterstitial -> {
                    loadInterstitialAd(
                        adNetwork = command.adNetwork,
                        unitId = command.unitId,
                        keywords = command.keywords
                    )
                }

                // Shows only an ad created by an earlier LoadInterstitial command; if none is
                // held, the view model is told the show failed.
                WallpaperViewModel.ViewCommand.ShowInterstitial -> {
                    showInterstitialAd()
                }

                WallpaperViewModel.ViewCommand.ShowReview -> {
                    showReview()
                }

                is WallpaperViewModel.ViewCommand.ShowExtraAds -> {
                    showExtraAds(
                        adNetwork = command.adNetwork,
                        unitId = command.unitId,
                        keywords = command.keywords
                    )
                }
            }
        }) {}

        // Every emission rebuilds the whole feed, including its ad helpers, through loadWallpaper.
        viewModel.wallpaperLiveData.observe(viewLifecycleOwner) { wallpaperData ->
            binding.progress.visibility = View.GONE
            loadWallpaper(wallpaperData)
        }

        // The spinner stays visible until the first wallpaperLiveData emission hides it.
        binding.progress.visibility = View.VISIBLE
        return binding.root
    }

    /**
     * Feed and banner helpers are released with the fragment itself, not with its view.
     */
    override fun onDestroy() {
        bottomBanner?.onDestroy()
        listViewAdHelperList.forEach { helper ->
            when (helper) {
                is AdMrecHelper -> helper.onDestroy()
                is AdNativeHelper -> helper.onDestroy()
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        bottomBanner?.onPause()
        listViewAdHelperList.forEach { helper ->
            when (helper) {
                is AdMrecHelper -> helper.onPause()
                is AdNativeHelper -> helper.onPause()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        bottomBanner?.onResume()
        listViewAdHelperList.forEach { helper ->
            when (helper) {
                is AdMrecHelper -> helper.onResume()
                is AdNativeHelper -> helper.onResume()
            }
        }
        super.onResume()
        // While no interstitial is held, each resume asks the view model to load one; the ad
        // object is only created when a LoadInterstitial command arrives.
        if (adInterstitialHelper == null) {
            viewModel.loadInterstitialAd()
        }

        // Refreshes the review info on every resume, so a later ShowReview usually finds it ready.
        requestReview()
    }

    /**
     * Registered as a property initializer so the registration happens before the fragment is
     * created, which registerForActivityResult requires.
     */
    private val previewPageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled crop does nothing; on success the returned intent carries the UCrop output
        // Uri.
        if (it.resultCode == Activity.RESULT_OK) {
            try {
                val resultUri = UCrop.getOutput(it.data!!)
                // On API 24 and up the wallpaper is set through SetWallpaperBottomSheet, which
                // runs the success callback; below that, the cropped stream becomes the wallpaper
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SetWallpaperBottomSheet(resultUri, {
                        viewModel.onWallpaperSetSuccess()
                        val message = getString(R.string.wallpaper_set)
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }).show(requireActivity().supportFragmentManager, "SetWallpaperBottomSheet")
                } else {
                    WallpaperManager.getInstance(requireContext().applicationContext).setStream(
                        requireContext().contentResolver.openInputStream(resultUri!!)
                    )
                    viewModel.onWallpaperSetSuccess()
                    val message = getString(R.string.wallpaper_set)
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            } catch (e: Throwable) {
                val message = getString(R.string.failed_to_set_wallpaper)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun goToPreviewPage(pathStr: String) {
        try {
            // Uses the app-specific external "wallpaper" directory and falls back to the cache
            // directory when external storage is unavailable.
            val targetDir =
                requireContext().getExternalFilesDir("wallpaper") ?: requireContext().cacheDir
            if (targetDir == null) {
                val message = getString(R.string.failed_to_set_wallpaper)
                throw Error(message)
            }
            // A fixed file name, so each crop overwrites the previous output.
            val fileName = "wallpaper_mod"
            val targetFile = File(targetDir, fileName)

            val metrics: DisplayMetrics = requireContext().resources.displayMetrics;

            val options = UCrop.Options()
            options.setStatusBarColor(Color.parseColor("#1E1E1E"))
            options.setToolbarColor(Color.parseColor("#1E1E1E"))
            options.setToolbarWidgetColor(Color.parseColor("#EF9A9A"))
            options.setToolbarTitle(getString(R.string.set_wallpaper_toolbar_title))
            // With the bottom controls hidden, the user cannot change the ratio set below.
            options.setHideBottomControls(true)
            // Locks the crop box to the screen's pixel ratio; for example, a 1080x2400 screen
            // gives a 9:20 box.
            options.withAspectRatio(
                metrics.widthPixels.toFloat(),
                metrics.heightPixels.toFloat(),
            )

            // The source path must be a Uri string that UCrop can read; the output goes to the
            // fixed target file.
            val uCrop = UCrop.of(Uri.parse(pathStr), Uri.fromFile(targetFile), )
                .withOptions(options)


            // Opens the UCrop activity, and its result is handled by previewPageResult.
            previewPageResult.launch(uCrop.getIntent(requireContext()))
        } catch (e: Throwable) {
            val message = getString(R.string.failed_to_set_wallpaper)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            return
        }
    }

    private fun requestReview() {
        // Each call creates a new ReviewManager and replaces the stored one.
        val reviewManager = ReviewManagerFactory.create(requireContext())
        this.reviewManager = reviewManager
        // The result is stored only on success; a failed request leaves the previous reviewInfo
        // untouched.
        reviewManager.requestReviewFlow()?.let { reviewInfoTask ->
            reviewInfoTask.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    reviewInfo = task.result
                }
            }
        }
    }

    private fun showReview() {
        reviewManager?.let { reviewManager ->
            val reviewInfo = reviewInfo
            if (reviewInfo != null) {
                // The stored reviewInfo is not cleared, so later ShowReview commands reuse it.
                reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
            } else {
                // With no info yet, this call only requests it, and the current ShowReview shows
                // nothing.
                requestReview()
            }
        } ?: run {
            requestReview()
        }
    }

    private fun loadWallpaper(wallpaperData: WallpaperViewModel.WallpaperData) {
        // Order is kept. Each AdItem gets a fresh FrameLayout so its ad helper has a view to fill
        // before the adapter binds the slot.
        listViewItemList = wallpaperData.images.map { image ->
            // Each ad slot gets its own container for the feed ad
            if (image is WallpaperRepository.AdItem) {
                image.containerView = FrameLayout(requireContext())
            }
            image
        }
        listViewAdItemList = listViewItemList.filterIsInstance<WallpaperRepository.AdItem>()

        val layoutManager = let {
            GridLayoutManager(context, wallpaperData.feedSpan).apply {
                // Ads take a full row and images one cell. With feedSpan 3, the list [img, img,
                // img, ad, img] puts the ad alone on the second row.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        when (listViewItemList[position]) {
                            is WallpaperRepository.AdItem -> wallpaperData.feedSpan
                            else -> 1
                        }
                }
            }
        }

        binding.list.layoutManager = layoutManager
        binding.list.setHasFixedSize(true)
        // Keeps up to 20 off-screen item views before recycling, which cuts down on rebinding of
        // wallpaper and ad cells when the user scrolls back.
        binding.list.setItemViewCacheSize(20)
        binding.list.itemAnimator = null

        binding.list.adapter = WallpaperListAdapter(
            items = listViewItemList,
            useThumb = wallpaperData.useThumb,
            itemHeight = wallpaperData.feedHeight,
            shareText = wallpaperData.shareText
        ).apply {
            // Stable ids rely on the adapter's own getItemId.
            setHasStableIds(true)
            // Only the path is passed on; the view model decides what follows, such as a
            // GoToPreviewPage command.
            onWallpaperClick = { item ->
                viewModel.onSelectWallpaper(item.path)
            }
        }

        // Started empty before loadFeedAds, so the list only holds helpers for the current feed;
        // the helpers of an earlier feed are destroyed first.
        listViewAdHelperList.forEach { helper ->
            when (helper) {
                is AdMrecHelper -> helper.onDestroy()
                is AdNativeHelper -> helper.onDestroy()
            }
        }
        listViewAdHelperList = mutableListOf()

        // Starts the ad chain at the first slot; later slots are reached through the helper
        // callbacks.
        loadFeedAds(
            adNetwork = wallpaperData.adNetwork,
            unitId = wallpaperData.adUnitId,
            type = wallpaperData.adType,
            containerSize = wallpaperData.adContainerSize,
            keywords = wallpaperData.adKeywords,
            index = 0,
        )
    }

    /**
     * Loads the feed ad for listViewAdItemList[index], then the helper's show or failure callback
     * calls this method again with index + 1. For example, three slots load at indexes 0, 1 and 2,
     * and the call with index 3 returns.
     */
    private fun loadFeedAds(
        adNetwork: String,
        unitId: String,
        type: String,
        containerSize: Int,
        keywords: List<String>,
        index: Int,
    ) {
        // Ends the chain after the last slot, and right away when the feed has no ad slots.
        if (index >= listViewAdItemList.size) {
            return
        }

        // NATIVE_SMALL and NATIVE_MEDIUM pick a native helper of that size; any other type string
        // is passed to AdMrecHelper as it is.
        when (type) {
            "NATIVE_SMALL" -> {
                // If the slot has no container, nothing loads and the chain does not continue past
                // this slot.
                listViewAdItemList[index].containerView?.let { container ->
                    container.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        toDP(containerSize, requireContext())
                    )

                    AdNativeHelper(
                        containerView = container,
                        activity = requireActivity(),
                        adNetwork = adNetwork,
                        unitId = unitId,
                        size = "SMALL",
                        keywords = keywords
                    ).also {
                        // Success and failure both advance the chain, so one slot that fails to
                        // load does not block the slots after it.
                        it.onAdShow = {
                            loadFeedAds(
                                adNetwork = adNetwork,
                                unitId = unitId,
                                type = type,
                                containerSize = containerSize,
                                keywords = keywords,
                                index = index + 1,
                            )
                        }
                        it.onAdFailedToLoad = {
                            loadFeedAds(
                                adNetwork = adNetwork,
                                unitId = unitId,
                                type = type,
                                containerSize = containerSize,
                                keywords = keywords,
                                index = index + 1,
                            )
                        }
                    }.also {
                        it.load()
                        // Registered so that the fragment's pause, resume and destroy calls reach
                        // this helper.
                        listViewAdHelperList.add(it)
                    }
                }
            }
            "NATIVE_MEDIUM" -> {
                listViewAdItemList[index].containerView?.let { container ->
                    container.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        toDP(containerSize, requireContext())
                    )

                    AdNativeHelper(
                        containerView = container,
                        activity = requireActivity(),
                        adNetwork = adNetwork,
                        unitId = unitId,
                        size = "MEDIUM",
                        keywords = keywords
                    ).also {
                        it.onAdShow = {
                            loadFeedAds(
                                adNetwork = adNetwork,
                                unitId = unitId,
                                type = type,
                                containerSize = containerSize,
                                keywords = keywords,
                                index = index + 1,
                            )
                        }
                        it.onAdFailedToLoad = {
                            loadFeedAds(
                                adNetwork = adNetwork,
                                unitId = unitId,
                                type = type,
                                containerSize = containerSize,
                                keywords = keywords,
                                index = index + 1,
                            )
                        }
                    }.also {
                        it.load()
                        listViewAdHelperList.add(it)
                    }
                }
            }
            else -> {
                // Unlike the native cases, this keeps the container's default layout params, and
                // containerSize is not applied.
                listViewAdItemList[index].containerView?.let { container ->
                    AdMrecHelper(
                        containerView = container,
                        activity = requireActivity(),
                        adNetwork = adNetwork,
                        unitId = unitId,
                        keywords = keywords,
                        type = type
                    ).also {
                        it.onAdShow = {
                            loadFeedAds(
                                adNetwork = adNetwork,
                                unitId = unitId,
                                type = type,
                                containerSize = containerSize,
                                keywords = keywords,
                                index = index + 1,
                            )
                        }
                        it.onAdFailedToLoad = {
                            loadFeedAds(
                                adNetwork = adNetwork,
                                unitId = unitId,
                                type = type,
                                containerSize = containerSize,
                                keywords = keywords,
                                index = index + 1,
                            )
                        }
                    }.also {
                        it.load()
                        listViewAdHelperList.add(it)
                    }
                }
            }
        }
    }

    private fun showBottomAd(adNetwork: String, unitId: String, keywords: List<String>) {
        // Destroys and replaces any earlier banner. This helper is the one that gets lifecycle calls.
        bottomBanner?.onDestroy()
        // The banner fills binding.adContainer and starts loading right away.
        bottomBanner = AdBannerHelper(
            containerView = binding.adContainer,
            activity = requireActivity(),
            adNetwork = adNetwork,
            unitId = unitId,
            keywords = keywords,
        ).also { it.load() }
    }

    private fun loadInterstitialAd(adNetwork: String, unitId: String, keywords: List<String>) {
        adInterstitialHelper = null
        // Each LoadInterstitial command builds a new helper, which replaces any helper held
        // before.
        adInterstitialHelper = AdInterstitialHelper(
            activity = requireActivity(),
            adNetwork = adNetwork,
            unitId = unitId,
            keywords = keywords,
        ).apply {
            // The helper is cleared on failure or dismissal, so the next resume requests a new
            // one, and showInterstitialAd reports failure until it arrives.
            onFailedToShow = {
                adInterstitialHelper = null
                viewModel.onInterstitialAdFailedToShow()
            }
            onDismiss = {
                adInterstitialHelper = null
                viewModel.onInterstitialAdDismissed()
            }
            // A click keeps the helper; only dismissal or failure releases it.
            onClick = {
                viewModel.onInterstitialAdClicked()
            }
        }
        adInterstitialHelper?.load()
    }

    private fun showInterstitialAd() {
        val ad = adInterstitialHelper
        if (ad == null) {
            viewModel.onInterstitialAdFailedToShow()
        } else {
            ad.show()
        }
    }

    private fun showExtraAds(
        adNetwork: String,
        unitId: String,
        keywords: List<String>,
    ) {
        // The keywords become an array so they fit in the bundle; the destination reads the keys
        // adNetwork, unitId and keywords.
        nav.navigate(
            R.id.extraAdsFragment,
            bundleOf(
                "adNetwork" to adNetwork,
                "unitId" to unitId,
                "keywords" to keywords.toTypedArray()
            ),
            null
        )
    }
}

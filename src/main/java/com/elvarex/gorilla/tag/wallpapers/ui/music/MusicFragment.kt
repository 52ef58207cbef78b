/*
 * Shows a list of music tracks, plays them in a JcPlayer view and carries out ad and review
 * actions for MusicViewModel. In onCreateView, LiveData for the title, the bottom banner and the
 * track list are observed, and ViewCommand values from a flow are turned into play, stop,
 * interstitial, review or extra-ads actions. Row taps go to the view model, and this fragment
 * plays or removes tracks only in response to commands. The interstitial helper is set when an ad
 * loads and cleared when the ad is dismissed or fails to show; onResume asks the view model for a
 * new ad whenever it is null.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.jean.jcplayer.general.Origin
import com.example.jean.jcplayer.model.JcAudio
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.databinding.MusicFragmentBinding
import com.elvarex.gorilla.tag.wallpapers.helpers.AdBannerHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.AdInterstitialHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.FlowObserver
import com.elvarex.gorilla.tag.wallpapers.repositories.MusicRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MusicFragment : Hilt_MusicFragment() {

    // binding
    private var _binding: MusicFragmentBinding? = null
    /**
     * Throws if read before onCreateView sets _binding; nothing here resets it to null.
     */
    private val binding get() = _binding!!

    // viewModel
    private val viewModel: MusicViewModel by viewModels()
    /**
     * Created in onCreateView before the musics observer, which uses it, is registered.
     */
    private lateinit var listAdapter: MusicListAdapter

    // navigation
    private val nav by lazy { findNavController() }

    // ad helpers
    private var bottomBanner: AdBannerHelper? = null
    /**
     * Null means no interstitial is ready to show; both showInterstitialAd and onResume branch on
     * this.
     */
    private var adInterstitialHelper: AdInterstitialHelper? = null

    // review
    private var reviewManager: ReviewManager? = null
    /**
     * Filled only later, from the completion listener in requestReview, and stays null if that
     * request fails.
     */
    private var reviewInfo: ReviewInfo? = null

    // music player
    private fun initPlayer(list: List<MusicRepository.MusicItem>) {
        // Builds a URL-sourced JcAudio for each item and replaces the player's whole playlist with
        // them.
        val jcAudios = list.map {
            JcAudio(it.title, -1, it.url, Origin.URL)
        }
        binding.jcplayer.initPlaylist(jcAudios)
    }

    private fun playMusic(item: MusicRepository.MusicItem) {
        binding.jcplayer.playAudio(
            JcAudio(
                item.title,
                -1,
                item.url,
                Origin.URL
            )
        )
    }

    private fun stopMusic(item: MusicRepository.MusicItem) {
        // Removes the track from the player instead of pausing it, matching it by a new JcAudio
        // built from the same title and url.
        binding.jcplayer.removeAudio(
            JcAudio(
                item.title,
                -1,
                item.url,
                Origin.URL
            )
        )
    }

    // ads
    private fun showBottomAd(adNetwork: String, unitId: String, keywords: List<String>) {
        // Releases any earlier banner before a new helper takes over adContainer.
        bottomBanner?.onDestroy()
        bottomBanner = AdBannerHelper(binding.adContainer, requireActivity(), adNetwork, unitId, keywords)
        bottomBanner?.load()
    }

    private fun loadInterstitialAd(adNetwork: String, unitId: String, keywords: List<String>) {
        adInterstitialHelper = null
        adInterstitialHelper = AdInterstitialHelper(requireActivity(), adNetwork, unitId, keywords)
        // Both callbacks clear the helper, so the next onResume asks the view model to load
        // another interstitial.
        adInterstitialHelper?.onFailedToShow = {
            adInterstitialHelper = null
            viewModel.onInterstitialAdFailedToShow()
        }
        adInterstitialHelper?.onDismiss = {
            adInterstitialHelper = null
            viewModel.onInterstitialAdDismissed()
        }
        adInterstitialHelper?.load()
    }

    private fun showInterstitialAd() {
        // Without a loaded helper, the view model is told at once that showing failed.
        if (adInterstitialHelper == null) viewModel.onInterstitialAdFailedToShow()
        else adInterstitialHelper?.show()
    }

    private fun showExtraAds(adNetwork: String, unitId: String, keywords: List<String>) {
        // Keywords are converted to an array so the bundle can carry them. No navigation options
        // are passed.
        nav.navigate( R.id.extraAdsFragment,
            bundleOf(
                "adNetwork" to adNetwork,
                "unitId" to unitId,
                "keywords" to keywords.toTypedArray()
            ),
            null
        )
    }

    // review
    private fun requestReview() {
        reviewManager = ReviewManagerFactory.create(requireContext()).apply {
            // Only a successful result is stored. A failure leaves reviewInfo null, so the next
            // ShowReview requests again.
            requestReviewFlow().addOnCompleteListener { if (it.isSuccessful) reviewInfo = it.result }
        }
    }

    private fun showReview() {
        // Showing needs both the manager and the review info; until both are set, a ShowReview
        // command only requests them.
        if (reviewManager == null || reviewInfo == null) requestReview()
        else reviewManager?.launchReviewFlow(requireActivity(), reviewInfo!!)
    }

    // view
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = MusicFragmentBinding.inflate(inflater, container, false)

        // A tap does not play anything directly. It only reports the selection to the view model.
        listAdapter = MusicListAdapter {
            viewModel.onMusicSelected(it)
        }

        // The player's notification is set up once for each created view.
        binding.jcplayer.createNotification()

        binding.list.apply {
            layoutManager = LinearLayoutManager(this@MusicFragment.context)
            adapter = listAdapter
        }

        viewModel.title.observe(viewLifecycleOwner) {
            (activity as AppCompatActivity).supportActionBar?.setTitle(it)
        }

        viewModel.bottomAd.observe(viewLifecycleOwner) {
            // A null value leaves the current banner in place.
            it?.run { showBottomAd(adNetwork, unitId, keywords) }
        }

        viewModel.musics.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
            // Each new list updates the adapter and also rebuilds the player's playlist.
            initPlayer(it)
        }

        // view commands are collected while the fragment's lifecycle is active
        FlowObserver(this, viewModel.viewCommand.onEach {
            // Command types not listed here are ignored.
            when (it) {
                is MusicViewModel.ViewCommand.PlayMusic -> playMusic(it.music)
                is MusicViewModel.ViewCommand.StopMusic -> stopMusic(it.music)
                is MusicViewModel.ViewCommand.LoadAdInterstitial -> loadInterstitialAd(
                    it.adNetwork,
                    it.unitId,
                    it.keywords
                )
                // ShowAdInterstitial and ShowReview are single objects, so they are matched by
                // equality, not with is.
                MusicViewModel.ViewCommand.ShowAdInterstitial -> showInterstitialAd()
                MusicViewModel.ViewCommand.ShowReview -> showReview()
                is MusicViewModel.ViewCommand.ShowExtraAds -> showExtraAds(
                    it.adNetwork, it.unitId, it.keywords)
                else -> {}
            }
        }, {})

        return binding.root
    }

    override fun onPause() {
        bottomBanner?.onPause()
        super.onPause()
    }

    override fun onResume() {
        bottomBanner?.onResume()
        super.onResume()
        // Runs after super.onResume, and also on the first resume, when no helper exists yet.
        if (adInterstitialHelper == null) viewModel.loadInterstitialAd()
    }

    override fun onDetach() {
        // onDestroy kills the player as well. It runs before onDetach, so kill is called twice on
        // teardown.
        binding.jcplayer.kill()
        super.onDetach()
    }

    override fun onDestroy() {
        // The banner is released here and not in onDetach.
        bottomBanner?.onDestroy()
        binding.jcplayer.kill()
        super.onDestroy()
    }

}

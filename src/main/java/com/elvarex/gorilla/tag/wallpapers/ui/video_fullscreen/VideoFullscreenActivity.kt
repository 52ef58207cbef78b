/*
 * Plays one video URL full screen, with an interstitial ad handled first under the view model's
 * control. The URL and optional user agent arrive as intent extras and feed an ExoPlayer that is
 * prepared but not started. Commands from the view model either create an AdInterstitialHelper to
 * load and show an ad, or hide the loading view and start playback. The helper's failure and
 * dismiss callbacks clear the field and report back to the view model. Playback pauses on pause
 * and stop, the player is released on back or destroy, and position and play state survive
 * recreation through the saved bundle.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.databinding.ActivityVideoFullscreenBinding
import com.elvarex.gorilla.tag.wallpapers.helpers.AdInterstitialHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.FlowObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class VideoFullscreenActivity : Hilt_VideoFullscreenActivity() {
    companion object {
        const val URL = "Url"
        const val USER_AGENT = "UserAgent"
    }

    private var adInterstitialHelper: AdInterstitialHelper? = null
    private lateinit var binding: ActivityVideoFullscreenBinding
    private var player: ExoPlayer? = null
    private val viewModel: VideoFullscreenViewModel by viewModels()
    private var url: String = ""
    private var userAgent: String = ""

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Missing extras become empty strings; an empty user agent leaves the HTTP factory on its
        // default.
        url = intent.getStringExtra(URL).orEmpty()
        userAgent = intent.getStringExtra(USER_AGENT).orEmpty()

        // Each command is handled as it arrives: LoadInterstitial builds and shows an ad,
        // StartVideo begins playback.
        FlowObserver(
            this,
            viewModel.viewCommand.onEach {
                when (it) {
                    is VideoFullscreenViewModel.ViewCommand.LoadInterstitial -> loadInterstitialAd(
                        adNetwork = it.adNetwork,
                        placement = it.unitId,
                        keywords = it.keywords,
                    )

                    VideoFullscreenViewModel.ViewCommand.StartVideo -> startVideo()
                }
            },
            {}
        )

        player = ExoPlayer.Builder(this).build()
        binding.videoPlayer.player = player
        binding.videoPlayer.findViewById<ImageView>(R.id.exo_close_icon)
            .setOnClickListener { finish() }
        binding.videoPlayer.findViewById<ImageView>(R.id.exo_orientation_icon)
            .setOnClickListener {
                // Flips to the sensor-driven opposite orientation; any orientation other than
                // portrait or landscape leaves the request unchanged.
                when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

                    Configuration.ORIENTATION_LANDSCAPE -> requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
            }

        val dataSourceFactory = DefaultDataSource.Factory(
            this,
            DefaultHttpDataSource.Factory().apply {
                if (userAgent.isNotEmpty()) setUserAgent(userAgent)
            },
        )
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(url))
        player?.setMediaSource(mediaSource)
        // The player buffers while paused so the ad can run first; playback only starts from the
        // StartVideo command or a restored playWhenReady.
        player?.playWhenReady = false
        player?.prepare()

        // An ad is requested only when no helper is held yet.
        if (adInterstitialHelper == null) viewModel.loadInterstitialAd()

        // Back releases the player before finishing; onDestroy calls release again on the same
        // player.
        onBackPressedDispatcher.addCallback(this) {
            player?.release()
            finish()
        }
    }

    private fun loadInterstitialAd(adNetwork: String, placement: String, keywords: List<String>) {
        // Any earlier helper is dropped before a new one is built, and both callbacks clear the
        // field again so a later request starts from null.
        adInterstitialHelper = null
        adInterstitialHelper =
            AdInterstitialHelper(this, adNetwork, placement, keywords).apply {
                onFailedToShow = {
                    adInterstitialHelper = null
                    viewModel.onInterstitialAdFailedToShow()
                }
                onDismiss = {
                    adInterstitialHelper = null
                    viewModel.onInterstitialAdDismissed()
                }
            }
        // The field was just assigned, so this loads and shows the new helper's ad.
        adInterstitialHelper?.loadThenShow()
    }

    private fun startVideo() {
        binding.loadingView.visibility = View.GONE
        player?.play()
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }

    override fun onPause() {
        player?.pause()
        super.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate has prepared the player; keys match onSaveInstanceState, and a
        // missing key gives position 0 and playWhenReady false, e.g. a saved 12000 resumes 12
        // seconds in.
        player?.seekTo(savedInstanceState.getLong("position"))
        player?.playWhenReady = savedInstanceState.getBoolean("playWhenReady")
    }

    override fun onResume() {
        // Draw edge to edge and keep the system bars hidden until swiped in
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // With no player, position 0 and playWhenReady false are saved.
        outState.putLong("position", player?.currentPosition ?: 0)
        outState.putBoolean("playWhenReady", player?.playWhenReady ?: false)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // Pausing here as well as in onPause keeps the player paused if the activity stops without
        // pausing first.
        player?.pause()
        super.onStop()
    }
}

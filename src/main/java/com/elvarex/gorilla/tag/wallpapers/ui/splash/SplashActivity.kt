/*
 * Runs the startup sequence as a command loop: the view model emits view commands, onCreate sends
 * each one to a private method here, and each method reports its outcome through a view-model
 * callback, so the view model decides what runs next. The activity keeps state between commands.
 * The AdMob consent check fills consentInformation, which the form load reads; the form load fills
 * consentForm, which the show step uses; the update check fills the update manager and info for
 * doAppUpdate; and only AppLovin initialization fills the configuration that checkApplovinConsent
 * reads. A command that runs before its producer sees null and takes its fallback branch.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.elvarex.gorilla.tag.wallpapers.databinding.ActivitySplashBinding
import com.elvarex.gorilla.tag.wallpapers.helpers.AdInterstitialHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.FlowObserver
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<SplashViewModel>()
    /**
     * Set by checkAdmobConsent and read again in loadAdmobConsentForm for the consent status, so
     * the check has to come before the load.
     */
    private var consentInformation: ConsentInformation? = null
    private var consentForm: ConsentForm? = null
    /**
     * Stays null until AppLovin initialization completes in initAd; checkApplovinConsent before
     * that reports that no form is available.
     */
    private var appLovinSdkConfiguration: AppLovinSdkConfiguration? = null
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Kept from checkAppUpdate so doAppUpdate can start the flow; while null, doAppUpdate reports
     * onAppFailedGetUpdateInfo instead.
     */
    private var appUpdateInfo: AppUpdateInfo? = null

    companion object {
        /**
         * Passed to startUpdateFlowForResult and matched in onActivityResult, so that only results
         * of the update flow reach the update callbacks.
         */
        private const val RC_UPDATE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setAsFullscreen()

        val shared = PreferenceManager.getDefaultSharedPreferences(this)

        // Night mode is overridden only when a preference is stored: useDarkTheme=false gives
        // MODE_NIGHT_NO, true gives MODE_NIGHT_YES, and a missing key leaves the current default
        // untouched.
        if (shared.contains("useDarkTheme")) {
            val isDark = shared.getBoolean("useDarkTheme", false)
            val mode = if (isDark) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }

            AppCompatDelegate.setDefaultNightMode(mode)
        }

        // onEach only attaches the handler; nothing runs until the flow is collected below.
        // Commands carry their own arguments, such as the network name and keywords for InitAd.
        val commands = viewModel.viewCommand.onEach { command ->
            when (command) {
                is SplashViewModel.ViewCommand.CheckAdmobConsent -> checkAdmobConsent()
                is SplashViewModel.ViewCommand.LoadAdmobConsentForm -> loadAdmobConsentForm()
                is SplashViewModel.ViewCommand.ShowAdmobConsentForm -> showAdmobConsentForm()
                is SplashViewModel.ViewCommand.CheckAppUpdate -> checkAppUpdate()
                is SplashViewModel.ViewCommand.DoAppUpdate -> {
                    doAppUpdate()
                }
                is SplashViewModel.ViewCommand.CheckApplovinConsent -> checkApplovinConsent()
                is SplashViewModel.ViewCommand.LoadApplovinConsentForm -> loadApplovinConsentForm()
                is SplashViewModel.ViewCommand.CheckInstallSource -> checkInstallSource(command.validInstallSource)
                is SplashViewModel.ViewCommand.InitAd -> {
                    initAd(command.adNetwork, command.keywords)
                }
                is SplashViewModel.ViewCommand.GoToMainPage -> goToMain()
                is SplashViewModel.ViewCommand.LoadInterstitialAd ->
                    loadInterstitialAd(command.adNetwork, command.unitId, command.keywords)
            }
        }
        // Collects the commands while the activity's lifecycle is active
        FlowObserver(this, commands) {}
    }

    /**
     * Branches are checked newest API first, so each device takes the first one it qualifies for:
     * API 30 and up use the insets controller, 28–29 add cutout mode to the legacy flags, 22–27
     * use the flags alone, and below 22 nothing changes.
     */
    private fun setAsFullscreen() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                val attrs = window.attributes
                // Short-edges mode lets the layout extend into the display cutout on the short
                // sides of the screen.
                attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.setDecorFitsSystemWindows(false)
                val controller = window.insetsController
                controller?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // Hidden bars reappear briefly on a swipe from the edge and then hide again.
                controller?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val attrs = window.attributes
                attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.setDecorFitsSystemWindows(false)
                val controller = window.insetsController
                controller?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                controller?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                val attrs = window.attributes
                attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                val flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    .or(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                    .or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                    .or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                    .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    .or(View.SYSTEM_UI_FLAG_FULLSCREEN)

                window.decorView.systemUiVisibility = flags
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 -> {
                val flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    .or(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                    .or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                    .or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                    .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    .or(View.SYSTEM_UI_FLAG_FULLSCREEN)
                window.decorView.systemUiVisibility = flags
            }
            else -> Unit
        }
    }

    private fun checkAdmobConsent() {
        // The request states that the user is not under the age of consent.
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Asynchronous: exactly one of the two callbacks reports back, and the success path reads
        // isConsentFormAvailable from the information just updated.
        consentInformation?.requestConsentInfoUpdate(
            this,
            params,
            {
                if (consentInformation?.isConsentFormAvailable == true) {
                    viewModel.onAdmobConsentFormAvailable(true)
                } else {
                    viewModel.onAdmobConsentFormAvailable(false)
                }
            },
            { viewModel.onAdmobCheckConsentFormError() },
        )
    }

    private fun loadAdmobConsentForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            {
                // The form is stored for showAdmobConsentForm. Any status other than REQUIRED,
                // including a null consentInformation, reports that no form is required.
                consentForm = it
                when (consentInformation?.consentStatus) {
                    ConsentInformation.ConsentStatus.REQUIRED -> {
                        viewModel.onAdmobConsentFormRequired(true)
                    }

                    ConsentInformation.ConsentStatus.OBTAINED -> {
                        // Consent already obtained through AdMob is also passed to AppLovin's
                        // privacy settings; other statuses leave that setting as it was.
                        AppLovinPrivacySettings.setHasUserConsent(true, this)
                        viewModel.onAdmobConsentFormRequired(false)
                    }

                    else -> viewModel.onAdmobConsentFormRequired(false)
                }
            },
            { viewModel.onAdmobLoadConsentFormError() },
        )
    }

    private fun showAdmobConsentForm() {
        // Needs a form from loadAdmobConsentForm; with none, the call is skipped and no dismissal
        // is reported.
        consentForm?.show(this) {
            viewModel.onAdmobConsentFormDismissed()
        }
    }

    private fun checkAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // On success, only UPDATE_AVAILABLE reports that an update is needed; every other
        // availability counts as no update. The info is kept either way, and a failed task reports
        // onCheckAppUpdateFailed.
        appUpdateManager?.appUpdateInfo
            ?.addOnSuccessListener {
                appUpdateInfo = it
                if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
                    viewModel.onAppNeedUpdate()
                else viewModel.onAppNoUpdate()
            }
            ?.addOnFailureListener {
                viewModel.onCheckAppUpdateFailed()
            } ?: viewModel.onAppNoUpdate()
    }

    private fun doAppUpdate() {
        appUpdateInfo?.let {
            // The immediate update flow returns its result to onActivityResult under RC_UPDATE.
            appUpdateManager?.startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, this, RC_UPDATE)
        } ?: viewModel.onAppFailedGetUpdateInfo()
    }

    /**
     * A cancelled or failed update flow comes back here; the splash then goes on as after a failed
     * check.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK result sends nothing to the view model.
        if (requestCode == RC_UPDATE && resultCode != RESULT_OK) viewModel.onCheckAppUpdateFailed()
    }

    private fun checkApplovinConsent() {
        // Only APPLIES reports a form as available; DOES_NOT_APPLY, any other state or a missing
        // configuration report false.
        when (appLovinSdkConfiguration?.consentDialogState) {
            AppLovinSdkConfiguration.ConsentDialogState.APPLIES -> {
                viewModel.onApplovinConsentFormAvailable(true)
            }

            AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY -> {
                viewModel.onApplovinConsentFormAvailable(false)
            }

            else -> {
                viewModel.onApplovinConsentFormAvailable(false)
            }
        }
    }

    private fun loadApplovinConsentForm() {
        // The callback fires when the dialog closes, whatever the user chose.
        AppLovinSdk.getInstance(this).userService.showConsentDialog(this) {
            viewModel.onApplovinConsentFormDismissed()
        }
    }

    private fun checkInstallSource(source: List<String>) {
        // API 30 and up read the installer from getInstallSourceInfo, and older versions use
        // getInstallerPackageName.
        val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(packageName).installingPackageName
        } else {
            packageManager.getInstallerPackageName(packageName)
        }

        // A null installer becomes "sideload", so such installs pass only if the list holds that
        // entry. For example, with ["com.android.vending"] and a null installer, the install is
        // reported as invalid.
        if (source.contains(installer ?: "sideload")) {
            viewModel.onValidInstallSource()
        } else {
            viewModel.onInvalidInstallSource()
        }
    }

    /**
     * The network name must be exactly "admob" or "applovin"; any other value, including different
     * casing, reports onAdInitFailed.
     */
    private fun initAd(adNetwork: String, keywords: List<String>) {
        when (adNetwork) {
            "admob" -> {
                MobileAds.initialize(this) {
                    viewModel.onAdInitSuccessfully()
                }
            }

            "applovin" -> {
                AppLovinSdk.getInstance(this).mediationProvider = "max"
                // Keywords are set before initializeSdk runs; an empty list leaves any existing
                // targeting keywords untouched.
                if (keywords.isNotEmpty()) {
                    AppLovinSdk.getInstance(this)
                        .targetingData
                        .keywords = keywords
                }
                AppLovinSdk.initializeSdk(this) {
                    // Stored for the later checkApplovinConsent command.
                    appLovinSdkConfiguration = it
                    viewModel.onAdInitSuccessfully()
                }
            }

            else -> {
                viewModel.onAdInitFailed()
            }
        }
    }

    private fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        finish()
    }

    private fun loadInterstitialAd(adNetwork: String, unitId: String, keywords: List<String>) {
        // A new helper is created for each command. Both callbacks are set before loadThenShow, so
        // they are in place whenever loading or showing completes, and a failure to show is
        // reported through the view model's load-failure callback.
        val adHelper = AdInterstitialHelper(this, adNetwork, unitId, keywords)
        adHelper.onFailedToShow = {
            viewModel.onIntertitialFailedToLoad()
        }
        adHelper.onDismiss = {
            viewModel.onInterstitialDismiss()
        }
        adHelper.loadThenShow()
    }
}

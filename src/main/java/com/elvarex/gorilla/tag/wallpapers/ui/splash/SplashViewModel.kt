/*
 * Runs the splash screen as a chain of steps. The view model sends one ViewCommand at a time
 * through a buffered channel. The view carries out each command and reports the result through one
 * of the on... callbacks, and that callback picks the next command. The order is: update check,
 * config fetch and install-source check, ad setup, Admob or Applovin consent, then an optional
 * splash interstitial. Every ad-related failure goes straight to GoToMainPage. Safe mode in the
 * repository skips all ad steps.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SplashViewModel(
    private val configRepository: ConfigRepository
) : ViewModel() {

    /**
     * With a buffered channel, a command sent before the view starts collecting, such as
     * CheckAppUpdate from init, waits in the buffer instead of being dropped. receiveAsFlow hands
     * each command to a single collector, once.
     */
    private val _viewCommand: Channel<ViewCommand> = Channel(Channel.BUFFERED)
    val viewCommand: Flow<ViewCommand> = _viewCommand.receiveAsFlow()

    /**
     * Queues the first command as soon as the model is created, so the chain starts without any
     * call from the view.
     */
    init {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.CheckAppUpdate)
        }
    }

    /**
     * Shared by every update-check outcome except a needed update. fetchConfig runs before
     * validInstallSource is read, so the list comes from the fetched config. The value is split on
     * commas, so "a,b" gives ["a", "b"] and an empty value gives a single empty entry.
     */
    private fun onAppIsLatest() {
        viewModelScope.launch {
            configRepository.fetchConfig()
            _viewCommand.send(ViewCommand.CheckInstallSource(configRepository.validInstallSource.split(",")))
        }
    }

    fun onAdInitFailed() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.GoToMainPage)
        }
    }

    /**
     * adConsent must equal "admob" or "applovin" exactly to start that consent flow. Any other
     * value, or safe mode, skips consent and opens the main page.
     */
    fun onAdInitSuccessfully() {
        viewModelScope.launch {
            if (!configRepository.isSafeMode) {
                when (configRepository.adConsent) {
                    "admob" -> {
                        _viewCommand.send(ViewCommand.CheckAdmobConsent)
                    }
                    "applovin" -> {
                        _viewCommand.send(ViewCommand.CheckApplovinConsent)
                    }
                    else -> {
                        _viewCommand.send(ViewCommand.GoToMainPage)
                    }
                }
            } else {
                _viewCommand.send(ViewCommand.GoToMainPage)
            }
        }
    }

    fun onAdmobCheckConsentFormError() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.GoToMainPage)
        }
    }

    /**
     * An available form is loaded next. Once it is loaded, onAdmobConsentFormRequired decides
     * whether to show it.
     */
    fun onAdmobConsentFormAvailable(available: Boolean) {
        viewModelScope.launch {
            if (available) {
                _viewCommand.send(ViewCommand.LoadAdmobConsentForm)
            } else {
                _viewCommand.send(ViewCommand.GoToMainPage)
            }
        }
    }

    /**
     * Loading again after a dismiss sends the flow back through onAdmobConsentFormRequired. The
     * Admob flow therefore only leaves for the main page once the form is no longer required, or
     * on an error.
     */
    fun onAdmobConsentFormDismissed() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.LoadAdmobConsentForm)
        }
    }

    fun onAdmobConsentFormRequired(required: Boolean) {
        viewModelScope.launch {
            if (required) {
                _viewCommand.send(ViewCommand.ShowAdmobConsentForm)
            } else {
                _viewCommand.send(ViewCommand.GoToMainPage)
            }
        }
    }

    fun onAdmobLoadConsentFormError() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.GoToMainPage)
        }
    }

    fun onAppFailedGetUpdateInfo() {
        onAppIsLatest()
    }

    fun onAppNeedUpdate() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.DoAppUpdate)
        }
    }

    fun onAppNoUpdate() {
        onAppIsLatest()
    }

    /**
     * This is where the Applovin flow ends, including after a dismiss. With no form to show, the
     * splash interstitial is requested with the configured network, unit id and keywords if
     * enabled. This is the only place that sends LoadInterstitialAd.
     */
    fun onApplovinConsentFormAvailable(available: Boolean) {
        viewModelScope.launch {
            if (available) {
                _viewCommand.send(ViewCommand.LoadApplovinConsentForm)
            } else {
                if (configRepository.adInterstitialSplashEnable) {
                    _viewCommand.send(
                        ViewCommand.LoadInterstitialAd(
                            configRepository.adNetwork,
                            configRepository.adInterstitialUnitId,
                            configRepository.adKeywords
                        )
                    )
                } else {
                    _viewCommand.send(ViewCommand.GoToMainPage)
                }
            }
        }
    }

    fun onApplovinConsentFormDismissed() {
        // The dialog state tells where consent applies, not whether it was given, so checking it
        // again would show the dialog again; the answer is in, so the splash goes on.
        onApplovinConsentFormAvailable(false)
    }

    fun onCheckAppUpdateFailed() {
        onAppIsLatest()
    }

    fun onInterstitialDismiss() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.GoToMainPage)
        }
    }

    fun onIntertitialFailedToLoad() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.GoToMainPage)
        }
    }

    /**
     * Safe mode is set before navigating, so any later check of isSafeMode in this model skips ad
     * setup.
     */
    fun onInvalidInstallSource() {
        viewModelScope.launch {
            configRepository.isSafeMode = true
            _viewCommand.send(ViewCommand.GoToMainPage)
        }
    }

    /**
     * Safe mode may already be on from the repository. In that case ad setup is skipped even when
     * the install source is valid.
     */
    fun onValidInstallSource() {
        viewModelScope.launch {
            if (!configRepository.isSafeMode) {
                _viewCommand.send(
                    ViewCommand.InitAd(
                        configRepository.adNetwork,
                        configRepository.adKeywords
                    )
                )
            } else {
                _viewCommand.send(ViewCommand.GoToMainPage)
            }
        }
    }

    /**
     * The object commands carry no data. The class commands carry config values copied out of the
     * repository at the moment they are sent.
     */
    sealed class ViewCommand {
        object CheckAppUpdate : ViewCommand()
        object DoAppUpdate : ViewCommand()
        object CheckApplovinConsent : ViewCommand()
        object LoadApplovinConsentForm : ViewCommand()
        object CheckAdmobConsent : ViewCommand()
        object LoadAdmobConsentForm : ViewCommand()
        object ShowAdmobConsentForm : ViewCommand()
        class CheckInstallSource(val validInstallSource: List<String>) : ViewCommand()
        class InitAd(val adNetwork: String, val keywords: List<String>) : ViewCommand()
        class LoadInterstitialAd(
            val adNetwork: String,
            val unitId: String,
            val keywords: List<String>
        ) : ViewCommand()

        object GoToMainPage : ViewCommand()
    }
}

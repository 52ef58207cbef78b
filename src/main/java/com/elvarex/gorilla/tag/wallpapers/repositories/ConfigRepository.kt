/*
 * Keeps the app's remote configuration in a private preferences store named "config" and exposes
 * each entry as a property that reads the store on every access. fetchConfig downloads one JSON
 * document and passes it to saveConfig twice: first its "default" object in full, then the object
 * keyed by the device's country code as an overlay. Most values are staged on one shared editor
 * that is applied once at the end, while the few properties with setters write themselves
 * immediately. The ad-enable, review and extra-ad flags are combined with isSafeMode at read time,
 * so that flag, which is true until a config says otherwise, overrides them all.
 */
package com.elvarex.gorilla.tag.wallpapers.repositories

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import androidx.core.content.edit
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.coroutines.awaitString
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyBoolean
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyInt
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyJSONObject
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyLong
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import com.elvarex.gorilla.tag.wallpapers.helpers.putBooleanWithDefault
import com.elvarex.gorilla.tag.wallpapers.helpers.putIntWithDefault
import com.elvarex.gorilla.tag.wallpapers.helpers.putLongWithDefault
import com.elvarex.gorilla.tag.wallpapers.helpers.putStringWithDefault
import com.elvarex.gorilla.tag.wallpapers.models.DrawerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * Holds only a Context and caches nothing, so a value written by fetchConfig is seen by the next
 * property read.
 */
class ConfigRepository(private val context: Context) {
    /**
     * Defaults to true when never stored, which makes every ad, review and extra-ad flag below
     * read false until a config turns it off.
     */
    var isSafeMode: Boolean
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getBoolean("safeMode", true)
        set(value) {
            // Uses commit = true, so the value is on disk when the setter returns, apart from the
            // editor that saveConfig is filling.
            return context.getSharedPreferences("config", Context.MODE_PRIVATE).edit(commit = true) {
                putBoolean("safeMode", value)
            }
        }

    /**
     * A comma-separated list kept as one string. The same literal is the getter's fallback and the
     * value saveConfig stores when the default config omits the key.
     */
    var validInstallSource: String
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("validInstallSource", "com.android.vending,com.google.android.feedback")
            ?: "com.android.vending,com.google.android.feedback"
        set(value) {
            return context.getSharedPreferences("config", Context.MODE_PRIVATE).edit(commit = true) {
                putString("validInstallSource", value)
            }
        }

    /**
     * Needs both the stored flag and isSafeMode to be false. A missing key reads false.
     */
    val adBannerEnable
        get() = !isSafeMode && context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getBoolean("adBannerEnable", false)

    val adBannerUnitId
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("adBannerUnitId", "") ?: ""

    val adConsent
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("adConsent", "applovin") ?: ""

    val adInterstitialBrowserFullscreenDelay
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getLong("adInterstitialBrowserFullscreenDelay", 0L)

    /**
     * Rolls a new number from 0 to 100 inclusive on every read and compares it with the stored
     * threshold N, so the result is true with chance N/101. For example, N = 50 passes rolls
     * 0..49, N = -1 (the missing-key default) never passes, and N of 101 or more always passes
     * unless safe mode is on.
     */
    val adInterstitialBrowserFullscreenEnable
        get() = (Random.nextInt(0..100) < context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getInt("adInterstitialBrowserFullscreenRandomNum", -1)) && !isSafeMode

    /**
     * The 10 * 1000 fallback matches the one saveConfig uses.
     */
    val adInterstitialBrowserFullscreenPeriod
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getLong("adInterstitialBrowserFullscreenPeriod", 10 * 1000L)

    var adInterstitialLastClick
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getLong("adInterstitialLastClick", 0)
        set(value) {
            return context.getSharedPreferences("config", Context.MODE_PRIVATE).edit {
                putLong("adInterstitialLastClick", value)
                apply()
            }
        }

    /**
     * Same per-read roll as adInterstitialBrowserFullscreenEnable, but against
     * adInterstitialRandomNum.
     */
    val adInterstitialEnable
        get() = (Random.nextInt(0..100) < context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getInt("adInterstitialRandomNum", -1)) && !isSafeMode

    /**
     * Same roll against adInterstitialSplashRandomNum. Because each read rolls again, two reads in
     * a row can disagree.
     */
    val adInterstitialSplashEnable
        get() = (Random.nextInt(0..100) < context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getInt("adInterstitialSplashRandomNum", -1)) && !isSafeMode

    val adInterstitialUnitId
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("adInterstitialUnitId", "") ?: ""

    /**
     * Splitting never yields an empty list. A missing or empty value gives one empty string, and
     * "a,b" gives ["a", "b"].
     */
    val adKeywords
        get() = 
            (context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("adKeywords", "") ?: "")
            .split(",")

    /**
     * The setter commits at once, like isSafeMode.
     */
    var adNativeUnitId: String
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("adNativeUnitId", "") ?: ""
        set(value) {
            return context.getSharedPreferences("config", Context.MODE_PRIVATE).edit(commit = true) {
                putString("adNativeUnitId", value)
            }
        }

    val adNetwork
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("adNetwork", "applovin") ?: "applovin"

    /**
     * The getter folds in isSafeMode, so reading false does not mean false was stored. The setter
     * writes the raw flag.
     */
    var adPageEnable: Boolean
        get() = !isSafeMode && context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getBoolean("adPageEnable", false)
        set(value) {
            return context.getSharedPreferences("config", Context.MODE_PRIVATE).edit(commit = true) {
                putBoolean("adPageEnable", value)
            }
        }

    var adRectangleBannerUnitId: String
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("adRectangleBannerUnitId", "") ?: ""
        set(value) {
            return context.getSharedPreferences("config", Context.MODE_PRIVATE).edit(commit = true) {
                putString("adRectangleBannerUnitId", value)
            }
        }

    /**
     * Parses the stored JSON array on every read into DrawerItem values in array order. Missing
     * fields become empty strings, except pageExtra, which becomes "{}". Every element must be a
     * JSON object, and stored text that is not a JSON array makes JSONArray throw JSONException.
     */
    val drawerMenu
        get() = JSONArray(context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("drawerMenu", "[]")!!
        ).let { array ->
            (0 until array.length()).map { index ->
                val item = array.getJSONObject(index)
                DrawerItem(
                    item.getSafetyString("iconUrl") ?: "",
                    item.getSafetyString("name") ?: "",
                    item.getSafetyString("pageType") ?: "",
                    item.getSafetyString("pageUrl") ?: "",
                    item.getSafetyString("pageTitle") ?: "",
                    item.getSafetyString("pageExtra") ?: "{}"
                )
            }
        }

    val drawerWithIcon
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getBoolean("drawerWithIcon", false)

    val enableDrawer
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getBoolean("enableDrawer", false)

    val homePageExtra
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("homePageExtra", "") ?: "{}"

    val homePageTitle
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("homePageTitle", "") ?: ""

    val homePageType
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("homePageType", "") ?: ""

    val homePageUrl
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("homePageUrl", "") ?: ""

    /**
     * "never" (also the default) always gives false, and "oneTime" gives false once a showing has
     * been recorded today. Any other value lets the extra ads show on each read unless isSafeMode
     * is on.
     */
    val showExtraAds: Boolean
        get() = context.getSharedPreferences("config", Context.MODE_PRIVATE).run {
            val data = getString("showExtraAds", "never")
            if (data == "never") return false
            val lastShow = getLong("extraAdsLastShow", 0L)
            // isToday checks whether the stored epoch milliseconds fall on the current local day,
            // so the 0 default never counts as today.
            if (DateUtils.isToday(lastShow) && (data == "oneTime")) return false
            !isSafeMode
        }

    val searchEnable
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getBoolean("searchEnable", false)

    val searchUrl
        get() = context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("searchUrl", "") ?: ""

    /**
     * Same roll as the ad flags, but saveConfig's fallback for this key is 50 rather than -1.
     */
    val showInAppReview
        get() = (Random.nextInt(0..100) < context
            .getSharedPreferences("config", Context.MODE_PRIVATE)
            .getInt("inAppReviewRandomNum", -1)) && !isSafeMode

    /**
     * Records the moment that showExtraAds compares with today. The edit block without commit =
     * true writes in the background.
     */
    fun setExtraAdsTodayShow() {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit {
            putLong("extraAdsLastShow", Date().time)
        }
    }

    /**
     * Writes one JSON object's settings. update is false for the full default pass and true for
     * the country overlay. The four values with setters go through those setters and are committed
     * at once; everything else is only staged on editor and takes effect when the caller applies
     * it.
     */
    private fun saveConfig(editor: SharedPreferences.Editor, json: JSONObject, update: Boolean) {
        // In the overlay pass, a key absent from json keeps the earlier value, because each setter
        // runs only inside let on a non-null result.
        if (update) {
            json.getSafetyBoolean("safeMode")?.let { isSafeMode = it }
            json.getSafetyString("validInstallSource")?.let { validInstallSource = it }

            json.getSafetyString("adRectangleBannerUnitId")?.let { adRectangleBannerUnitId = it }
            json.getSafetyBoolean("adPageEnable")?.let { adPageEnable = it }
        } else {
            // In the full pass every setter runs, with the same fallbacks as the getters, so a key
            // missing from "default" resets that value.
            isSafeMode = json.getSafetyBoolean("safeMode") ?: true
            validInstallSource = json.getSafetyString("validInstallSource") ?: "com.android.vending,com.google.android.feedback"

            adRectangleBannerUnitId = json.getSafetyString("adRectangleBannerUnitId") ?: ""
            adPageEnable = json.getSafetyBoolean("adPageEnable") ?: false
        }
        // Each helper gets the new value, its fallback and update, and the helper decides how a
        // null value is treated in each pass. These three fallbacks come from string resources.
        editor.putStringWithDefault("admobAppId", json.getSafetyString("admobAppId"), context.getString(R.string.default_admob_app_id), update)
        editor.putStringWithDefault("applovinSdkKey", json.getSafetyString("applovinSdkKey"), context.getString(R.string.default_applovin_sdk_key), update)
        editor.putStringWithDefault("oneSignalAppId", json.getSafetyString("oneSignalAppId"), context.getString(R.string.default_onesignal_app_id), update)
        editor.putStringWithDefault("adNetwork", json.getSafetyString("adNetwork"), "applovin", update)
        editor.putStringWithDefault("adKeywords", json.getSafetyString("adKeywords"), "" , update)
        editor.putStringWithDefault("adConsent", json.getSafetyString("adConsent"), "" , update)
        editor.putStringWithDefault("showExtraAds", json.getSafetyString("showExtraAds"), "never" , update)

        editor.putStringWithDefault("homePageType", json.getSafetyString("homePageType"), "" , update)
        editor.putStringWithDefault("homePageUrl", json.getSafetyString("homePageUrl"), "" , update)
        editor.putStringWithDefault("homePageTitle", json.getSafetyString("homePageTitle"), "" , update)
        // The object is stored as its JSON text, so homePageExtra reads it back as a string.
        editor.putStringWithDefault("homePageExtra", json.getSafetyJSONObject("homePageExtra")?.toString(), "{}" , update)
        editor.putBooleanWithDefault("searchEnable", json.getSafetyBoolean("searchEnable"), false, update)
        editor.putStringWithDefault("searchUrl", json.getSafetyString("searchUrl"), "" , update)

        editor.putStringWithDefault("adInterstitialUnitId", json.getSafetyString("adInterstitialUnitId"), "" , update)
        editor.putIntWithDefault("adInterstitialSplashRandomNum", json.getSafetyInt("adInterstitialSplashRandomNum"), -1, update)
        editor.putIntWithDefault("adInterstitialRandomNum", json.getSafetyInt("adInterstitialRandomNum"), -1, update)
        editor.putStringWithDefault("adBannerUnitId", json.getSafetyString("adBannerUnitId"), "" , update)
        editor.putBooleanWithDefault("adBannerEnable", json.getSafetyBoolean("adBannerEnable"), false, update)
        editor.putStringWithDefault("adNativeUnitId", json.getSafetyString("adNativeUnitId"), "" , update)
        editor.putIntWithDefault("adInterstitialBrowserFullscreenRandomNum", json.getSafetyInt("adInterstitialBrowserFullscreenRandomNum"), -1, update)
        editor.putLongWithDefault("adInterstitialBrowserFullscreenDelay", json.getSafetyLong("adInterstitialBrowserFullscreenDelay"), 0L, update)
        editor.putLongWithDefault("adInterstitialBrowserFullscreenPeriod", json.getSafetyLong("adInterstitialBrowserFullscreenPeriod"), 10 * 1000L, update)

        // The fallback here is 50, not the -1 used for the ad thresholds.
        editor.putIntWithDefault("inAppReviewRandomNum", json.getSafetyInt("inAppReviewRandomNum"), 50, update)

        editor.putBooleanWithDefault("enableDrawer", json.getSafetyBoolean("enableDrawer"), false, update)
        editor.putBooleanWithDefault("drawerWithIcon", json.getSafetyBoolean("drawerWithIcon"), false, update)
        // Stored as a plain string that drawerMenu parses later, so it must hold JSON array text.
        editor.putStringWithDefault("drawerMenu", json.getSafetyString("drawerMenu"), "[]" , update)
    }

    /**
     * Must be called from a coroutine. The network request and the preference writes run on the IO
     * dispatcher.
     */
    suspend fun fetchConfig() {
        withContext(Dispatchers.IO) {
            // runCatching absorbs any exception from the request, the parsing or the writing, so
            // the caller gets no sign of failure. If the download or JSON parse fails, nothing is
            // written.
            return@withContext runCatching {
                context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()?.also { editor ->
                    Fuel.get("${context.getString(R.string.config_url)}/1/release.config.json?nocache=true").awaitString()
                        .let { JSONObject(it) }.apply {
                            // Defaults first, then the overrides for the device's country
                            saveConfig(editor, this.getSafetyJSONObject("default") ?: JSONObject(), false)
                            // The region code of the primary locale, such as "US", selects the
                            // top-level object with that key. A country with no entry yields an
                            // empty object, which in the update pass leaves the setter-backed
                            // values unchanged.
                            val country = context.resources.configuration.locale.country
                            saveConfig(editor, this.getSafetyJSONObject(country) ?: JSONObject(), true)
                        }
                    // Applying stores every value staged by both saveConfig passes together, with
                    // the disk write done in the background.
                    editor.apply()
                }
            }
        }
    }
}

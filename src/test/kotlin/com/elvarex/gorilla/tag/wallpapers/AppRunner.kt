package com.elvarex.gorilla.tag.wallpapers

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Drives the app the way the system would: its launcher activity, then each activity it starts. */
object AppRunner {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the launcher activity the manifest names. The device first gets what an install by
     * hand (adb) gives it, or the one installingPackage names: the app's install source.
     */
    fun launch(installingPackage: String? = null): ActivityController<Activity> {
        shadowOf(app.baseContext.packageManager).setInstallSourceInfo(app.packageName, installingPackage, installingPackage)
        // the device's clock shows today's date, as the app's own records do
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun start(intent: Intent): ActivityController<Activity> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Runs the main looper, its clock moving on with real time, for work that also waits on other
     * threads, until condition holds.
     */
    fun runUntil(timeoutMs: Long = 20_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }

    /** Runs a service that the app started, as the system would. */
    fun runService(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<android.app.Service>
        Robolectric.buildService(type, intent).create().startCommand(0, 1)
    }

    /** Runs the launcher activity until it hands on to the next one and finishes: the main screen. */
    fun settle(first: Activity): Activity {
        if (!runUntil(15_000) { first.isFinishing }) return first
        return shadowOf(first).nextStartedActivity?.let { start(it).get() } ?: first
    }

    /** The fragment showing in the activity's navigation host, if it has one. */
    fun fragmentOf(activity: Activity): androidx.fragment.app.Fragment? =
        ((activity as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull { it is NavHostFragment } as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The texts of the visible text views under view, in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

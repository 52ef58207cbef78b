package com.elvarex.gorilla.tag.wallpapers

import android.content.Context
import android.os.Looper
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Writes values into the app's "config" preferences, as a fetched config would. */
fun config(vararg values: Pair<String, Any>) =
    RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit(commit = true) {
        values.forEach { (key, value) ->
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                else -> putString(key, value.toString())
            }
        }
    }

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The value a LiveData holds once the main looper has run. */
fun <T> LiveData<T>.current(): T? {
    var value: T? = null
    observeForever { value = it }
    idle()
    return value
}

/** The next command a view model sends, or null when none comes. */
fun <T> Flow<T>.next(): T? = runBlocking { withTimeoutOrNull(200) { first() } }

/** What the main thread threw and nothing caught while block ran: on a device, a crash. */
fun uncaughtDuring(block: () -> Unit): Throwable? {
    val thread = Thread.currentThread()
    val before = thread.uncaughtExceptionHandler
    var thrown: Throwable? = null
    thread.setUncaughtExceptionHandler { _, e -> thrown = e }
    try { block() } finally { thread.uncaughtExceptionHandler = before }
    return thrown
}

/** Runs the main looper until condition holds, for work that comes back from another thread. */
fun waitFor(condition: () -> Boolean) {
    if (!AppRunner.runUntil(5_000, condition)) throw AssertionError("timed out")
}

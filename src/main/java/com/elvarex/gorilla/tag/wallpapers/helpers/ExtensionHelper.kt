/*
 * Provides stateless helpers for five jobs. They walk a Context back to its Activity and read
 * JSONObject fields as null instead of throwing. They write nullable values into a
 * SharedPreferences editor with a fallback, convert dp to pixels and shuffle a list in place. Each
 * helper works only on its receiver and arguments.
 */
package com.elvarex.gorilla.tag.wallpapers.helpers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.util.TypedValue
import org.json.JSONArray
import org.json.JSONObject
import kotlin.random.Random

// activity
fun Context.findActivity(): Activity {
    // Wrappers are unwrapped through baseContext until an Activity turns up. A context that is not
    // a ContextWrapper, or a chain with no Activity such as the application context, ends in
    // IllegalStateException.
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("no activity")
}




// JSONObject
fun JSONObject.getSafetyBoolean(name: String): Boolean? {
    // Every getSafety helper catches any Throwable, so both a missing key and a value that cannot
    // be converted come back as null.
    return try {
        this.getBoolean(name)
    } catch (e: Throwable) {
        null
    }
}
fun JSONObject.getSafetyFloat(name: String): Float? {
    // The value is read as a double and narrowed, so e.g. 0.1 comes back as the nearest float.
    return try {
        this.getDouble(name).toFloat()
    } catch (e: Throwable) {
        null
    }
}
fun JSONObject.getSafetyInt(name: String): Int? {
    return try {
        this.getInt(name)
    } catch (e: Throwable) {
        null
    }
}
fun JSONObject.getSafetyJSONArray(name: String): JSONArray? {
    return try {
        this.getJSONArray(name)
    } catch (e: Throwable) {
        null
    }
}
fun JSONObject.getSafetyJSONObject(name: String): JSONObject? {
    return try {
        this.getJSONObject(name)
    } catch (e: Throwable) {
        null
    }
}
fun JSONObject.getSafetyLong(name: String): Long? {
    return try {
        this.getLong(name)
    } catch (e: Throwable) {
        null
    }
}
fun JSONObject.getSafetyString(name: String): String? {
    return try {
        this.getString(name)
    } catch (e: Throwable) {
        null
    }
}




// SharedPreferences
fun SharedPreferences.Editor.putBooleanWithDefault(field: String, value: Boolean?, defaultValue: Boolean, inverse: Boolean = false){
    // With inverse set, a null value writes nothing, any stored value stays and defaultValue is
    // ignored; otherwise null writes defaultValue. E.g. with value null and default true, inverse
    // false stores true, while inverse true leaves the key as it was.
    if (inverse){
        if (value != null) {
            putBoolean(field, value)
        }
    } else {
        putBoolean(field, value ?: defaultValue)
    }
}

/**
 * Follows the same null rule as the Boolean variant.
 */
fun SharedPreferences.Editor.putIntWithDefault(field: String, value: Int?, defaultValue: Int, inverse: Boolean = false){
    if (inverse){
        if (value != null) {
            putInt(field, value)
        }
    } else {
        putInt(field, value ?: defaultValue)
    }
}

fun SharedPreferences.Editor.putLongWithDefault(field: String, value: Long?, defaultValue: Long, inverse: Boolean = false){
    if (inverse){
        if (value != null) {
            putLong(field, value)
        }
    } else {
        putLong(field, value ?: defaultValue)
    }
}

fun SharedPreferences.Editor.putStringWithDefault(field: String, value: String?, defaultValue: String, inverse: Boolean = false){
    if (inverse){
        if (value != null) {
            putString(field, value)
        }
    } else {
        putString(field, value ?: defaultValue)
    }
}




// Other

fun toDP(dp: Int, context: Context): Int {
    // DIP units are scaled by display density and truncated, e.g. 10 dp at density 2.625 gives
    // 26.25, returned as 26.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}
/**
 * The Float overload keeps the fraction, returning 26.25 for the same input.
 */
fun toDP(dp: Float, context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics
    )
}
/**
 * Unlike the getSafety helpers, this throws if any element cannot be read as a long; an empty
 * array gives an empty result.
 */
fun JSONArray.toLongArray(): Array<Long> = Array(this.length()) { i -> this.getLong(i)}

fun <T> shuffle(list: MutableList<T>) {
    // Fisher–Yates shuffle: from the last index down, each slot swaps with a random index at or
    // below it. E.g. for size 3, index 2 swaps with one of 0..2, then index 1 with one of 0..1.
    // Lists of size 0 or 1 are left unchanged.
    for (i in list.size - 1 downTo 1) {
        val j = Random.nextInt(i + 1)
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }
}

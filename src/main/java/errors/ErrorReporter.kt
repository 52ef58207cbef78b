package errors

import android.util.Log

/** Logs an error that the app recovers from. */
object ErrorReporter {
    fun report(e: Throwable) {
        Log.e("ErrorReporter", e.toString(), e)
    }
}

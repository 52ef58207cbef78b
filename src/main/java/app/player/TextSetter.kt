/*
 * Sets the given text on the given TextView when the runnable is run.
 */
package app.player

import android.widget.TextView

class TextSetter(val text: String, val textView: TextView) : Runnable {

    override fun run() {
        textView.text = text
    }
}

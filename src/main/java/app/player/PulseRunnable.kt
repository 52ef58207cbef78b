package app.player

import android.view.View
import android.widget.ImageButton
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

/**
 * Plays a short "Pulse" animation on the given view.
 */
class PulseRunnable(button: ImageButton) : Runnable {

    val view: View = button

    override fun run() {
        // Each run restarts a 200 ms pulse on the same button.
        YoYo.with(Techniques.Pulse)
            .duration(200)
            .playOn(view)

    }

}

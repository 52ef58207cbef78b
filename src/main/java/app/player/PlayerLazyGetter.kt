/*
 * Supplies the player holder from the view's context; PlayerHolder.getInstance(...).get() must be
 * non-null.
 */
package app.player

import app.playback.PlayerHolder
import com.example.jean.jcplayer.view.JcPlayerView

class PlayerLazyGetter(val playerView: JcPlayerView) : Function0<PlayerHolder> {
    override fun invoke() : PlayerHolder {
        return PlayerHolder.getInstance(playerView.context).get()!!
    }
}

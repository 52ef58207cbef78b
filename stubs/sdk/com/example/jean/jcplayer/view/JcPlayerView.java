// Stand-in for JcPlayer's JcPlayerView (com.example.jean.jcplayer), which no registry here serves:
// a small player that plays an audio's path through android.media.MediaPlayer and shows the title
// of what plays. It shows no notification.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.jean.jcplayer.model.JcAudio;
import java.util.ArrayList;
import java.util.List;

public class JcPlayerView extends LinearLayout {
    private final TextView title;
    private final List<JcAudio> playlist = new ArrayList<>();
    private MediaPlayer player;
    private JcAudio current;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        addView(title);
    }

    public void initPlaylist(List<JcAudio> playlist) {
        this.playlist.clear();
        this.playlist.addAll(playlist);
    }

    public void playAudio(JcAudio audio) {
        stop();
        current = audio;
        title.setText(audio.getTitle());
        player = new MediaPlayer();
        MediaPlayer preparing = player;
        try {
            preparing.setDataSource(audio.getPath());
            preparing.setOnPreparedListener(MediaPlayer::start);
            preparing.setOnErrorListener((mp, what, extra) -> {
                if (player == mp) stop();
                return true;
            });
            preparing.prepareAsync();
        } catch (Exception e) {
            stop();
        }
    }

    /** Takes the audio out of the playlist, and stops it when it is the one playing. */
    public void removeAudio(JcAudio audio) {
        playlist.remove(audio);
        if (audio.equals(current)) stop();
    }

    public void createNotification() {}

    public void kill() {
        stop();
        playlist.clear();
    }

    private void stop() {
        if (player != null) player.release();
        player = null;
        current = null;
        title.setText(null);
    }
}

// Stand-in for JcPlayer's JcAudio (com.example.jean.jcplayer, not served here): one audio of a
// playlist. Two audios with the same title, path and origin are the same audio.
package com.example.jean.jcplayer.model;

import com.example.jean.jcplayer.general.Origin;
import java.util.Objects;

public class JcAudio {
    private final String title;
    private final Integer position;
    private final String path;
    private final Origin origin;

    public JcAudio(String title, Integer position, String path, Origin origin) {
        this.title = title;
        this.position = position;
        this.path = path;
        this.origin = origin;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JcAudio)) return false;
        JcAudio audio = (JcAudio) other;
        return Objects.equals(title, audio.title) && Objects.equals(path, audio.path) && origin == audio.origin;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, path, origin);
    }
}

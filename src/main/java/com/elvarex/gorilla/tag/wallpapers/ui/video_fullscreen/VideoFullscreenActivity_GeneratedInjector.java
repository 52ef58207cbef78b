/*
 * Component contract for injecting VideoFullscreenActivity's members.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen;

public interface VideoFullscreenActivity_GeneratedInjector {
    void injectVideoFullscreenActivity(VideoFullscreenActivity videoFullscreenActivity);
}

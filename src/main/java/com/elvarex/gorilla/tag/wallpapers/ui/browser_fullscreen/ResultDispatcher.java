/*
 * Adapter that lets one SingleArgFunction act both as a lifecycle Observer and as a success
 * listener, handing each callback to a static handler elsewhere.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen;

import androidx.lifecycle.Observer;

import com.elvarex.gorilla.tag.wallpapers.ui.splash.SplashActivity;
import com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperFragment;

import functions.SingleArgFunction;

import tasks.OnSuccessListener;

// Observer callbacks are routed by kind; success callbacks go to the splash screen.
public final class ResultDispatcher implements OnSuccessListener, Observer {
    public final int kind;
    public final SingleArgFunction target;

    public ResultDispatcher(int i, SingleArgFunction function) {
        this.kind = i;
        this.target = function;
    }

    @Override
    public void onChanged(Object obj) {
        // Only kind 0 reaches BrowserFullscreenActivity.forwardCallback; any other value, such as
        // 1 or -1, falls through to WallpaperFragment.observeViewCommand.
        switch (this.kind) {
            case 0:
                BrowserFullscreenActivity.forwardCallback(this.target, obj);
                return;
            default:
                WallpaperFragment.observeViewCommand(this.target, obj);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Ignores kind: every success result goes, together with the target, to SplashActivity.
        SplashActivity.invokeAppUpdateCallback(this.target, obj);
    }
}

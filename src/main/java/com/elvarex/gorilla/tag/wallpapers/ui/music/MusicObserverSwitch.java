/*
 * Observer that sends each observed value, with target, to one of two static handlers picked by
 * kind.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.music;

import androidx.lifecycle.Observer;

import com.elvarex.gorilla.tag.wallpapers.ui.search.SearchActivity;

import jf.l_2;

public final class MusicObserverSwitch implements Observer {
    public final int kind;
    public final l_2 target;

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 goes to MusicFragment.invokeCallbackZero; every other value, such as 1 or -1,
        // goes to SearchActivity.invokeCallback.
        switch (this.kind) {
            case 0:
                MusicFragment.invokeCallbackZero(this.target, obj);
                return;
            default:
                SearchActivity.invokeCallback(this.target, obj);
                return;
        }
    }

    public MusicObserverSwitch(int kind, l_2 target) {
        this.kind = kind;
        this.target = target;
    }
}

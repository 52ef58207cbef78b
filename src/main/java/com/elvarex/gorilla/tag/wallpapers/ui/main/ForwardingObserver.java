/*
 * Relays each observed value to a stored callback through a static helper picked by kind.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.main;

import androidx.lifecycle.Observer;

import com.elvarex.gorilla.tag.wallpapers.ui.web.WebFragment;

import kotlin.jvm.functions.Function1;

// Observer that forwards values to a callback, via MainActivity (kind 0) or WebFragment.
public final class ForwardingObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public ForwardingObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 goes to MainActivity.invokeCallback, every other value to
        // WebFragment.observeBottomAd; both receive the callback and the new value unchanged.
        switch (this.kind) {
            case 0:
                MainActivity.invokeCallback(this.callback, obj);
                return;
            default:
                WebFragment.observeBottomAd(this.callback, obj);
                return;
        }
    }
}

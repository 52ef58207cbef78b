/*
 * Observer that sends each observed value, with target, to one of two static handlers picked by
 * kind.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page;

import androidx.lifecycle.Observer;

import com.elvarex.gorilla.tag.wallpapers.ui.web.WebFragment;

import jf.l_2;

public final class PageObserverSwitch implements Observer {
    public final int kind;
    public final l_2 target;

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 goes to PageFragment.invokeCreateViewLambda3; every other value, such as 1 or -1,
        // goes to WebFragment.observeUrl.
        switch (this.kind) {
            case 0:
                PageFragment.invokeCreateViewLambda3(this.target, obj);
                return;
            default:
                WebFragment.observeUrl(this.target, obj);
                return;
        }
    }

    public PageObserverSwitch(int kind, l_2 target) {
        this.kind = kind;
        this.target = target;
    }
}

package com.elvarex.gorilla.tag.wallpapers.ui.extraads;

import android.view.MotionEvent;
import android.view.View;

public final class ExtraAdsTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the touch, so the view and its parents get no further handling
        // of it.
        return ExtraAdsFragment.onTouch(motionEvent, view);
    }
}

package com.elvarex.gorilla.tag.wallpapers.ui.extraads;

import android.view.MotionEvent;
import android.view.View;

public final class ExtraAdsTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // As ExtraAdsFragment's close button listener: the touch is never consumed here.
        return false;
    }
}

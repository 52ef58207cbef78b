/*
 * Passes the flag to the style's showBigPictureWhenCollapsed, toggling the picture in collapsed
 * notifications.
 */
package com.elvarex.gorilla.tag.wallpapers.helpers;

import android.app.Notification;

public final class BigPictureStyleHelper {
    public static void applyBigPictureWhenCollapsed(Notification.BigPictureStyle style, final boolean enable) {
        style.showBigPictureWhenCollapsed(enable);
    }
}

/*
 * Registers the given MIME types on a view, paired with a null receive-content listener.
 */
package com.elvarex.gorilla.tag.wallpapers.helpers;

import android.view.View;

public final class ViewContentHelper {
    public static void setContentMimeTypes(final View view, final String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}

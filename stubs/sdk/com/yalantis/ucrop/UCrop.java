// Stand-in for uCrop (com.yalantis.ucrop), which no registry here serves: builds the intent of the
// crop screen (UCropActivity) and reads the cropped image's address from its result.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class UCrop {
    static final String EXTRA_SOURCE = "com.yalantis.ucrop.standin.Source";
    static final String EXTRA_OUTPUT = "com.yalantis.ucrop.standin.Output";
    static final String EXTRA_ASPECT_X = "com.yalantis.ucrop.standin.AspectX";
    static final String EXTRA_ASPECT_Y = "com.yalantis.ucrop.standin.AspectY";
    static final String EXTRA_TITLE = "com.yalantis.ucrop.standin.Title";
    static final String EXTRA_TOOLBAR_COLOR = "com.yalantis.ucrop.standin.ToolbarColor";
    static final String EXTRA_TOOLBAR_WIDGET_COLOR = "com.yalantis.ucrop.standin.ToolbarWidgetColor";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_SOURCE, source);
        extras.putParcelable(EXTRA_OUTPUT, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.extras);
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    /** The cropped image of a RESULT_OK answer. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT);
    }

    public static final class Options {
        final Bundle extras = new Bundle();

        /**
         * Ignored here, unlike uCrop, which colours the status bar.
         */
        public void setStatusBarColor(int color) {}

        public void setToolbarColor(int color) {
            extras.putInt(EXTRA_TOOLBAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            extras.putInt(EXTRA_TOOLBAR_WIDGET_COLOR, color);
        }

        public void setToolbarTitle(String title) {
            extras.putString(EXTRA_TITLE, title);
        }

        /**
         * Ignored here; uCrop hides its bottom controls, and this crop screen has none.
         */
        public void setHideBottomControls(boolean hide) {}

        public void withAspectRatio(float x, float y) {
            extras.putFloat(EXTRA_ASPECT_X, x);
            extras.putFloat(EXTRA_ASPECT_Y, y);
        }
    }
}

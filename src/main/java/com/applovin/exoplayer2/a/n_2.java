/*
 * Stores a kind code and two objects behind three interfaces. Invoke runs a listener callback, a
 * builds one entry per format of a group using a pixel limit derived from the width and height
 * bounds in params, and b forwards its argument to PageFragment. d and e hold different types for
 * each method.
 */
package com.applovin.exoplayer2.a;

import app.util.e0_2;

import android.graphics.Point;

import com.applovin.exoplayer2.ak;
import com.elvarex.gorilla.tag.wallpapers.ui.page.PageFragment;

import pc.d0_2;

public final class n_2 implements com.applovin.exoplayer2.l.p_2.a_2, p9.o_2.a_2, m9.h_2.g_2.a_2, mc.a_2 {

    public final int c;
    public final Object d;
    public final Object e;

    public n_2(int kind, Object target, Object payload) {
        this.c = kind;
        this.d = target;
        this.e = payload;
    }

    @Override
    public d0_2 a(int rendererIndex, e0_2 group, int[] formatSupports) {
        m9.h_2.c_2 params = (m9.h_2.c_2) d;
        int[] mixedMimeTypeSupports = (int[]) e;
        pc.c0_2<Integer> ordering = m9.h_2.j;
        int mixedMimeTypeSupport = mixedMimeTypeSupports[rendererIndex];
        int maxWidth = params.k;
        int maxHeight = params.l;
        boolean orientationMayChange = params.m;
        // Smallest pixel count among formats that still cover 98% of the viewport
        int maxPixels;
        // Both bounds must be finite. If either is Integer.MAX_VALUE, no limit is derived and
        // every format is marked as within bounds.
        if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int i = 0; i < group.c; i++) {
                z7.m0_2 format = group.f[i];
                int width = format.s;
                if (width > 0) {
                    int height = format.t;
                    if (height > 0) {
                        int viewportHeight;
                        int viewportWidth;
                        // When orientation may change and the format's landscape or portrait shape
                        // differs from the bounds', the bounds are swapped. For example, a
                        // 1080x1920 format checked against 1280x720 bounds is fitted into
                        // 720x1280.
                        if (orientationMayChange && (width > height ? 1 : 0) != (maxWidth > maxHeight ? 1 : 0)) {
                            viewportHeight = maxWidth;
                            viewportWidth = maxHeight;
                        } else {
                            viewportWidth = maxWidth;
                            viewportHeight = maxHeight;
                        }
                        int scaledWidth = width * viewportHeight;
                        int scaledHeight = height * viewportWidth;
                        Point point;
                        // Comparing cross products avoids division. When the format is relatively
                        // at least as wide as the bounds, width limits the fit and the height is
                        // rounded up with (a + b - 1) / b. For 854x480 in 1280x720 bounds, 614880
                        // >= 614400, which gives a fitted size of 1280x720.
                        if (scaledWidth >= scaledHeight) {
                            int sdkInt = p9.g0_2.a;
                            int fittedHeight = (scaledHeight + width - 1) / width;
                            point = new Point(viewportWidth, fittedHeight);
                        } else {
                            int sdkInt = p9.g0_2.a;
                            int fittedWidth = (scaledWidth + height - 1) / height;
                            point = new Point(fittedWidth, viewportHeight);
                        }
                        int formatWidth = format.s;
                        int formatHeight = format.t;
                        int pixelCount = formatWidth * formatHeight;
                        // Both sides must reach the truncated 98% of the fitted size. With
                        // 1280x720 bounds that means at least 1254x705, so 1920x1080 and 1280x720
                        // pass while 854x480 fails. The limit then becomes 921600.
                        if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F) && pixelCount < maxPixels) {
                            maxPixels = pixelCount;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        pc.p_2.b_2 emptyList = pc.p_2.d;
        pc.p_2.a_2 builder = new pc.p_2.a_2<>();
        for (int i = 0; i < group.c; i++) {
            z7.m0_2 format = group.f[i];
            int width = format.s;
            int height;
            int pixelCount;
            // A width or height of -1 means the size is unknown, which gives a pixel count of -1;
            // that count fails any finite limit.
            if (width != -1 && (height = format.t) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            // If no format qualified in the first loop, the limit stays Integer.MAX_VALUE and
            // every format passes. In the example above, 1920x1080 (2073600 pixels) fails while
            // 1280x720 and 854x480 pass.
            boolean isWithinMaxConstraints = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            int formatSupport = formatSupports[i];
            builder.c(new m9.h_2.h_3(rendererIndex, group, i, params, formatSupport, mixedMimeTypeSupport, isWithinMaxConstraints));
        }
        return builder.e();
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.g0((b_2.a_2) d, (ak) e, (b_2) listener);
                break;
            case 1:
                a_2.c((b_2.a_2) d, (String) e, (b_2) listener);
                break;
            case 2:
                ((a8.b_2) listener).x0();
                break;
            default:
                q9.s_2 videoSize = (q9.s_2) e;
                ((a8.b_2) listener).b(videoSize);
                int sizeValue = videoSize.c;
                ((a8.b_2) listener).J0();
                break;
        }
    }

    @Override
    public void b(mc.e_2 reviewInfo) {
        PageFragment.invokeShowReviewLambda7((jc.a_2) d, (PageFragment) e, reviewInfo);
    }
}

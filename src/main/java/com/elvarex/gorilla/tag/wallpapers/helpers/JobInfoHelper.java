/*
 * Marks a JobInfo builder's job as expedited by calling setExpedited(true).
 */
package com.elvarex.gorilla.tag.wallpapers.helpers;

import android.app.job.JobInfo;

public final class JobInfoHelper {
    public static void applyExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}

package com.bramelio.plugin.utils;

import android.content.res.Resources;

public final class DisplayUtils {

    /**
     * dp to whole pixels by the system display's density.
     */
    public static int dpToPx(final float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

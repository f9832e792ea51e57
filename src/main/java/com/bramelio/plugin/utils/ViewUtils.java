/*
 * Two overloads that set a view's background, one from a Drawable and one from a drawable resource
 * id.
 */
package com.bramelio.plugin.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewUtils {

    public static void setBackground(final View view, final Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setBackground(final View view, final int resourceId) {
        view.setBackgroundResource(resourceId);
    }
}

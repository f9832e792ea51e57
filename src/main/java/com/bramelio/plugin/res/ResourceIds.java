/*
 * Exposes the generated id of the dialog background drawable as a constant.
 */
package com.bramelio.plugin.res;

import com.bramelio.plugin.R;

public final class ResourceIds {
    public static final int dialogBackground = R.drawable.dialog_background;
}

/*
 * Dialog base that obliges each subclass to provide setMessage for changing the text it shows.
 */
package com.bramelio.plugin.loading;

import android.app.Dialog;
import android.content.Context;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(final Context context) {
        super(context);
    }

    public abstract void setMessage(final String message);
}

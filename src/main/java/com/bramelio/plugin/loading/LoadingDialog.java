/*
 * Shows a 200 by 200 dp loading dialog with a spinning progress bar above a line of white text,
 * all built in code. A message may be set before or after creation: setMessage keeps it in a
 * field, and onCreate copies that field into the new TextView. onCreate nests three views: a 2 dp
 * padded frame, a 20 dp padded panel with the dialog background, and a centred vertical column.
 */
package com.bramelio.plugin.loading;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramelio.plugin.res.ResourceIds;
import com.bramelio.plugin.utils.DisplayUtils;
import com.bramelio.plugin.utils.ViewUtils;

public final class LoadingDialog extends BaseDialog {
    /**
     * Created in onCreate and null before then, which is how setMessage tells whether there is a
     * live view to update.
     */
    private TextView messageView = null;
    /**
     * Last text passed to setMessage. onCreate hands it to the TextView, so a null here shows no
     * text.
     */
    private String message = null;

    public LoadingDialog(final Context context) {
        super(context);
    }

    @Override
    public final void setMessage(final String message) {
        // messageView stays null until onCreate runs; onCreate then shows the message kept here.
        this.message = message;
        if (this.messageView != null) {
            this.messageView.setText(message);
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Base dialog setup runs before any view is built here.
        super.onCreate(savedInstanceState);

        // border
        // --------------------------------------------------------------------
        final FrameLayout borderLayout = new FrameLayout(getContext());
        final RelativeLayout.LayoutParams borderLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        borderLayout.setLayoutParams(borderLayoutParams);
        // The 2 dp padding on every side leaves a band around the panel where this frame's
        // background can show.
        borderLayout.setPadding(DisplayUtils.dpToPx(2.0F), DisplayUtils.dpToPx(2.0F), DisplayUtils.dpToPx(2.0F),
                DisplayUtils.dpToPx(2.0F));
        final int strokeWidth = DisplayUtils.dpToPx(2.0F);
        // Stroke width equals the 2 dp padding, so a stroke would fill exactly that band. The
        // stroke colour and fill are both transparent, and the 3.0f corner radius is in pixels,
        // not dp.
        GradientDrawable frameBgDrawable = new GradientDrawable();
        frameBgDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
        frameBgDrawable.setStroke(strokeWidth, Color.TRANSPARENT);
        frameBgDrawable.setCornerRadius(3.0f);
        frameBgDrawable.setColor(Color.TRANSPARENT);
        ViewUtils.setBackground(borderLayout, frameBgDrawable);

        // main
        // --------------------------------------------------------------------
        final RelativeLayout mainLayout = new RelativeLayout(getContext());
        final RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mainLayout.setLayoutParams(mainLayoutParams);
        mainLayout.setPadding(DisplayUtils.dpToPx(20.0F), DisplayUtils.dpToPx(20.0F), DisplayUtils.dpToPx(20.0F),
                DisplayUtils.dpToPx(20.0F));
        // Centres the child column inside the panel, since the column's params add no position
        // rules.
        mainLayout.setGravity(Gravity.CENTER);
        // Panel background comes from a resource id held in ResourceIds. The 20 dp padding keeps
        // content away from its edges.
        ViewUtils.setBackground(mainLayout, ResourceIds.dialogBackground);

        // center
        // --------------------------------------------------------------------
        final LinearLayout centerLayout = new LinearLayout(getContext());
        centerLayout.setOrientation(LinearLayout.VERTICAL);
        centerLayout.setGravity(Gravity.CENTER);
        centerLayout.setBackgroundColor(Color.TRANSPARENT);
        centerLayout.setPadding(DisplayUtils.dpToPx(20.0F), DisplayUtils.dpToPx(20.0F), DisplayUtils.dpToPx(20.0F),
                DisplayUtils.dpToPx(20.0F));
        final RelativeLayout.LayoutParams centerLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // alignWithParent only affects anchors to missing siblings, and no rules are set, so
        // placement comes from the panel's gravity.
        centerLayoutParams.alignWithParent = true;

        // progress bar, message textView
        // --------------------------------------------------------------------
        final ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setClickable(false);
        final LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(
                DisplayUtils.dpToPx(46.0F), DisplayUtils.dpToPx(46.0F));
        progressBarParams.setMargins(0, 0, 0, DisplayUtils.dpToPx(10.0F));
        messageView = new TextView(getContext());
        messageView.setGravity(Gravity.CENTER);
        // 17 sp scales with the user's font setting, unlike the dp sizes used for the layout.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        messageView.setTextColor(Color.WHITE);
        // Applies any message given before creation. From here on, setMessage writes to this view
        // directly.
        messageView.setText(message);
        final LinearLayout.LayoutParams messageTextViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageTextViewParams.gravity = Gravity.CENTER;
        // The order of the addView calls sets the vertical order: spinner first, text below it.
        centerLayout.addView(progressBar, progressBarParams);
        centerLayout.addView(messageView, messageTextViewParams);

        // root
        // --------------------------------------------------------------------
        mainLayout.addView(centerLayout, centerLayoutParams);
        borderLayout.addView(mainLayout);
        setContentView(borderLayout);
        // The window size is fixed at 200 x 200 dp once the content is set: setting the content
        // lays out a floating window to wrap it, which would undo a size set before.
        getWindow().setLayout(DisplayUtils.dpToPx(200.0F), DisplayUtils.dpToPx(200.0F));
    }
}

/*
 * Checks that a LoadingDialog on the launched activity is 200 dp square and shows a spinner above
 * its message, and that a presenter passes each handled event to its host. The dialog's view tree
 * is walked by child index, so its layout nesting is part of what is checked.
 */
package com.bramelio.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bramelio.plugin.core.event.model.ResultEvent;
import com.bramelio.plugin.loading.LoadingDialog;
import com.bramelio.plugin.presenter.DefaultPresenter;
import com.bramelio.plugin.utils.DisplayUtils;
import com.fendeno.UnityPlayerActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PluginUiTest {

    @Test
    public void loadingDialogShowsASpinnerAboveItsMessage() {
        LoadingDialog dialog = new LoadingDialog(UnityPlayerActivityTest.launch().get());
        dialog.setMessage("加载中...");
        dialog.show();
        WindowManager.LayoutParams window = dialog.getWindow().getAttributes();
        // Expected sizes go through dpToPx, so the check does not depend on the test display's
        // density.
        assertEquals(DisplayUtils.dpToPx(200), window.width);
        assertEquals(DisplayUtils.dpToPx(200), window.height);
        // The content frame's first child is the border, and the first child of the border's first
        // child is the vertical column.
        ViewGroup border = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout center = (LinearLayout) ((ViewGroup) border.getChildAt(0)).getChildAt(0);
        assertEquals(LinearLayout.VERTICAL, center.getOrientation());
        assertEquals(ProgressBar.class, center.getChildAt(0).getClass());
        assertEquals("加载中...", ((TextView) center.getChildAt(1)).getText().toString());
        // setMessage after show must update the same TextView already on screen.
        dialog.setMessage("完成");
        assertEquals("完成", ((TextView) center.getChildAt(1)).getText().toString());
    }

    @Test
    public void presenterHandsEachEventToItsHost() {
        final List<ResultEvent> received = new ArrayList<>();
        ResultEvent event = new ResultEvent(6, "ok");
        // received::add serves as the host, so each onResult call appends the event.
        new DefaultPresenter(received::add).handleEvent(event);
        assertEquals(1, received.size());
        assertSame(event, received.get(0));
    }
}

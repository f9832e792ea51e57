/*
 * Checks that a broadcast to PushReceiver posts one auto-cancelling notification with a fixed
 * title, the sent text, the app icon and a tap intent for UnityPlayerActivity. It also checks that
 * each push replaces the one before, even under another id. A push without an id is expected under
 * id 0.
 */
package com.fendeno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galrozo.pirateclash.yyh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The id extra is left out when noticeId is null, and the main looper is idled so the receiver
     * has run before the caller checks.
     */
    private void push(Integer noticeId, String noticeStr) {
        Intent intent = new Intent(app, PushReceiver.class).putExtra("noticeStr", noticeStr);
        if (noticeId != null)
            intent.putExtra("noticeId", noticeId);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushShowsOnlyTheNewestNotification() {
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        push(3, "航海开始");
        Notification n = notifications.getNotification(3);
        assertEquals("海盗船大作战", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("航海开始", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.app_icon, n.getSmallIcon().getResId());
        assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        push(4, "second");
        // One notification after posting id 4 means id 3 was removed, not just overwritten.
        assertEquals(1, notifications.size());
        assertEquals("second", notifications.getNotification(4).extras.getString(Notification.EXTRA_TEXT));

        push(null, "no id");
        assertEquals(1, notifications.size());
        assertEquals("no id", notifications.getNotification(0).extras.getString(Notification.EXTRA_TEXT));
    }
}

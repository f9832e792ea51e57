/*
 * Launches UnityPlayerActivity as the system would, and checks that the channel SDK starts and
 * that lifecycle events reach the activity callback. launch and logs are also used by the other
 * test classes. launch resolves the manifest's launch intent and runs the activity through setup,
 * and logs joins the messages logged under one tag.
 */
package com.fendeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ym.sdk.YMSDK;
import com.ym.sdk.plugins.YMPay;
import com.ym.sdk.utils.IActivityCallback;
import com.ym.sdk.yyh.YyhPay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    /** Starts the launcher activity as Android does, from the manifest's MAIN/LAUNCHER entry. */
    public static ActivityController<UnityPlayerActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galrozo.pirateclash.yyh");
        assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so YMSDK.init has run when
        // this returns.
        return Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup();
    }

    /** The messages logged under a tag, one a line. */
    public static String logs(String tag) {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            sb.append(item.msg).append('\n');
        return sb.toString();
    }

    @Test
    public void launcherStartsTheChannelSdk() {
        launch();
        List<Object> plugins = YMPay.getInstance().getympayPluginlist();
        // The pay plugin list must build to exactly one plugin, a YyhPay.
        assertEquals(1, plugins.size());
        assertTrue(plugins.get(0) instanceof YyhPay);
        // Nothing is logged under that tag at launch; the init line appears only once the main
        // looper runs 4 seconds of posted work.
        assertEquals("", logs("YYHSDKAPI"));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("singleInit appid=appid-placeholder\n", logs("YYHSDKAPI"));
    }

    @Test
    public void activityHandsItsLifecycleToTheCallback() {
        ActivityController<UnityPlayerActivity> controller = launch();
        final List<String> calls = new ArrayList<>();
        // A dynamic proxy records each called method's name; set after launch, it sees none of the
        // launch's own events.
        YMSDK.getInstance().setActivityCallback((IActivityCallback) Proxy.newProxyInstance(
                IActivityCallback.class.getClassLoader(), new Class<?>[] {IActivityCallback.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        // restart yields onRestart and then onStart, which is why onStart follows onRestart in the
        // expected list.
        controller.pause().stop().restart().resume().newIntent(new Intent());
        controller.get().onActivityResult(1, 0, null);
        controller.get().onRequestPermissionsResult(1, new String[0], new int[0]);
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
                "onActivityResult", "onRequestPermissionsResult", "onPause", "onStop", "onDestroy"), calls);
    }
}

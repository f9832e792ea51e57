/*
 * Lazily created singleton that keeps the launcher activity, the current activity callback and the
 * route back to the game. init stores the activity and empties the shared YMPay list. It then
 * fills that list with an instance of each class named in the comma-separated PAY_PLUGINS string,
 * and builds the USER_PLUGINS classes without keeping them. A class that cannot be built is logged
 * and reported to the game as code 2.
 */
package com.ym.sdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.ym.sdk.plugins.YMPay;
import com.ym.sdk.utils.IActivityCallback;

import java.util.List;

public class YMSDK {

    private static final String TAG = "edlog_YMSDK";

    private static YMSDK instance = null;
    private Activity context;
    private IActivityCallback activityCallback;

    private YMSDK() {
    }

    public static YMSDK getInstance() {
        if (instance == null)
            instance = new YMSDK();
        return instance;
    }

    /**
     * Called by the launcher activity with itself: creates the channel's pay and user plugins.
     */
    public void init(Activity act) {
        // Must come first, since createPlugins passes this activity to each plugin constructor.
        context = act;
        List<Object> payPlugins = YMPay.getInstance().getympayPluginlist();
        payPlugins.clear();
        createPlugins(act.getString(R.string.PAY_PLUGINS), payPlugins);
        createPlugins(act.getString(R.string.USER_PLUGINS), null);
    }

    private void createPlugins(String classNames, List<Object> plugins) {
        for (String name : classNames.split(",")) {
            try {
                // Each class needs a public constructor taking one Activity; names are trimmed, so
                // "a.B, c.D" works.
                Object plugin = Class.forName(name.trim()).getConstructor(Activity.class).newInstance(context);
                if (plugins != null)
                    plugins.add(plugin);
            } catch (Exception e) {
                Log.e(TAG, "plugin " + name + " not created", e);
                onResult(2, e.toString());
            }
        }
    }

    public Bundle getMetaData() {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public void setActivityCallback(IActivityCallback callback) {
        activityCallback = callback;
    }

    public IActivityCallback getActivityCallback() {
        return activityCallback;
    }

    /**
     * Hands a result to the game: 2 start error, 6 item delivered, 7 delivery failed, 8 cancelled.
     */
    public void onResult(int code, String message) {
        // Code and message are joined by a bar, so code 8 with "x" arrives as "8|x" at the
        // SDKCallback object's OnResult.
        UnityPlayer.UnitySendMessage("SDKCallback", "OnResult", code + "|" + message);
    }
}

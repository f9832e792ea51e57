/*
 * Launcher activity that starts the YMSDK singleton with itself on creation. It then relays each
 * lifecycle step, new intent, activity result and permission result to the IActivityCallback that
 * the singleton holds at that moment. Each override runs its superclass method first and forwards
 * afterwards, and skips the forward while no callback is set. The callback is looked up on every
 * event, so one that is set or replaced later applies from the next event on.
 */
package com.fendeno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.IActivityCallback;

/**
 * The game's launcher activity. The engine's player view is not part of this project: the Unity
 * side is a host (see the stand-in in stubs/).
 */
public class UnityPlayerActivity extends Activity {

    // set by the game's scripts through Unity's Java bridge
    public static int UnityPlayerActivity_isjidi = 0;
    /**
     * Static, so one value is shared by every instance of this activity for the life of the
     * process.
     */
    public static int jinshanpaycode = 0;

    /**
     * Called twice per event, once for the null check and once for the forward.
     */
    private IActivityCallback callback() {
        return YMSDK.getInstance().getActivityCallback();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the onCreate forward, so a callback registered while init builds the plugins
        // already receives onCreate.
        YMSDK.getInstance().init(this);
        if (callback() != null) callback().onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (callback() != null) callback().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (callback() != null) callback().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (callback() != null) callback().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (callback() != null) callback().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (callback() != null) callback().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callback() != null) callback().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (callback() != null) callback().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callback() != null) callback().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (callback() != null) callback().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

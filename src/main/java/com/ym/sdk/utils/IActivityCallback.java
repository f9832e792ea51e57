/*
 * Receiver of the launcher activity's lifecycle and result events, each forwarded after the
 * activity's superclass call; onCreate gets no saved state.
 */
package com.ym.sdk.utils;

import android.content.Intent;

public interface IActivityCallback {

    void onStart();

    void onNewIntent(Intent intent);

    void onRestart();

    void onPause();

    void onCreate();

    void onResume();

    void onStop();

    void onDestroy();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}

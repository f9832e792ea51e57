// Stand-in for the Unity engine's player, which can't be had here and is not rebuilt: it only logs
// each message that the Java side sends to the game's scripts, under the tag "Unity".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static final String TAG = "Unity";

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, gameObject + "." + methodName + "(" + message + ")");
    }
}

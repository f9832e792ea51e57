/*
 * Reports the SIM usable only when its state is exactly SIM_STATE_READY; absent, locked or unknown
 * states give false.
 */
package com.ym.sdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SDKTools {

    public static boolean getSimUsable(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}

// Stand-in for the app store's billing SDK (a billing service, not rebuilt). It logs what it is
// asked under the tag "YYHSDKAPI" and answers every payment unpaid; only a test's own call to
// setAnswerPaid makes it answer paid. It never calls the notify URL.
package com.yyh.sdk;

import android.app.Activity;
import android.util.Log;

public class YYHSDKAPI {

    public static final String TAG = "YYHSDKAPI";

    private static boolean answerPaid = false;

    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public static void singleInit(Activity activity, CPInfo cpInfo, Object callback) {
        Log.i(TAG, "singleInit appid=" + cpInfo.appid);
    }

    public static void startPay(Activity activity, PayParams params, PayResultCallback callback) {
        Log.i(TAG, "startPay waresid=" + params.waresid + " cporderid=" + params.cporderid);
        if (answerPaid) {
            callback.onPaySuccess(0, "paid");
        } else {
            callback.onPayFaild(-1, "unpaid");
        }
    }
}

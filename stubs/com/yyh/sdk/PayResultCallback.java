// Stand-in for the app store's billing SDK (a billing service, not rebuilt): a payment's answer.
package com.yyh.sdk;

public interface PayResultCallback {
    void onPaySuccess(int resultCode, String resultInfo);

    void onPayFaild(int resultCode, String resultInfo);
}

/*
 * Payment entry that reports no optional methods and forwards each pay request's item index to the
 * shared YyhSDK singleton.
 */
package com.ym.sdk.yyh;

import android.app.Activity;

import com.ym.sdk.utils.IPay;

public class YyhPay implements IPay {

    public YyhPay(Activity act) {}

    @Override
    public boolean isSupportMethod(String methodName){
        return false;
    }

    @Override
    public void pay(String index){
         YyhSDK.getInstance().pay(index);
    }
}

/*
 * Constructing this class initializes the shared YyhSDK with the given activity, so it must exist
 * before any payment is made; the login, info, game, exit and event calls do nothing.
 */
package com.ym.sdk.yyh;

import android.app.Activity;

import com.ym.sdk.utils.Arrays;
import com.ym.sdk.utils.IUser;

public class YyhUser implements IUser {

    /**
     * This list is empty, so isSupportMethod answers false for every method name.
     */
    private String [] supportedmethod = new String[]{};

    public YyhUser(Activity act) {
        YyhSDK.getInstance().init(act);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(supportedmethod,methodName);
    }


    @Override
    public void login() {
    }

    @Override
    public void aboutInfo() {
    }

    @Override
    public void moreGame() {
    }

    @Override
    public void exit() {
    }

    @Override
    public void SendEvent(String flag, String code, String msg){}
    @Override
    public void CountlyLevel(String flag, String level){}
}

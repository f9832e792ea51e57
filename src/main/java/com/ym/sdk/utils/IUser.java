/*
 * User plugin contract: login, about and more-game screens, exit, and two event-reporting calls
 * taking string arguments.
 */
package com.ym.sdk.utils;

public interface IUser {

    boolean isSupportMethod(String methodName);

    void login();

    void aboutInfo();

    void moreGame();

    void exit();

    void SendEvent(String flag, String code, String msg);

    void CountlyLevel(String flag, String level);
}

/*
 * What YMPay.pay needs of its first plugin: a pay method taking an index string.
 */
package com.ym.sdk.utils;

public interface IPay {

    boolean isSupportMethod(String methodName);

    void pay(String index);
}

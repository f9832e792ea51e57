/*
 * Receives doGet's failure reason, for a non-200 status or an exception.
 */
package com.zenretia.alipay;

public interface OnPayResult {
    void onFail(String msg);
}

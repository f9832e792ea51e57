package com.zenretia.alipay;

public class HttpUtils {

    /**
     * The callback of an asynchronous request: receives the answer's body.
     */
    public interface CallBack {
        void onRequestComplete(String result);
    }
}

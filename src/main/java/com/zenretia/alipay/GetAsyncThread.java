package com.zenretia.alipay;

import android.os.Looper;

final class GetAsyncThread extends Thread
{
    private final String url;
    private final OnPayResult result;
    private final HttpUtils.CallBack call;

    GetAsyncThread(String url, OnPayResult result, HttpUtils.CallBack call)
    {
        this.url = url;
        this.result = result;
        this.call = call;
    }

    @Override
    public final void run()
    {
        try
        {
            Looper.prepare();
            System.out.println("------------------------GET_URL===" + url);
            call.onRequestComplete(HttpUtils.doGet(url, result));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // The loop handles what the request posted, then ends, so the thread does not live on
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}

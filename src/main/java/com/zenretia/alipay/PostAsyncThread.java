/*
 * Worker thread that runs one blocking doPost, hands the answer to the callback, then drains and
 * ends its own Looper so the thread finishes.
 */
package com.zenretia.alipay;

import android.os.Looper;

final class PostAsyncThread extends Thread
{
    private final String url;
    private final String params;
    private final HttpUtils.CallBack callBack;

    PostAsyncThread(String url, String params, HttpUtils.CallBack callBack)
    {
        this.url = url;
        this.params = params;
        this.callBack = callBack;
    }

    @Override
    public final void run()
    {
        try
        {
            // Preparing a Looper lets the callback use handlers on this thread; exceptions are
            // printed and the loop steps below still run.
            Looper.prepare();
            System.out.println("------------------------POST_URL===" + url);
            callBack.onRequestComplete(HttpUtils.doPost(url, params));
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

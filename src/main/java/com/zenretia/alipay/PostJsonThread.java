package com.zenretia.alipay;

import android.os.Looper;

import org.json.JSONObject;

final class PostJsonThread extends Thread
{
    private final String url;
    private final JSONObject jsonObject;

    PostJsonThread(String url, JSONObject jsonObject)
    {
        this.url = url;
        this.jsonObject = jsonObject;
    }

    @Override
    public final void run()
    {
        try
        {
            Looper.prepare();
            System.out.println("------------------------POST_URL===" + url);
            HttpUtils.postJson(url, this.jsonObject);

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

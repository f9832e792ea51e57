/*
 * Blocking HTTP helpers on HttpURLConnection, each with a variant that runs it on a new thread.
 * doGet returns the body of a 200 answer and reports any other status or exception to an
 * OnPayResult. doPost sends a non-blank body and returns the answer, turning every error into an
 * empty or partial string. postJson posts a JSON object and only prints the answer. doGet and
 * doPost use 20-second timeouts, while postJson keeps the connection's defaults.
 */
package com.zenretia.alipay;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public class HttpUtils {

    /**
     * The callback of an asynchronous request: receives the answer's body.
     */
    public interface CallBack {
        /**
         * Runs on the worker thread, not the main thread, with the text that doGet or doPost
         * returned.
         */
        void onRequestComplete(String result);
    }

    /**
     * 以字符串形式返回请求内容 </br>
     * 该函数不能放到UI线程中去执行</br>
     */
    public static String doGet(String url, OnPayResult result) {
        URL localURL;
        // Lines are appended without their line breaks, so a body "a\nb" comes back as "ab".
        StringBuffer sb = new StringBuffer();
        HttpURLConnection conn = null;

        InputStream is = null;
        try {
            localURL = new URL(url);
            conn = (HttpURLConnection) localURL.openConnection();

            // With 20000 ms each, a silent server blocks the call up to about 20 s to connect and
            // 20 s per read.
            conn.setReadTimeout(20000);
            conn.setConnectTimeout(20000);
            conn.setRequestMethod("GET");

            // getResponseCode sends the request; a 404 gives exactly one onFail containing "code
            // is404" and an empty result.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                result.onFail("responseCode is not 200 ...  code is" + conn.getResponseCode() + "，计费失败");
                System.out.println("----------------------conn.getResponseCode()==" + conn.getResponseCode());
                // onFail has been called for this code; a throw would call it again in the catch below
                return sb.toString();

            }

            is = conn.getInputStream();

            BufferedReader rd = new BufferedReader(new InputStreamReader(is));

            String line;
            while ((line = rd.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            // Connection, timeout and read failures are reported here once, and the text read
            // before the failure is still returned.
            result.onFail("系统错误:"+e.getMessage());
            System.out.println("----------------------Exception==" + e.toString());
            e.printStackTrace();
        } finally {
            // Runs after the early return as well as after the normal path.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    System.out.println("----------------------Exception111==" + e.toString());
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return sb.toString();
    }

    /**
     * Returns at once; the body reaches call on the new thread, and failures reach result there
     * too.
     */
    public static void doGetAsyn(final String url, final OnPayResult result, final HttpUtils.CallBack call) {
        new GetAsyncThread(url, result, call).start();
    }

    public static String doPost(String url,String params) {



        HttpURLConnection client = null;
        String result = "";
        BufferedReader reader = null;
        PrintWriter out = null;

        try {
            URL u = new URL(url);
            client = (HttpURLConnection) u.openConnection(); //URL conection channel.

            client.setRequestProperty("accept", "*/*");
            client.setRequestProperty("connection", "Keep-Alive");
            client.setRequestMethod("POST");
            client.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            client.setRequestProperty("charset", "utf-8");
            client.setUseCaches(false); //Will not use caches.
            client.setDoOutput(true);
            client.setDoInput(true);
            client.setReadTimeout(20000);
            client.setConnectTimeout(20000);

            // A null, empty or blank params sends no body, though the method stays POST.
            if (!(params == null || params.trim().equals("")))
            {
                out = new PrintWriter(client.getOutputStream());
                out.print(params);
                out.flush();
            }

            // getInputStream sends the request and throws for statuses of 400 and up, so an error
            // answer ends in the catch and returns "".
            reader = new BufferedReader(new InputStreamReader(client.getInputStream()));
            String line = "";
            while ((line = reader.readLine()) != null)
            {
                // Concatenation drops line breaks, as in doGet.
                result += line;
            }
            System.out.println("-------------------result===" + result);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if( out != null)
                out.close();
            try {
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }


    /**
     * Returns at once; callBack gets the answer, or "" on failure, on the new thread.
     */
    public static void doPostAsyn(final String url, final String params, final HttpUtils.CallBack callBack) {
        new PostAsyncThread(url, params, callBack).start();
    }

    /**
     * Blocking; the answer is only printed and every failure is caught, so the caller learns
     * nothing of the outcome.
     */
    public static void postJson(String pay_url, JSONObject merchantRegisterJSON){

        HttpURLConnection client =null;
        try
        {
            URL u = new URL(pay_url);
            client = (HttpURLConnection) u.openConnection();
            client.setDoOutput(true);// 使用 URL 连接进行输出
            client.setDoInput(true); //使用 URL 连接进行输入
            client.setRequestMethod("POST"); //发送请求的方式是 POST
            client.setUseCaches(false);
            client.setInstanceFollowRedirects(true);
            client.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
            client.connect(); //连接
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            // The JSON text goes out as UTF-8 bytes, so non-ASCII values arrive intact.
            out.write(merchantRegisterJSON.toString().getBytes("UTF-8"));
            out.flush();
            out.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream())); //获取响应
            StringBuffer result = new StringBuffer("");
            String line = "";
            while ((line = reader.readLine()) != null){
                result.append(new String(line.getBytes(),"utf-8"));
            }
            System.out.println("postJson-------------------------result===" + result);
            reader.close();
            client.disconnect(); //关闭连接

        }
        catch(MalformedURLException e){
            e.printStackTrace();
            System.out.println("postJson-------------------------MalformedURLException===" + e.toString());
        }
        catch(UnsupportedEncodingException e){
            e.printStackTrace();
            System.out.println("postJson-------------------------UnsupportedEncodingException===" + e.toString());
        }
        catch (IOException e){
            e.printStackTrace();
            System.out.println("postJson-------------------------IOException===" + e.toString());
        }
        finally {
            if (client != null)
                client.disconnect();
        }


    }

    /**
     * Returns at once; the post runs on a PostJsonThread and nothing reports back.
     */
    public static void postJsonAsyc(final String url, final   JSONObject jsonObject)
    {
        new PostJsonThread(url,jsonObject).start();
    }

}

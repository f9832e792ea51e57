/*
 * Wraps a third-party payment API behind a lazily created singleton. init schedules a delayed SDK
 * initialization, loads the account info from app meta-data and stores the activity. pay must come
 * after init, because it reads that stored activity. It maps the item index to a ware id, builds
 * the order parameters and starts payment. The payment callback then reports success or failure
 * through YMSDK.onResult.
 */
package com.ym.sdk.yyh;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.ym.sdk.R;
import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.IActivityCallback;
import com.yyh.sdk.CPInfo;
import com.yyh.sdk.PayParams;
import com.yyh.sdk.PayResultCallback;
import com.yyh.sdk.YYHSDKAPI;

public class YyhSDK {

    private static final String TAG = "edlog_yyhSDK";

    private static YyhSDK instance = null;
    /**
     * Set by init and used both by the delayed SDK initialization and by every pay call; calling
     * pay before init throws NullPointerException at the app name lookup.
     */
    private Activity actcontext;

    public static final int WARES_ID_2 = 2;
    public static final int WARES_ID_3 = 3;
    public static final int WARES_ID_4 = 4;
    public static final int WARES_ID_5 = 5;
    private static final int WARES_ID_1 = 1;
    private static final int WARESID_WITH_TIMES = 1;
    private static final int WARESID_WRAP_TIMELENGTH = 2;
    private static final int WARESID_FIRST_TIMES = 3;
    private static final int WARESID_WRAP_TIMES = 4;


    /**
     * Holds "000" until initCpInfo replaces it with the trimmed meta-data value.
     */
    public String AppId="000";
    private CPInfo mCpInfo;
    /**
     * Both are refilled by setAppUserID at the start of each payment.
     */
    private String cpprivateinfo,cporderid;

    private YyhSDK() {
    }

    /**
     * Creates the instance on the first call and returns that same instance afterward.
     */
    public static YyhSDK getInstance() {
        if (instance == null)
            instance = new YyhSDK();
        return instance;
    }

    private void initCpInfo(){
        mCpInfo = new CPInfo();
        AppId = YMSDK.getInstance().getMetaData().getString("yyh_appid");
        // Drops the last character of the stored value, e.g. "12345x" becomes "12345"; an empty
        // value makes substring throw.
        AppId = AppId.substring(0,AppId.length()-1);
        mCpInfo.appid = AppId;
        mCpInfo.privateKey = YMSDK.getInstance().getMetaData().getString("yyh_privatekey");
        mCpInfo.publicKey = YMSDK.getInstance().getMetaData().getString("yyh_publickey");
        mCpInfo.orientation = 1;
    }

    public void init(Activity act){
        // The no-argument Handler binds to the calling thread's Looper, so init must run on a
        // thread that has one. The 4000 ms delay lets the lines below set mCpInfo and actcontext
        // before run reads them.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Tells the SDK not to require account login during initialization.
                mCpInfo.needAccount = false;
                YYHSDKAPI.singleInit(actcontext,mCpInfo,null);
            }
        }, 4000);
        initCpInfo();
        actcontext = act;
        cbsetup();
    }

    private void cbsetup() {
        try{
            // Every lifecycle hook is empty, so only an exception while registering reaches the
            // handler below.
            YMSDK.getInstance().setActivityCallback(new IActivityCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onNewIntent(Intent intent) {

                }

                @Override
                public void onRestart() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onCreate() {

                }

                @Override
                public void onResume() {

                }

                @Override
                public void onStop() {

                }

                @Override
                public void onDestroy() {

                }

                @Override
                public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {

                }

                @Override
                public void onActivityResult(int i, int i1, Intent intent) {

                }
            });
        }catch ( Exception e){
            // Reports code 2 with the exception message.
            YMSDK.getInstance().onResult(2,e.getMessage());
            e.printStackTrace();
        }
    }

    private void setAppUserID() {
        cpprivateinfo = "cpprivateinfo123456";
        // The order id is the current time in milliseconds, written as a decimal string.
        cporderid = System.currentTimeMillis() + "";
    }

    public void pay(String index){
        setAppUserID();
        // this game maps its own item indexes to ware ids
        if (actcontext.getString(R.string.app_name).equals("海盗船大作战")){
            // Only for that title: 4 becomes ware 2, 14 becomes 3 and 15 becomes 4, while any
            // other index passes through unchanged.
            if( index.equals("4") ){
                index = "2";
            }else if( index.equals("14") ){
                index = "3";
            }else if( index.equals("15") ){
                index = "4";
            }
        }
        // A non-numeric index throws NumberFormatException here, before any payment starts.
        int index2 = Integer.parseInt(index);
        // The price is passed as 0, so the ware id alone selects the item.
        startPay(actcontext,
                getTransdata(cpprivateinfo,
                        index2,0f,cporderid ));
    }

    private  PayParams getTransdata(String cpprivateinfo,int waresid,float price,String cporderid)
    {
        PayParams p = new PayParams();
        p.buildWaresid(waresid);
        p.buildWaresName("自定义名称");
        p.buildCporderid(cporderid);
        p.buildPrice(price);
        p.buildCpprivateinfo(cpprivateinfo);
        p.buildNotifyurl("http://192.168.0.140:8094/monizhuang/api?type=100");
        return p;
    }

    public  void startPay(Activity sdk, PayParams p) {
        // The SDK's resultCode and resultInfo are not forwarded; success always reports code 6 and
        // failure code 8, each with a fixed message.
        YYHSDKAPI.startPay(sdk, p, new PayResultCallback() {

            @Override
            public void onPaySuccess(int resultCode, String resultInfo) {
                YMSDK.getInstance().onResult(6,"下发道具成功,请求编号:");
            }
            @Override
            public void onPayFaild(int resultCode, String resultInfo) {
                YMSDK.getInstance().onResult(8,"取消获取道具");
            }
        });
    }

}

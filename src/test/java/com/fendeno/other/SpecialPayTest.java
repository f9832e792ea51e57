/*
 * Drives SpecialPay.SpecialGame and SpecialSetparams.SpecialGame on a launched activity with a set
 * SIM. Through the logs it checks which ware pay was started for and what result reached the game.
 * Each test begins with the jidi flag at 0 and YYHSDKAPI answering unpaid, and pay clears the log
 * first so only that call's lines are compared.
 */
package com.fendeno.other;

import static com.fendeno.UnityPlayerActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.fendeno.UnityPlayerActivity;
import com.fendeno.UnityPlayerActivityTest;
import com.yyh.sdk.YYHSDKAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpecialPayTest {

    private Activity activity;

    @Before
    public void start() {
        UnityPlayerActivity.UnityPlayerActivity_isjidi = 0;
        YYHSDKAPI.setAnswerPaid(false);
        activity = UnityPlayerActivityTest.launch().get();
    }

    /**
     * Operator code and SIM state are set apart, so a known code can be paired with any state.
     */
    private void sim(String operator, int state) {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimOperator(operator);
        shadowOf(tm).setSimState(state);
    }

    /** Pays index and gives what the billing stand-in was asked for, then what the game was sent. */
    private String pay(int index) {
        ShadowLog.clear();
        // SpecialGame must return false for every index tried here.
        assertFalse(SpecialPay.SpecialGame(activity, index));
        // Order ids change per call, so " cporderid=" and its digits are cut out before comparing.
        return logs("YYHSDKAPI").replaceAll(" cporderid=\\d+", "") + logs("Unity");
    }

    @Test
    public void chinaMobilePaysThroughTheLastPlugin() {
        sim("46000", TelephonyManager.SIM_STATE_READY);
        // Index 14 with a ready 46000 SIM must start ware 3 and, answered unpaid, report code 8.
        assertEquals("startPay waresid=3\nSDKCallback.OnResult(8|取消获取道具)\n", pay(14));
    }

    @Test
    public void unicomItemAboveThirteenIsRefusedWithTwoPluginsAtMost() {
        sim("46001", TelephonyManager.SIM_STATE_READY);
        // With 46001 the same index starts no pay: the game gets code 7 and a toast is shown.
        assertEquals("SDKCallback.OnResult(7|下发道具失败)\n", pay(14));
        assertEquals("暂不支持此计费！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void telecomPaysTwoBelowTheIndex() {
        sim("46011", TelephonyManager.SIM_STATE_READY);
        // With 46011, index 5 must start ware 3.
        assertEquals("startPay waresid=3\nSDKCallback.OnResult(8|取消获取道具)\n", pay(5));
    }

    @Test
    public void otherRoutes() {
        // a usable unicom SIM pays the index itself, which YyhSDK maps to its ware
        sim("46001", TelephonyManager.SIM_STATE_READY);
        assertEquals("startPay waresid=2\nSDKCallback.OnResult(8|取消获取道具)\n", pay(4));
        // the jidi flag pays two below
        UnityPlayerActivity.UnityPlayerActivity_isjidi = 2;
        assertEquals("startPay waresid=3\nSDKCallback.OnResult(8|取消获取道具)\n", pay(5));
        // without a SIM, 0 and 1 pass unchanged
        UnityPlayerActivity.UnityPlayerActivity_isjidi = 0;
        sim("", TelephonyManager.SIM_STATE_ABSENT);
        assertEquals("startPay waresid=1\nSDKCallback.OnResult(8|取消获取道具)\n", pay(1));
        // a paid answer delivers the item
        YYHSDKAPI.setAnswerPaid(true);
        // Only the answer differs from the call before, so the same ware now reports code 6.
        assertEquals("startPay waresid=1\nSDKCallback.OnResult(6|下发道具成功,请求编号:)\n", pay(1));
    }

    @Test
    public void setparamsShowsThe30PayWithoutAUsableSim() {
        sim("", TelephonyManager.SIM_STATE_ABSENT);
        // The sixth argument is read back as isJiDi; 2 without a usable SIM must show the 30 pay,
        // and 1 with a ready SIM must hide it.
        SpecialSetparams.SpecialGame(activity, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(2, SpecialSetparams.isJiDi);
        sim("46000", TelephonyManager.SIM_STATE_READY);
        SpecialSetparams.SpecialGame(activity, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(1, SpecialSetparams.isJiDi);
        assertEquals("PlatformSetting.SetIs30PayVisiable(true)\nPlatformSetting.SetIs30PayVisiable(false)\n",
                logs("Unity"));
    }
}

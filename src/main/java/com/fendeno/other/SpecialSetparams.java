/*
 * Sends per-game settings to the Unity object "PlatformSetting" through UnitySendMessage, chosen
 * by app name with the same "HD" trimming as SpecialPay. It also stores the j1 card flag in isJiDi
 * for SpecialPay.SpecialGame, so this must run before payments.
 */
package com.fendeno.other;

import android.app.Activity;

import com.fendeno.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;
import com.ym.sdk.lcn.R;
import com.ym.sdk.utils.SDKTools;

public class SpecialSetparams {
	//设置参数传递相关代码
	private static final String TAG = "edlog_" + SpecialSetparams.class.getSimpleName();
	
	/**
     * 根据游戏名向unity发送平台设置参数
     * @param mContext 代表上下文
     * @param j1 计迪卡标记，保存到isJiDi
     */
	public static void SpecialGame(Activity mContext, int v, int d1, int d2, int d3, int g1, int j1, int h1, int c1,
			int a1, int f1, int s1, int u1, int k1, int cardtype) {

		String game = mContext.getString(R.string.app_name);
		int type = TelephoneUtils.getProvidersType(mContext); 		// 判断是什么类型卡
		boolean isHaveSIMCard = SDKTools.getSimUsable(mContext); 	// 判断是否有SIM卡
		// Stored before the switch, so the flag is kept for every app name, not just the listed
		// ones.
		isJiDi = j1; // 保存计迪卡标记，供SpecialPay使用
		if (game.contains("HD")) {
			game = game.substring(0, game.length() - 2);
		}
		
		switch (game) {
		case "奥特超人大战僵尸":
			//----------------------------------------------------奥特超人大战僵尸 开始
			UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsUsedThirdPartyPayment", "false");
			break;
		case "热血奥特超人骑士联赛":
			//----------------------------------------------------热血奥特超人骑士联赛 开始
			UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsShowedMonthCardGift", "false");
			break;
		case "猪猪侠之传奇车神":
			//----------------------------------------------------猪猪侠之传奇车神 开始
			if (game.equals("猪猪侠之传奇车神")) {
				if (type == 1 && UnityPlayerActivity.UnityPlayerActivity_isjidi == 1)
					UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsMiGuPay", "true");
			}
		case "海盗船大作战":
			//----------------------------------------------------海盗船大作战 开始
			if (UnityPlayerActivity.UnityPlayerActivity_isjidi == 2 || !isHaveSIMCard)
				UnityPlayer.UnitySendMessage("PlatformSetting", "SetIs30PayVisiable", "true");
			else
				UnityPlayer.UnitySendMessage("PlatformSetting", "SetIs30PayVisiable", "false");
			break;
		default:
			break;
		}
	}

	/**
	 * Stays 0 until SpecialGame runs.
	 */
	public static int isJiDi;
}

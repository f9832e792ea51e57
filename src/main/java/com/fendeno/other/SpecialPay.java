/*
 * Maps a product index chosen in the game to a pay code and starts the purchase. The rules are
 * picked by app name and SIM card state. The app name selects a case, then the carrier type, SIM
 * availability and the card flags on UnityPlayerActivity and SpecialSetparams shift the index or
 * pick a plugin. Returns false when a case handled the purchase here, and true so the caller goes
 * on with its usual payment.
 */
package com.fendeno.other;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.fendeno.UnityPlayerActivity;
import com.ym.sdk.YMSDK;
import com.ym.sdk.lcn.R;
import com.ym.sdk.plugins.YMPay;
import com.ym.sdk.utils.IPay;
import com.ym.sdk.utils.SDKTools;

public class SpecialPay {
	//支付相关代码
	private static final String TAG = "edlog_" + SpecialPay.class.getSimpleName();

	/**
	 * unity中调用的支付方法
	 * @param mContext 上下文
	 * @param index 要购买的商品的编号
	 * @return 是否需要继续执行后续的支付
	 */
	public static boolean SpecialGame(Activity mContext, int index) {

		boolean isGoOn = true; // true表示继续执行后续的支付，false表示不需要继续执行下去
		int paycode_index; // 自己的要购买的编号
		int paycode_SDK; // 管家给的要购买的编号 // 根据不同的卡来调不同的支付方式

		String game = mContext.getString(R.string.app_name);
		int type = TelephoneUtils.getProvidersType(mContext); 		// 判断是什么类型卡
		boolean isHaveSIMCard = SDKTools.getSimUsable(mContext); 	// 判断是否有SIM卡

		Log.e(TAG, "游戏名字：" + game + ",卡的类型：" + type + ",是否无卡：" + isHaveSIMCard);

		// Any name containing "HD" loses its last two characters, wherever "HD" appears in it.
		if (game.contains("HD")) {
			game = game.substring(0, game.length() - 2);
		}
		
		switch (game) {
		case "热血奥特超人格斗":
			//----------------------------------------------------热血奥特超人格斗 开始
			Log.d(TAG, "热血奥特超人格斗执行SpecialPay");
			isGoOn = false;
			paycode_index = index;

			// isJiDi is written by SpecialSetparams.SpecialGame, so that call must come first.
			// Until then the static int is 0.
			if (isHaveSIMCard && SpecialSetparams.isJiDi != 2) {
				if (type == 3) { 				// 电信
					// For example, index 4 on type 3 becomes pay code 3, while index 0 or 1 is
					// sent unchanged.
					if (index >= 2)
						paycode_SDK = index - 1;
					else
						paycode_SDK = index;
				} else if (type == 2) { 	// 联通
					if (index >= 2)
						paycode_SDK = index + 1;
					else
						paycode_SDK = index;
				} else { 					// 移动
					paycode_SDK = index;
				}
			} else { 						// 无卡,或者计迪卡
				if (index >= 2)
					paycode_SDK = index - 1;
				else
					paycode_SDK = index;
			}

			YMPay.getInstance().pay(paycode_SDK + "");
			break;
		case "热血奥特超人向前冲":
			//----------------------------------------------------热血奥特超人向前冲 开始
			Log.d(TAG, "热血奥特超人向前冲执行SpecialPay");
			isGoOn = false;
			paycode_index = index;
			
			// The code drops by one only when the type is not 1 and the index is above 2. So index
			// 5 on type 2 sends 4, and index 2 sends 2.
			if (type != 1 && paycode_index > 2) // 联通和电信都不发才道具400河豚
				paycode_SDK = paycode_index - 1;
			else
				paycode_SDK = paycode_index;
			
			YMPay.getInstance().pay(paycode_SDK + "");
			break;
		case "奥特超人大战僵尸":
			//----------------------------------------------------奥特超人大战僵尸 开始
			Log.d(TAG, "奥特超人大战僵尸执行SpecialPay");
			isGoOn = false;
			paycode_index = index;

			// Indexes from 1000 up go to the plugin whose entry contains "TheLastOne" instead of
			// the default pay call.
			if (paycode_index >= 1000)
				((IPay) YMPay.getInstance().getympayPluginlist().get(getPayerNum("TheLastOne"))).pay(paycode_index + "");
			else
				YMPay.getInstance().pay(paycode_index + "");
			break;
		case "热血奥特超人跑酷":
			//----------------------------------------------------热血奥特超人跑酷 开始
			Log.d(TAG, "热血奥特超人跑酷执行SpecialPay");
			isGoOn = false;
			paycode_index = index;
			
			if (paycode_index >= 12) {
				// Rebases onto UnityPlayerActivity.jinshanpaycode: index 12 sends that base plus
				// 17, and index 13 sends the base plus 18.
				paycode_index = UnityPlayerActivity.jinshanpaycode + paycode_index + 17 - 12;
				Log.e("edlog", "paycode_jinshan=" + paycode_index);
				((IPay) YMPay.getInstance().getympayPluginlist().get(getPayerNum("JinShanPay"))).pay(paycode_index + "");
			} else {
				Log.e("edlog", "paycode_index=" + paycode_index);
				YMPay.getInstance().pay(paycode_index + "");
			}
			break;
		case "奥特超人勇闯关":
			//----------------------------------------------------奥特超人勇闯关 开始
			Log.d(TAG, "奥特超人勇闯关");
			isGoOn = false;
			// Index 0 is treated as 17, so it takes the rebased branch below.
			if (index == 0)
				index = 17;
			paycode_index = index;

			if (paycode_index >= 17) {
				paycode_index = UnityPlayerActivity.jinshanpaycode + paycode_index;
				Log.e("edlog", "paycode_jinshan=" + paycode_index);
				((IPay) YMPay.getInstance().getympayPluginlist().get(getPayerNum("JinShanPay"))).pay(paycode_index + "");
			} else {
				YMPay.getInstance().pay(index + "");
			}
			break;
		case "猪猪侠之传奇车神":
			//----------------------------------------------------猪猪侠之传奇车神 开始
			Log.d(TAG, "猪猪侠之传奇车神");
			isGoOn = false;
			
			// Only index 17 on a type 1 card with UnityPlayerActivity_isjidi of 1 is swapped for
			// pay code 18.
			if (index == 17) {
				if (type == 1 && UnityPlayerActivity.UnityPlayerActivity_isjidi == 1) {
					YMPay.getInstance().pay("18"); 	// 当为移动卡时，发送18的道具
				} else {
					YMPay.getInstance().pay(index + "");
				}
			} else {
				YMPay.getInstance().pay(index + "");
			}
			break;
		case "海盗船大作战":
			//----------------------------------------------------海盗船大作战 开始
			Log.e(TAG, "海盗船大作战");
			isGoOn = false;
			if (type == 1) { 					// 移动卡走安锋的支付方式

				((IPay) YMPay.getInstance().getympayPluginlist().get(getPayerNum("TheLastOne"))).pay(index + "");
			} else { 							// 联通或者电信走管家
				if (index > 13) { 				// SDK包超过1且是点装游戏则走安锋那儿买超过13支付的道具，否则则叫客服重新制作联通或电信的SDK
					// Indexes above 13 need more than two plugins in the list. Otherwise a toast
					// is shown and onResult reports code 7.
					if (YMPay.getInstance().getympayPluginlist().size() > 2) { // 超过2代表使用了安锋
						((IPay) YMPay.getInstance().getympayPluginlist().get(getPayerNum("TheLastOne"))).pay(index + "");
					} else {
						Toast.makeText(mContext, "暂不支持此计费！", Toast.LENGTH_SHORT).show();
						YMSDK.getInstance().onResult(7, "下发道具失败");
					}
				} else {
					if (UnityPlayerActivity.UnityPlayerActivity_isjidi == 2) { 		// 计迪卡，走联通点装
						paycode_SDK = index;
						// Indexes above 1 drop by two, so 5 sends 3, while 0 and 1 pass unchanged.
						if (paycode_SDK > 1)
							paycode_SDK = paycode_SDK - 2;
						Log.e(TAG, "执行index-2=" + paycode_SDK);
						YMPay.getInstance().pay(paycode_SDK + "");
					} else if (type != 3 && isHaveSIMCard) { 						// 非无卡或者电信卡走管家
						Log.e(TAG, "执行index=" + index);
						YMPay.getInstance().pay(index + "");
					} else { 														// 无卡或者电信卡伪装成点装
						paycode_SDK = index;
						if (paycode_SDK > 1)
							paycode_SDK = paycode_SDK - 2;
						Log.e(TAG, "执行index-2=" + paycode_SDK);
						YMPay.getInstance().pay(paycode_SDK + "");
					}
				}
			}
			break;
		default:
			break;
		}
		return isGoOn;
	}

	/**
	 * 获得某个计费渠道在渠道集合的位置
	 * @param ThePayer 计费渠道名字
	 * @return 渠道所属位置，找不到时为最后一个位置
	 */
	public static int getPayerNum(String ThePayer) {
		// Positions count the pieces of the list's toString split on commas. The first piece
		// containing the name wins, and with no match the last position is returned.
		String[] EachPeyer = YMPay.getInstance().getympayPluginlist().toString().split(",");
		int i;
		for (i = 0; i < EachPeyer.length; i++) {
			if (EachPeyer[i].contains(ThePayer)) {
				return i;
			}
		}
		i = EachPeyer.length - 1;
		return i;
	}

}

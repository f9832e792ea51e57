/*
 * Turns a received broadcast into one system notification that opens the game activity when
 * tapped. Each broadcast clears this app's shown notifications, then posts one built from the
 * intent's id and text extras.
 */
package com.fendeno;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.galrozo.pirateclash.yyh.R;

public class PushReceiver extends BroadcastReceiver {

	private NotificationManager manager;
	
	@Override
	public void onReceive(Context context, Intent intent) {

		manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Removes every notification this app has posted, so only the newest push stays visible.
		manager.cancelAll();
		
		// A missing id extra falls back to 0.
		int noticeId = intent.getIntExtra("noticeId", 0);
		String noticeStr = intent.getStringExtra("noticeStr");

		Intent gameIntent = new Intent(context, UnityPlayerActivity.class);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every push.
		PendingIntent gamePendingIntent = PendingIntent.getActivity(context, 0, gameIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

		builder.setContentTitle(context.getString(com.ym.sdk.lcn.R.string.app_name))
				.setContentText(noticeStr)
				.setSmallIcon(R.drawable.app_icon)
				.setAutoCancel(true)
				.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
				.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon))
				.setContentIntent(gamePendingIntent);
	
		// Posting with an id that is already shown replaces that notification.
		manager.notify(noticeId, builder.build());
		Log.v("and_log", "收到推送：onReceive: " + noticeStr);
	}

}

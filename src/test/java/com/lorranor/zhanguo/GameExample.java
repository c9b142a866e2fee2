/*
 * Runs one scripted session with no assertions. It answers each stored Matrix callback and
 * user-info listener in turn: login with token T1 and user U1, status 2, a pay of 6 answered with
 * success, then the back key answered with which 0. It then prints the ChannelUtils lines, the pay
 * request's extras and the last function code.
 */
package com.lorranor.zhanguo;

import android.content.Intent;
import android.view.KeyEvent;

import com.qihoo.gamecenter.sdk.demosp.utils.QihooUserInfo;
import com.qihoo.gamecenter.sdk.demosp.utils.QihooUserInfoTask;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: plays the game and 360's user around the channel, then prints what the game got.
// Run with: mvn -B test -Dtest=GameExample
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	@Test
	public void play() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		Channel channel = AppActivity.getChannel();

		channel.init("");

		channel.showLoginView("");
		// Each answer has to come right after its own request, because every request replaces
		// Matrix.callback.
		Matrix.callback.onFinished("{\"errno\":0,\"data\":{\"access_token\":\"T1\"}}");
		QihooUserInfoTask.listener.onGotUserInfo(new QihooUserInfo("U1"));
		Matrix.callback.onFinished("{\"error_code\":0,\"content\":{\"ret\":[{\"status\":2}]}}");

		channel.pay("6", "A1", "p1", "R1", "3",
				"{\"roleName\":\"N\",\"roleLevel\":\"9\",\"diamond\":\"0\",\"iapid\":\"2\"}");
		// The pay request is kept here because the quit request made on back replaces
		// Matrix.intent.
		Intent payScreen = Matrix.intent;
		Matrix.callback.onFinished("{\"error_code\":0}");

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Matrix.callback.onFinished("{\"which\":0}");

		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ChannelUtils")) {
			System.out.println(item.msg);
		}
		System.out.println("pay screen:");
		for (String key : payScreen.getExtras().keySet()) {
			System.out.println("  " + key + " = " + payScreen.getExtras().get(key));
		}
		System.out.println("quit screen function_code = " + Matrix.intent.getIntExtra("function_code", 0));
	}
}

/*
 * Drives the real AppActivity and Channel under Robolectric while the stubs play 360 and WeChat.
 * Each test makes a Channel call, reads the request a stub stored, answers it with JSON through
 * the stored callback or listener, and then checks the ChannelUtils log lines, toasts, dialogs or
 * finishing state. Answers must follow the order of the requests, because every new Matrix request
 * replaces the stored intent and callback.
 */
package com.lorranor.zhanguo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.lorranor.sdk.ChannelAndroid;
import com.m2.xqlmw.qihu.wxapi.WXEntryActivity;
import com.qihoo.gamecenter.sdk.demosp.utils.QihooUserInfo;
import com.qihoo.gamecenter.sdk.demosp.utils.QihooUserInfoTask;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
	private ActivityController<AppActivity> controller;
	private AppActivity activity;
	private Channel channel;

	/**
	 * Role data the pay tests pass as the last argument; its iapid 2 selects product_name2 and,
	 * together with the fifth pay argument 3, gives app_ext_1 3_2.
	 */
	private static final String EXT = "{\"roleName\":\"N\",\"roleLevel\":\"9\",\"diamond\":\"0\",\"iapid\":\"2\"}";

	@Before
	public void setUp() {
		// These statics outlive a single test, so they are cleared here; Matrix.calls is never
		// cleared, which is why tests compare against a count taken at their start.
		ChannelAndroid.platform = 0;
		WXAPIFactory.api = null;
		Matrix.intent = null;
		Matrix.callback = null;
		QihooUserInfoTask.listener = null;
		// setup() creates, starts and resumes the activity, so the Channel exists before any test
		// body runs.
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
		channel = AppActivity.getChannel();
	}

	@Test
	public void startBindsApplicationPlatformAppNameAndWeChat() {
		assertTrue(Matrix.calls.contains("initInApplication"));
		assertEquals(ChannelAndroid.CHANNEL_ANDROID_360, ChannelAndroid.platform);
		assertEquals(activity.getString(com.m2.xqlmw.qihu.R.string.app_name), DynamicResource.app_name);
		assertEquals(WXEntryActivity.APP_ID, WXAPIFactory.api.appId);
		assertEquals(WXEntryActivity.APP_ID, WXAPIFactory.api.registeredAppId);
	}

	private static List<String> responses() {
		List<String> lines = new ArrayList<String>();
		// Keeps only the lines tagged ChannelUtils, in the order they were written, so each
		// ChannelUtils callback counts as one response.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ChannelUtils")) {
			lines.add(item.msg);
		}
		return lines;
	}

	private static String login(String minor) {
		// Expected login line: username, userid and ext are empty and the session JSON holds the
		// token and the minor flag; for example minor 1 gives onLoginRespone(, ,
		// {"seesion":"T1","minor":"1"}, ).
		return "onLoginRespone(, , {\"seesion\":\"T1\",\"minor\":\"" + minor + "\"}, )";
	}

	private static int functionCode() {
		return Matrix.intent.getIntExtra("function_code", 0);
	}

	private void pressBack() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private static long count(String call) {
		return Matrix.calls.stream().filter(call::equals).count();
	}

	@Test
	public void initBindsTheSdkOnceAndReportsInitDone() {
		long before = count("setActivity");
		channel.init("");
		channel.init("");
		// Two init calls must bind the SDK only once, and the stub's immediate 2091 answer must
		// yield exactly one onInitedRespone().
		assertEquals(before + 1, count("setActivity"));
		assertEquals(Arrays.asList("onInitedRespone()"), responses());
	}

	@Test
	public void loginGoesThroughUserInfoAndAntiAddiction() {
		channel.init("");
		channel.showLoginView("");
		assertEquals(257, functionCode());
		assertTrue(Matrix.intent.getBooleanExtra("screen_orientation", false));
		// A token answer must start the user-info request with that token and the app key, which
		// Matrix.getAppKey reads from the manifest meta-data.
		Matrix.callback.onFinished("{\"errno\":0,\"data\":{\"access_token\":\"T1\"}}");
		assertEquals("T1", QihooUserInfoTask.accessToken);
		assertEquals("qihoo_appkey_placeholder", QihooUserInfoTask.appKey);

		QihooUserInfoTask.listener.onGotUserInfo(new QihooUserInfo("U1"));
		// A valid user leads to a code 2052 request that carries the token and the user id.
		assertEquals(2052, functionCode());
		assertEquals("T1", Matrix.intent.getStringExtra("access_token"));
		assertEquals("U1", Matrix.intent.getStringExtra("qihoo_user_id"));
		// Worked example: status 2 must report minor 0, and status 1 must report minor 1.
		Matrix.callback.onFinished("{\"error_code\":0,\"content\":{\"ret\":[{\"status\":2}]}}");
		Matrix.callback.onFinished("{\"error_code\":0,\"content\":{\"ret\":[{\"status\":1}]}}");
		assertEquals(Arrays.asList("onInitedRespone()", login("0"), login("1")), responses());

		// A nonzero error_code only toasts error_msg; the response count stays at 3.
		Matrix.callback.onFinished("{\"error_code\":1,\"error_msg\":\"busy\"}");
		assertEquals("busy", ShadowToast.getTextOfLatestToast());
		assertEquals(3, responses().size());

		// Status 0 must lead to a code 260 request for the same user, and its answer, even an
		// empty object, reports login with minor 0.
		Matrix.callback.onFinished("{\"error_code\":0,\"content\":{\"ret\":[{\"status\":0}]}}");
		assertEquals(260, functionCode());
		assertEquals("U1", Matrix.intent.getStringExtra("qihoo_user_id"));
		Matrix.callback.onFinished("{}");
		assertEquals(login("0"), responses().get(3));
	}

	@Test
	public void loginAnswersWithoutAUser() {
		channel.init("");
		channel.showLoginView("");
		// errno -1 must end the login silently, with no user-info request and no toast.
		Matrix.callback.onFinished("{\"errno\":-1}");
		assertNull(QihooUserInfoTask.listener);
		assertNull(ShadowToast.getTextOfLatestToast());

		Matrix.callback.onFinished("{\"errno\":0,\"data\":{}}");
		assertEquals("get access_token failed!", ShadowToast.getTextOfLatestToast());
		assertNull(QihooUserInfoTask.listener);

		Matrix.callback.onFinished("{\"errno\":0,\"data\":{\"access_token\":\"T1\"}}");
		// An empty id is invalid: the code is still 257 because no new Matrix request replaced the
		// login one, yet login with minor 0 is still reported.
		QihooUserInfoTask.listener.onGotUserInfo(new QihooUserInfo(""));
		assertEquals(257, functionCode());
		assertEquals(Arrays.asList("onInitedRespone()", login("0")), responses());
	}

	@Test
	public void accountSwitchTakesTheLoginPath() {
		channel.init("");
		// Plays the SDK reporting code 258 through the callback bound in setActivity; the channel
		// must answer with a request carrying the same code.
		Matrix.matrixCallBack.execute(activity, 258, "");
		assertEquals(258, functionCode());
		Matrix.callback.onFinished("{\"errno\":0,\"data\":{\"access_token\":\"T1\"}}");
		QihooUserInfoTask.listener.onGotUserInfo(null);
		assertEquals(login("0"), responses().get(1));
	}

	@Test
	public void logoutReportsIt() {
		channel.logout();
		assertEquals(Arrays.asList("onLogoutRespone()"), responses());
	}

	@Test
	public void payAsksForThePayScreen() {
		channel.init("");
		channel.pay("6", "A1", "p1", "R1", "3", EXT);
		Intent pay = Matrix.intent;
		assertEquals(1025, pay.getIntExtra("function_code", 0));
		// The amount is in hundredths of the price, so 6 gives 600.
		assertEquals("600", pay.getStringExtra("amount"));
		assertEquals(activity.getString(com.m2.xqlmw.qihu.R.string.product_name2), pay.getStringExtra("product_name"));
		assertEquals("luan2_360_6", pay.getStringExtra("product_id"));
		assertEquals(ChannelAndroid.paynotifyUrl + "360/more2game.php", pay.getStringExtra("notify_uri"));
		assertEquals(DynamicResource.app_name, pay.getStringExtra("app_name"));
		assertEquals("A1", pay.getStringExtra("app_order_id"));
		assertEquals("R1", pay.getStringExtra("app_user_id"));
		assertEquals("N", pay.getStringExtra("app_user_name"));
		assertEquals("3_2", pay.getStringExtra("app_ext_1"));

		// 29 is expected although 0.29 * 100 is 28.999999999999996 in double arithmetic, so
		// truncating that product would fail this check.
		channel.pay("0.29", "A1", "p1", "R1", "3", EXT);
		assertEquals("29", Matrix.intent.getStringExtra("amount"));
	}

	@Test
	public void payAnswersGiveResults() {
		channel.init("");
		channel.pay("6", "A1", "p1", "R1", "3", EXT);
		// error_code 0 must report result 1, and 1, -1 and -2 must each report result -1, all with
		// order id A1 and no toast.
		for (String code : new String[] { "0", "1", "-1", "-2" }) {
			Matrix.callback.onFinished("{\"error_code\":" + code + "}");
		}
		String failed = "onPayRespone({\"result\":\"-1\",\"orderId\":\"A1\"})";
		assertEquals(Arrays.asList("onInitedRespone()", "onPayRespone({\"result\":\"1\",\"orderId\":\"A1\"})",
				failed, failed, failed), responses());
		assertNull(ShadowToast.getTextOfLatestToast());

		// These two codes must each toast their message and also report a failure, which brings
		// the count to 7.
		Matrix.callback.onFinished("{\"error_code\":4010201}");
		assertEquals("AccessToken已失效，请重新登录", ShadowToast.getTextOfLatestToast());
		Matrix.callback.onFinished("{\"error_code\":4009911}");
		assertEquals("QT已失效，请重新登录", ShadowToast.getTextOfLatestToast());
		assertEquals(failed, responses().get(6));

		// Unparsable text must toast a format error without a response, while an empty answer must
		// do neither, leaving 3 toasts in total.
		Matrix.callback.onFinished("not json");
		assertEquals("严重错误！！接口返回数据格式错误！！", ShadowToast.getTextOfLatestToast());
		Matrix.callback.onFinished("");
		assertEquals(7, responses().size());
		assertEquals(3, ShadowToast.shownToastCount());
	}

	@Test
	public void backBeforeInitShowsTheExitDialog() {
		pressBack();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAfterInitAsksForTheQuitScreen() {
		channel.init("");
		pressBack();
		// After init the back key must send code 2050 instead; answering which 1 finishes the
		// activity, while which 0 leaves it running.
		assertEquals(2050, functionCode());
		Matrix.callback.onFinished("{\"which\":0}");
		assertFalse(activity.isFinishing());
		Matrix.callback.onFinished("{\"which\":1}");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void weChatSharesAndHandlesNewIntents() {
		// timeline must choose the timeline scene and any other action the session scene, with the
		// text carried as the message.
		channel.extenInter("timeline", "hi");
		SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.api.sentReq;
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
		assertEquals("hi", ((WXTextObject) req.message.mediaObject).text);
		channel.extenInter("session", "hi");
		assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) WXAPIFactory.api.sentReq).scene);

		Intent intent = new Intent("wx");
		// A new intent must reach the WeChat API with the Channel itself as handler, and
		// Matrix.onNewIntent must be the last SDK call.
		controller.newIntent(intent);
		assertSame(intent, WXAPIFactory.api.handledIntent);
		assertSame(channel, WXAPIFactory.api.handler);
		assertEquals("onNewIntent", Matrix.calls.get(Matrix.calls.size() - 1));
	}

	@Test
	public void lifecycleReachesTheSdk() {
		int before = Matrix.calls.size();
		// Only the SDK calls made after this point are compared, in this exact order; the result
		// delivered for startActivityForResult adds onActivityResult.
		controller.pause().stop().restart().resume();
		Intent request = new Intent(activity, WXEntryActivity.class);
		activity.startActivityForResult(request, 7);
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
		assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onResume", "onActivityResult"),
				Matrix.calls.subList(before, Matrix.calls.size()));
	}

	@Test
	public void roleReportHandsTheSdkTwentyKeys() {
		// The arguments map to zoneid 3, zonename S3, vip 2 and power 1000, and profession is
		// expected to be the fixed 无.
		channel.doSdkGetUserInfoByCP("enterServer", "3", "S3", "R1", "N", "m", "9", "2", "1000");
		assertEquals(20, Matrix.eventInfo.size());
		assertEquals("3", Matrix.eventInfo.get("zoneid"));
		assertEquals("S3", Matrix.eventInfo.get("zonename"));
		assertEquals("1000", Matrix.eventInfo.get("power"));
		assertEquals("2", Matrix.eventInfo.get("vip"));
		assertEquals("无", Matrix.eventInfo.get("profession"));
	}

	@Test
	public void loadingShowsAndHides() {
		// Without a message the dialog says 正在加载...; a second hideLoading must not throw, and
		// showLoading(tips) shows that text.
		channel.showLoading();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("正在加载...", shadowOf(dialog).getMessage());
		channel.hideLoading();
		assertFalse(dialog.isShowing());
		channel.hideLoading();
		channel.showLoading("tips");
		assertEquals("tips", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
	}
}

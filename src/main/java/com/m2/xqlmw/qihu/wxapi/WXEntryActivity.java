/*
 * Holds one process-wide WeChat API. createWXAPI must run before any other member: it builds and
 * registers the api on AppActivity's activity and keeps the handler that this activity's onCreate
 * later uses. When WeChat opens this activity, onCreate passes its intent to that handler and
 * finishes at once, so the activity never shows.
 */
package com.m2.xqlmw.qihu.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.lorranor.zhanguo.AppActivity;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

// 微信回调入口
public class WXEntryActivity extends Activity {
	// 微信开放平台给本游戏的 AppID（占位值，上线前改为真实值）
	public static String APP_ID = "wx_appid_placeholder";

	private static IWXAPI api;
	private static IWXAPIEventHandler eventHandler;

	public static void createWXAPI(IWXAPIEventHandler handler) {
		eventHandler = handler;
		api = WXAPIFactory.createWXAPI(AppActivity.getActivity(), APP_ID, false);
		api.registerApp(APP_ID);
	}

	/**
	 * Uses the handler argument rather than the stored one, together with AppActivity's current
	 * intent, which AppActivity.onNewIntent replaces through setIntent before it forwards.
	 */
	public static void IWXAPINewIntent(IWXAPIEventHandler handler) {
		api.handleIntent(AppActivity.getActivity().getIntent(), handler);
	}

	// 分享文字到微信：action 为 "timeline" 时发到朋友圈，否则发给好友
	public static void extenInter(String action, String from) {
		WXTextObject textObject = new WXTextObject();
		textObject.text = from;
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObject;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = msg;
		req.scene = "timeline".equals(action) ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api.handleIntent(getIntent(), eventHandler);
		finish();
	}
}

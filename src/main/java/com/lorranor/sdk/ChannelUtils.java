/*
 * Static endpoints through which channel code reports init, login, logout and pay results; they
 * only log, and ChannelTest and GameExample read those log lines as the results, so changing a
 * message format breaks the tests' expected strings.
 */
package com.lorranor.sdk;

import android.util.Log;

import com.lorranor.zhanguo.AppActivity;

// 渠道结果回传给游戏。游戏本体（cocos2d-x 引擎及原生代码）不在此源码中，每个回传写一行日志，标签 ChannelUtils。
public class ChannelUtils {
	private static final String TAG = "ChannelUtils";

	public static AppActivity actionActivity;

	public static AppActivity getActivity() {
		return actionActivity;
	}

	public static void onInitedRespone(String param) {
		Log.i(TAG, "onInitedRespone(" + param + ")");
	}

	public static void onLoginRespone(String username, String userid, String session, String ext) {
		Log.i(TAG, "onLoginRespone(" + username + ", " + userid + ", " + session + ", " + ext + ")");
	}

	public static void onLogoutRespone() {
		Log.i(TAG, "onLogoutRespone()");
	}

	public static void onPayRespone(String result) {
		Log.i(TAG, "onPayRespone(" + result + ")");
	}
}

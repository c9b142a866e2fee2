// Stand-in for the 360 game SDK's Matrix (sign-in and billing), which is not rebuilt here.
// It answers for nothing: it keeps what the project asked of it in public static fields, so
// that whoever plays 360 (the example, a test) sees it and answers through `callback` or
// `matrixCallBack`. It never answers a payment itself.
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Matrix {
	public static final List<String> calls = new ArrayList<String>();
	public static CPCallBackMgr.MatrixCallBack matrixCallBack;
	public static Intent intent;
	public static IDispatcherCallback callback;
	public static HashMap<String, String> eventInfo;

	/**
	 * Does no setup in this stub, unlike the real SDK, which initializes itself for the
	 * application here.
	 */
	public static void initInApplication(Application application) {
		calls.add("initInApplication");
	}

	public static void setActivity(Activity activity, CPCallBackMgr.MatrixCallBack callBack, boolean isLandscape) {
		calls.add("setActivity");
		matrixCallBack = callBack;
		// The SDK reports its init done once it is bound.
		callBack.execute(activity, 2091, "");
	}

	public static void execute(Context context, Intent intent, IDispatcherCallback callback) {
		calls.add("execute");
		Matrix.intent = intent;
		Matrix.callback = callback;
	}

	public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
		calls.add("invokeActivity");
		Matrix.intent = intent;
		Matrix.callback = callback;
	}

	public static String getAppKey(Context context) {
		calls.add("getAppKey");
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("QHOPENSDK_APPKEY");
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static void statEventInfo(Context context, HashMap<String, String> info) {
		calls.add("statEventInfo");
		eventInfo = info;
	}

	/**
	 * These lifecycle hooks only record their names so that tests can check the order; the real
	 * SDK handles the events itself.
	 */
	public static void onPause(Activity activity) {
		calls.add("onPause");
	}

	public static void onStop(Activity activity) {
		calls.add("onStop");
	}

	public static void onResume(Activity activity) {
		calls.add("onResume");
	}

	public static void onRestart(Activity activity) {
		calls.add("onRestart");
	}

	public static void onNewIntent(Activity activity, Intent intent) {
		calls.add("onNewIntent");
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		calls.add("onActivityResult");
	}
}

// Stand-in for the 360 user-info request, which asks a game server that is not rebuilt here.
// It keeps what it was asked in public static fields; whoever plays the server answers
// through `listener`.
package com.qihoo.gamecenter.sdk.demosp.utils;

import android.content.Context;

public class QihooUserInfoTask {
	public static String accessToken;
	public static String appKey;
	public static QihooUserInfoListener listener;

	public static QihooUserInfoTask newInstance() {
		return new QihooUserInfoTask();
	}

	public void doRequest(Context context, String accessToken, String appKey, QihooUserInfoListener listener) {
		QihooUserInfoTask.accessToken = accessToken;
		QihooUserInfoTask.appKey = appKey;
		QihooUserInfoTask.listener = listener;
	}

	/**
	 * Empty here; the 360 demo's task cancels its pending request.
	 */
	public void doCancel() {
	}
}

// Stand-in for the 360 user-info request's answer callback.
package com.qihoo.gamecenter.sdk.demosp.utils;

public interface QihooUserInfoListener {
	void onGotUserInfo(QihooUserInfo userInfo);
}

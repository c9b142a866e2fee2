// Stand-in for the WeChat SDK's API. It talks to no WeChat app: it keeps what it was given
// in public fields, where whoever plays WeChat (the example, a test) reads it.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class IWXAPI {
	public final String appId;
	public String registeredAppId;
	public Intent handledIntent;
	public IWXAPIEventHandler handler;
	public BaseReq sentReq;

	IWXAPI(String appId) {
		this.appId = appId;
	}

	public boolean registerApp(String appId) {
		registeredAppId = appId;
		return true;
	}

	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		handledIntent = intent;
		this.handler = handler;
		return true;
	}

	/**
	 * Only stores req; the WeChat SDK passes it on to the WeChat app.
	 */
	public boolean sendReq(BaseReq req) {
		sentReq = req;
		return true;
	}
}

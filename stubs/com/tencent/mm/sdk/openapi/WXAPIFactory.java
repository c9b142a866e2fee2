// Stand-in for the WeChat SDK's API factory; the last API made is kept in `api`.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
	public static IWXAPI api;

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		api = new IWXAPI(appId);
		return api;
	}
}

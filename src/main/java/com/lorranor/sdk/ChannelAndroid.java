/*
 * Keeps the current channel platform and the pay-notify base URL as statics, and resolves product
 * names from string resources through ChannelUtils' activity, so it needs AppActivity.onCreate to
 * have run first.
 */
package com.lorranor.sdk;

import android.content.Context;

public class ChannelAndroid {
	public static final int CHANNEL_ANDROID_360 = 360;

	// 当前渠道平台，游戏从这里读取
	public static int platform;

	// 游戏服务器地址，以"/"结尾；360支付通知发到其下的 360/more2game.php（占位值，上线前改为真实地址）
	public static String paynotifyUrl = "http://pay.example.com/";

	public static void setPlatform(int platform) {
		ChannelAndroid.platform = platform;
	}

	// 商品名：字符串资源 product_name<iapid>
	public static String getProductName(int iapid) {
		Context context = ChannelUtils.getActivity();
		// For iapid 2 this looks up product_name2; a missing name gives id 0, and getString(0)
		// then throws Resources.NotFoundException.
		int id = context.getResources().getIdentifier("product_name" + iapid, "string", context.getPackageName());
		return context.getString(id);
	}
}

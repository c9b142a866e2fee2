package com.lorranor.zhanguo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorranor.sdk.ChannelAndroid;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.m2.xqlmw.qihu.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
	private ActivityController<AppActivity> controller;
	private AppActivity activity;
	private Channel channel;

	@Before
	public void setUp() {
		ChannelAndroid.platform = 0;
		WXAPIFactory.api = null;
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
		channel = AppActivity.getChannel();
	}

	@Test
	public void startBindsApplicationPlatformAppNameAndWeChat() {
		assertTrue(Matrix.calls.contains("initInApplication"));
		assertEquals(ChannelAndroid.CHANNEL_ANDROID_360, ChannelAndroid.platform);
		assertEquals(activity.getString(com.m2.xqlmw.qihu.R.string.app_name), DynamicResource.app_name);
		assertEquals("战国", DynamicResource.app_name);
		assertEquals(WXEntryActivity.APP_ID, WXAPIFactory.api.appId);
		assertEquals(WXEntryActivity.APP_ID, WXAPIFactory.api.registeredAppId);
	}
}

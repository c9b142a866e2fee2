/*
 * Hosts the game and owns its single Channel. onCreate first publishes the activity through its
 * own static holder and ChannelUtils, stores the app name in DynamicResource, then builds the
 * Channel and hands it the saved state. Each later lifecycle, intent, result, permission and
 * configuration callback runs the framework step first and then forwards to that Channel. The back
 * key is always consumed and passed to the Channel; showTips is a confirm dialog whose OK stops
 * engine audio, finishes and kills the process.
 */
package com.lorranor.zhanguo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.lorranor.sdk.ChannelUtils;
import com.m2.xqlmw.qihu.R;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AppActivity extends Activity {
	/**
	 * Static, so getActivity gives null before the first onCreate and afterwards the most recently
	 * created instance.
	 */
	private static AppActivity activity;
	private static Channel channel;

	public static AppActivity getActivity() {
		return activity;
	}

	// 游戏通过这里调用渠道接口
	public static Channel getChannel() {
		return channel;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		// Set before the Channel exists so that code it calls can reach this activity, e.g.
		// ChannelAndroid.getProductName through ChannelUtils.getActivity.
		ChannelUtils.actionActivity = this;
		DynamicResource.app_name = getString(R.string.app_name);
		channel = new Channel();
		channel.activityCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		channel.activityOnStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		channel.activityResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		channel.activityPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		channel.activityStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		channel.activityOnReStart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		channel.activityDestory();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Must come before the forward: WXEntryActivity.IWXAPINewIntent reads getIntent(), which
		// keeps returning the launch intent unless it is replaced here.
		setIntent(intent);
		channel.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		channel.activityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		channel.saveInstanceState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		channel.activityConfigurationChanged(newConfig);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		channel.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 返回键交给渠道处理
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			channel.keybackActivity();
			// Returning true consumes the key, so the default back behaviour of finishing the
			// activity never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 渠道初始化前的退出确认
	public void showTips() {
		new AlertDialog.Builder(this)
				.setTitle("退出游戏")
				.setMessage("确定要退出游戏吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Cocos2dxHelper.stopAllEffects();
						Cocos2dxHelper.stopBackgroundMusic();
						finish();
						// Ends the whole process after finish, so no static state survives into a
						// later launch.
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				})
				.setNegativeButton("取消", null)
				.show();
	}
}

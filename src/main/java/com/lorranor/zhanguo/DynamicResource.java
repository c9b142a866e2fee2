/*
 * Static app-name holder; it is null until AppActivity.onCreate fills it.
 */
package com.lorranor.zhanguo;

public class DynamicResource {
	// AppActivity 启动时从 R.string.app_name 取得
	public static String app_name;
}

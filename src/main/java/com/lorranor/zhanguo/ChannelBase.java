/*
 * Connects the game to the 360 Matrix SDK for login, account switching, payment, real-name checks,
 * quitting and forwarding of activity lifecycle events. init builds the SDK callbacks and binds
 * the activity to Matrix, and it does this once. A login or switch result passes from the access
 * token to a user-info request, then to an anti-addiction query and, for users without a confirmed
 * real name, real-name registration; it can end in ChannelUtils.onLoginRespone with a minor flag.
 * pay stores the order id so that payCallBack can report a result of 1 or -1 for that order. The
 * access token, user id and order id are instance fields shared by these steps, and the two
 * validity flags are static.
 */
package com.lorranor.zhanguo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.m2.xqlmw.qihu.wxapi.WXEntryActivity;
import com.lorranor.sdk.ChannelAndroid;
import com.lorranor.sdk.ChannelUtils;
import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.demosp.utils.QihooUserInfo;
import com.qihoo.gamecenter.sdk.demosp.utils.QihooUserInfoListener;
import com.qihoo.gamecenter.sdk.demosp.utils.QihooUserInfoTask;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChannelBase implements IWXAPIEventHandler {
	private ProgressDialog progressDialog;

	/**
	 * Set at the end of init. It stops init from running twice and tells keybackActivity whether
	 * the SDK quit screen can be used.
	 */
	private boolean hasinit = false;
	/**
	 * Order id from the most recent pay call, echoed in the pay result JSON; it stays "0" until
	 * pay runs.
	 */
	private String orderid = "0";

	public ChannelBase() {
		// Registers the 360 platform with ChannelAndroid as soon as an instance is constructed.
		ChannelAndroid.setPlatform(ChannelAndroid.CHANNEL_ANDROID_360);
	}

	/**
	 * The result goes to mAccountSwitchCallback, which handles it exactly like a login result;
	 * init must have run so that the callback is set.
	 */
	protected void doSdkSwitchAccount(boolean isLandscape) {
		Intent intent = getSwitchAccountIntent(isLandscape);
		Matrix.invokeActivity(AppActivity.getActivity(), intent, mAccountSwitchCallback);
	}

	// 创建SDK回调并绑定Activity，只执行一次
	public void init(String param) {
		if (hasinit) {
			return;
		}

		loginCallBack = new IDispatcherCallback() {
			@Override
			public void onFinished(String data) {
				// isCancelLogin treats a missing or -1 errno as a cancel. For example,
				// {"errno":0,"data":{"access_token":"t"}} passes and yields token "t".
				if (!isCancelLogin(data)) {
					mAccessToken = parseAccessTokenFromLoginResult(data);
					// parseAccessTokenFromLoginResult returns null on any parse failure, and
					// TextUtils.isEmpty treats null as empty, so that case also shows the toast
					// and stops the login.
					if (!TextUtils.isEmpty(mAccessToken)) {
						getUserInfo();
					} else {
						Toast.makeText(AppActivity.getActivity(), "get access_token failed!",
								Toast.LENGTH_LONG).show();
					}
				}

			}
		};

		// Same flow as loginCallBack; code 258 in mSDKCallback leads here through
		// doSdkSwitchAccount.
		mAccountSwitchCallback = new IDispatcherCallback() {
			@Override
			public void onFinished(String data) {
				if (!isCancelLogin(data)) {
					mAccessToken = parseAccessTokenFromLoginResult(data);
					if (!TextUtils.isEmpty(mAccessToken)) {
						getUserInfo();
					} else {
						Toast.makeText(AppActivity.getActivity(), "get access_token failed!",
								Toast.LENGTH_LONG).show();
					}
				}
			}

		};

		payCallBack = new IDispatcherCallback() {
			@Override
			public void onFinished(String data) {
				// Empty or null data sends no pay response at all.
				if(TextUtils.isEmpty(data)) {
					return;
				}

				boolean isCallbackParseOk = false;
				JSONObject jsonRes;

				try {
					jsonRes = new JSONObject(data);
					int errorCode = jsonRes.optInt("error_code");
					int code;
					// Reached only when data parses as JSON, so the toast below fires only for
					// malformed data.
					isCallbackParseOk = true;
					// Only error_code 0 maps to success (result 1), and every other code reports
					// -1. Codes 1, -1 and -2 also set both validity flags back to true, while
					// 4010201 clears the access-token flag and 4009911 clears the QT flag.
					switch (errorCode) {
					case 0:
						code = 1;
						break;
					case 1:
						code = -1;
						isAccessTokenValid = true;
						isQTValid = true;
						break;
					case -1:
						code = -1;
						isAccessTokenValid = true;
						isQTValid = true;
						break;
					case -2:
						code = -1;
						isAccessTokenValid = true;
						isQTValid = true;
						break;	
					case 4010201:
						code = -1;
						isAccessTokenValid = false;

						Toast.makeText(AppActivity.getActivity(),
								"AccessToken已失效，请重新登录", Toast.LENGTH_SHORT).show();
						
						break;
					case 4009911:
						code = -1;
						isQTValid = false;

						Toast.makeText(AppActivity.getActivity(), "QT已失效，请重新登录",
								Toast.LENGTH_SHORT).show();
						break;
					default:
						code = -1;
						break;
					}
					// Example: error_code 0 after pay("6", "A1", ...) produces
					// {"result":"1","orderId":"A1"}; the order id comes from the latest pay call.
					String res = String.format("{\"result\":\"%d\",\"orderId\":\"%s\"}",
							code, orderid);
					ChannelUtils.onPayRespone(res);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if(!isCallbackParseOk) {
					Toast.makeText(AppActivity.getActivity(),
							"严重错误！！接口返回数据格式错误！！", Toast.LENGTH_SHORT).show();
				}
			}
		};

		quitCallBack = new IDispatcherCallback() {
			@Override
			public void onFinished(String data) {
				try {
	    			JSONObject json = new JSONObject(data);
	    			// A missing which defaults to -1 and falls to default, so any value except 0
	    			// exits the app.
	    			int which = json.optInt("which", -1);
	    			switch (which) {
	    				case 0: // 取消退出
	    					return ;
	    				default:
	    					// Sound is stopped before the activity is finished and the process is
	    					// killed, so nothing runs after this branch.
	    					Cocos2dxHelper.stopAllEffects();
	    					Cocos2dxHelper.stopBackgroundMusic();

	    					AppActivity.getActivity().finish();
	    			        android.os.Process.killProcess(android.os.Process.myPid());
	    					return ;
	    			}
	    		
	        	} catch (Exception e) {
	        		// Malformed data is logged and the app keeps running.
	        		e.printStackTrace();
	        	}
	        }
		};

		uploadScoreCallBack = new IDispatcherCallback() {
			@Override
			public void onFinished(String data) {
				
			}
		};

		antiAddictionQueryCallBack = new IDispatcherCallback() {
			@Override
			public void onFinished(String data) {
				if(TextUtils.isEmpty(data)) {
					return;
				}
				try {
					JSONObject resultJson = new JSONObject(data);
					int error_code = resultJson.optInt("error_code");
					switch(error_code) {
						case 0:
						{
							// getJSONObject and getJSONArray throw JSONException when the key is
							// missing; the catch below takes it, and no login response is sent.
							JSONObject contentData = resultJson.getJSONObject("content");
							if(contentData != null) {
								JSONArray retData= contentData.getJSONArray("ret");
								if(retData != null && retData.length() > 0) {
									// Only the first entry of ret is examined.
									JSONObject json = retData.getJSONObject(0);
									int status = json.optInt("status");
									// Status 0 starts real-name registration in landscape, status
									// 1 and 2 report login with minor "1" or "0", and any other
									// status reports nothing.
									switch(status) {
										case 0:
										{// 用户尚未被360平台确定实名
											doSdkRealNameRegister(userid, true);
										} break;
										case 2: 
										{// 用户不是未成年人
											JSONObject json1 = new JSONObject();
											json1.put("seesion", mAccessToken);
											json1.put("minor", "0");
											ChannelUtils
													.onLoginRespone("", "", json1.toString(), "");
										} break;
										case 1:
										{// 用户是未成年人
											JSONObject json1 = new JSONObject();
											json1.put("seesion", mAccessToken);
											json1.put("minor", "1");
											ChannelUtils
													.onLoginRespone("", "", json1.toString(), "");
										} break;
										default:
											break;
									}
								}
							}
						} break;

						// A non-zero error_code shows error_msg and sends no login response.
						default: 
						{
							Toast.makeText(AppActivity.getActivity(), resultJson.optString("error_msg"), Toast.LENGTH_SHORT).show();
						} break;
					}
				} catch (JSONException e) {
					e.printStackTrace();			
				}
			}
		};

		realNameRegisterCallBack = new IDispatcherCallback() {
			@Override
			public void onFinished(String data) {
				// 用户不是未成年人
				JSONObject json1 = new JSONObject();
				// data is not inspected, so whatever the registration screen returns, login is
				// reported with minor "0".
				try {
					json1.put("seesion", mAccessToken);
					json1.put("minor", "0");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				ChannelUtils
						.onLoginRespone("", "", json1.toString(), "");
			}

		};

		// Binds the activity and mSDKCallback to Matrix; code 2091 in mSDKCallback later triggers
		// ChannelUtils.onInitedRespone.
		Matrix.setActivity(AppActivity.getActivity(), mSDKCallback, false);
		// Set last, so hasinit becomes true only after every callback field has been assigned.
		hasinit = true;
	}

	/**
	 * WeChat requests and responses delivered to this handler are ignored.
	 */
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
	}

	private void getUserInfo() {
		// Both validity flags are reset before the profile is requested with the current token and
		// the app key from Matrix.
		isAccessTokenValid = true;
		isQTValid = true;
		final QihooUserInfoTask userInfoTask = QihooUserInfoTask.newInstance();
		userInfoTask.doRequest(AppActivity.getActivity(), this.mAccessToken, Matrix.getAppKey(AppActivity.getActivity()),
				new QihooUserInfoListener() {

			@Override
			public void onGotUserInfo(QihooUserInfo userInfo) {
				// The task is cancelled as soon as its result arrives.
				userInfoTask.doCancel();
				// Without a valid profile, login is reported at once with minor "0" and the
				// anti-addiction query is skipped.
				if(userInfo == null || !userInfo.isValid()) {
					JSONObject json = new JSONObject();
					try {
						json.put("seesion", mAccessToken);
						json.put("minor", "0");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					ChannelUtils
							.onLoginRespone("", "", json.toString(), "");
					return;
				} else {
					userid = userInfo.getId();
				}
				// userid is set at this point, and the result of the query decides the minor flag.
				doSdkAntiAddictionQuery(mAccessToken, userid);
			}

		});
	}

	private Intent getLoginIntent(boolean isLandScape) {
		Intent intent = new Intent(AppActivity.getActivity(), ContainerActivity.class);

		// 登录
		intent.putExtra("function_code", 257);
		intent.putExtra("screen_orientation", isLandScape);
		intent.putExtra("login_show_close_icon", false);
		intent.putExtra("support_offline", false);
		intent.putExtra("show_autologin_switch", true);
		intent.putExtra("hide_wellcom", false);
		return intent;
	}

	/**
	 * Identical to getLoginIntent except for function code 258.
	 */
	private Intent getSwitchAccountIntent(boolean isLandScape) {
		Intent intent = new Intent(AppActivity.getActivity(), ContainerActivity.class);

		// 切换账号
		intent.putExtra("function_code", 258);
		intent.putExtra("screen_orientation", isLandScape);
		intent.putExtra("login_show_close_icon", false);
		intent.putExtra("support_offline", false);
		intent.putExtra("show_autologin_switch", true);
		intent.putExtra("hide_wellcom", false);
		return intent;
	}

	protected Intent getPayIntent(boolean isLandScape, boolean isFixed, String chargeNum, String orderId, String productId,
			String roleid, String serverid, String ext3) {
		String roleName = "";
		String iapid = "";
		try {
			// ext3 must be JSON holding roleName, roleLevel, diamond and iapid. getString throws
			// on the first missing key, so later keys keep their "" defaults. The values of
			// roleLevel and diamond are discarded.
			JSONObject extjson = new JSONObject(ext3);
			roleName = extjson.getString("roleName");
			extjson.getString("roleLevel");
			extjson.getString("diamond");
			iapid = extjson.getString("iapid");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", isLandScape);
		bundle.putString("ui_background_pictrue", "");

		bundle.putString("access_token", mAccessToken);
		bundle.putString("qihoo_user_id", userid);

		// The amount is sent in cents, rounded to the nearest cent. For example, "6" gives 600,
		// "6.5" gives 650 and "0.29" gives 29.
		int price = (int) Math.round(Double.parseDouble(chargeNum) * 100);
		// chargeNum must parse as a double, or Double.parseDouble throws. debugMode forces the
		// amount to 100 cents whatever chargeNum is.
		if(this.debugMode) {
			price = 100;
		}
		bundle.putString("amount", String.valueOf(price));
		bundle.putString("rate", "10");
		// iapid must hold an integer string, or Integer.parseInt throws NumberFormatException.
		bundle.putString("product_name", ChannelAndroid.getProductName(Integer.parseInt(iapid)));
		// Example: chargeNum "6" gives product_id luan2_360_6.
		bundle.putString("product_id", "luan2_"+ "360_" + chargeNum);

		String notifyUrl = ChannelAndroid.paynotifyUrl + "360/more2game.php";
		bundle.putString("notify_uri", notifyUrl);

		bundle.putString("app_name", DynamicResource.app_name);
		bundle.putString("app_user_name", roleName);
		bundle.putString("app_user_id", roleid);
		bundle.putString("app_order_id", orderId);
		// Example: serverid "12" and iapid "3" give 12_3.
		bundle.putString("app_ext_1", serverid + "_" + iapid);

		Intent intent = new Intent(AppActivity.getActivity(), ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	private String parseAccessTokenFromLoginResult(String loginRes) {
		// Returns data.access_token, or null if the text is not JSON or either key is missing.
		String access_token = null;
		try {
			JSONObject resJson = new JSONObject(loginRes);
			JSONObject data = resJson.getJSONObject("data");
			access_token = data.getString("access_token");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return access_token;
	}

	private boolean isCancelLogin(String data) {
		try {
			// A missing errno counts as -1, that is, cancelled. Data that is not JSON ends in the
			// catch and returns false, so the caller goes on to parse the token.
			int errno = new JSONObject(data).optInt("errno", -1);
			if (-1 == errno) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	public void logout() {
		// Reports logout to the game without calling Matrix.
		ChannelUtils.onLogoutRespone();
	}

	public void showLoginView(String param) {
		// Login always opens in landscape. The result goes to loginCallBack, so init must have run
		// first.
		Intent intent = getLoginIntent(true);
		Matrix.execute(AppActivity.getActivity(), intent, loginCallBack);
	}

	public void roleInitFinish(String roleid, String serverid, String rolelevel, 
			String rolename,  String ext) {
	}

	// 游戏CP向doSdkAntiAddictionQuery中传入登陆成功后返回的access_token和qihooid向360平台查询用户的未成年人状态。
	public void doSdkAntiAddictionQuery(String accessToken, String qihooUserId) {
		// The query is skipped if either value is empty.
		if(!"".equals(accessToken) && !"".equals(qihooUserId)) {
			// The launch is posted to the activity's UI thread. Because "".equals(null) is false,
			// null values pass the check above.
			AppActivity.getActivity().runOnUiThread(new Runnable()
			{
				public void run()
				{
					Intent intent = getAntiAddictionIntent(accessToken, qihooUserId);
					Matrix.execute(AppActivity.getActivity(), intent, antiAddictionQueryCallBack);
				}
			});
		}
	}
	private Intent getAntiAddictionIntent(String accessToken, String qihooUserId) {
		Bundle bundle = new Bundle();
		bundle.putString("access_token", accessToken);
		bundle.putString("qihoo_user_id", qihooUserId);
		// 实名状态查询
		bundle.putInt("function_code", 2052);
		Intent intent = new Intent(AppActivity.getActivity(), ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	// 如果用户需要进行实名认证，游戏CP进入该阶段，向doSdkRealNameRegister中传入用户的Qihooid。
	protected void doSdkRealNameRegister(String qihooUserId, boolean isLandscape) {
		// An empty id skips registration and leaves login unreported; a null id passes this check.
		if(!"".equals(qihooUserId)) {
			Intent intent = getRealNameRegisterIntent(isLandscape, qihooUserId);
			Matrix.invokeActivity(AppActivity.getActivity(), intent, realNameRegisterCallBack);
		}
	}
	private Intent getRealNameRegisterIntent(boolean isLandscape, String qihooUserId) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", isLandscape);
		bundle.putString("qihoo_user_id", qihooUserId);
		bundle.putString("ui_background_pictrue", "");
		// 实名注册
		bundle.putInt("function_code", 260);
		Intent intent = new Intent(AppActivity.getActivity(), ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}
	//================================================================================
	// 接口
	//================================================================================
	public void extenInter(String action, String from) {
		WXEntryActivity.extenInter(action, from);
	}

	public void enterGame(String roleid, String serverid, String rolelevel, 
			String rolename, String remark, String ext) {
	}

	protected void doSdkGetUserInfoByCP(String type, String serverid, String serveridName, String roleid,
			String rolename, String gender, String rolelevel,
			String viplevel, String battlevel) {
		// Fields without game data are sent as fixed placeholders ("0" or "无").
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("type", type);
		map.put("zoneid", serverid);
		map.put("zonename", serveridName);
		map.put("roleid", roleid);
		map.put("rolename", rolename);
		map.put("professionid", "0");
		map.put("profession", "无");
		map.put("gender", gender);
		map.put("professionroleid", "0");
		map.put("professionrolename", "无");
		map.put("rolelevel", rolelevel);
		map.put("power", battlevel);
		map.put("vip", viplevel);
		map.put("balance", "0");
		map.put("partyid", "0");
		map.put("partyname", "无");
		map.put("partyroleid", "0");
		map.put("partyrolename", "无");
		map.put("friendlist", "0");
		map.put("ranking", "0");
		Matrix.statEventInfo(AppActivity.getActivity(), map);
	}

	public void pay(String chargeNum, String orderId, String productId,
			String roleid, String serverid, String ext3) {
		// Stored before launch so that payCallBack can echo it; a newer pay call overwrites it.
		orderid = orderId;
		Intent intent = getPayIntent(true, true, chargeNum, orderId, productId, roleid, serverid, ext3);
		// 支付
		intent.putExtra("function_code", 1025);
		// getPayIntent sets no function code, so the 1025 added just above makes this a pay
		// request; the result reaches payCallBack.
		Matrix.invokeActivity(AppActivity.getActivity(), intent, payCallBack);
	}

	public void userCenter() {

	}

	// 新手引导完成
	public void finishNewGuid(String ext) {
		System.out.println("finishNewGuid");
	}

	public void activityCreate(Bundle savedInstanceState) {
		WXEntryActivity.createWXAPI(this);
	}

	public void activityPause() {
		// Lifecycle events are forwarded to Matrix with the current activity.
		Matrix.onPause(AppActivity.getActivity());
	}

	public void activityStop() {
		Matrix.onStop(AppActivity.getActivity());
	}

	public void activityResume() {
		Matrix.onResume(AppActivity.getActivity());
	}

	public void onNewIntent(Intent intent) {
		// WeChat receives the new intent before Matrix does.
		WXEntryActivity.IWXAPINewIntent(this);
		Matrix.onNewIntent(AppActivity.getActivity(), intent);
	}

	public void activityOnReStart() {
		Matrix.onRestart(AppActivity.getActivity());
	}

	public void activityOnStart() {

	}

	public boolean activityResult(int requestCode, int resultCode, Intent data) {
		Matrix.onActivityResult(AppActivity.getActivity(), requestCode, resultCode, data);
		// Returns true after forwarding, whatever the request code.
		return true;
	}

	public void saveInstanceState(Bundle outState) {

	}

	public void activityDestory() {

	}

	public void activityConfigurationChanged(Configuration newConfig) {

	}

	public void platformExit() {

	}

	public boolean activityExist() {
		return false;
	}

	protected void doSdkQuit(boolean isLandscape) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", isLandscape);
		// 退出
		bundle.putInt("function_code", 2050);
		bundle.putString("ui_background_pictrue", "");
		Intent intent = new Intent(AppActivity.getActivity(), ContainerActivity.class);
		intent.putExtras(bundle);
		// The user's choice arrives in quitCallBack; which 0 keeps the game running.
		Matrix.invokeActivity(AppActivity.getActivity(), intent,quitCallBack);
	}

	public void keybackActivity() {
		// Before init, quitCallBack is unset and Matrix has no bound activity, so a tip is shown
		// instead of the SDK quit screen.
		if(hasinit) {
			doSdkQuit(true);
		} else {
			ChannelUtils.actionActivity.showTips();
		}
	}

	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {

	}

	public static void addObbSearchPath() {
		
	}

	public static void enterUncompObb() {
	}
	//================================================================================
	// 小工具
	//================================================================================
	protected void showLoading() {
		// Each call builds a new dialog and replaces progressDialog, so hideLoading dismisses only
		// the latest one.
		progressDialog = new ProgressDialog(ChannelUtils.getActivity());
    	progressDialog.setMessage("正在加载...");
    	progressDialog.setIndeterminate(true);
    	progressDialog.setCancelable(false);
    	progressDialog.show();
	}

	protected void showLoading(String tips) {
		progressDialog = new ProgressDialog(ChannelUtils.getActivity());
    	progressDialog.setMessage(tips);
    	progressDialog.setIndeterminate(true);
    	progressDialog.setCancelable(false);
    	progressDialog.show();
	}

	protected void hideLoading() {
		// Does nothing when no dialog is stored; clearing the field makes a repeated call do
		// nothing.
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	public boolean checkNetwork() {
		return false;
	}

	//================================================================================
	// 回调
	//================================================================================
	protected static boolean isAccessTokenValid = true;
    /**
     * Static, so these flags are shared by all instances. getUserInfo and pay codes 1, -1 and -2
     * set both to true; pay code 4010201 clears the token flag and 4009911 clears the QT flag.
     */
    protected static boolean isQTValid = true;

	private String username = "";
	/**
	 * Qihoo user id from the profile request; the anti-addiction query and real-name registration
	 * need it to be non-empty.
	 */
	private String userid = "";
	/**
	 * Set by the login and switch callbacks; sent in pay bundles and in every login response.
	 */
	private String mAccessToken = "";
	
	/**
	 * When true, getPayIntent charges 100 cents.
	 */
	private boolean debugMode = false;

	private IDispatcherCallback loginCallBack;

	private IDispatcherCallback mAccountSwitchCallback;

	private IDispatcherCallback payCallBack;

	private IDispatcherCallback quitCallBack;

	private IDispatcherCallback uploadScoreCallBack;

	private IDispatcherCallback antiAddictionQueryCallBack;

	private IDispatcherCallback realNameRegisterCallBack;

	// 用户账号信息回调
	protected CPCallBackMgr.MatrixCallBack mSDKCallback = new CPCallBackMgr.MatrixCallBack()
	{
	    public void execute(Context context, int functionCode, String functionParams) {
	        // Codes other than 2091 and 258 are ignored; 258 opens the switch screen in landscape.
	        switch(functionCode) {
			    case 2091: { // SDK初始化完成
			    	ChannelUtils.onInitedRespone("");
			    } break;
			    case 258: { // 切换账号
			        doSdkSwitchAccount(true);
			    } break;
	            default:
	            	break;
	        }
	    }
	};
}

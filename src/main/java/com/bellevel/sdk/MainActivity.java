/*
 * Hosts an H5 game inside a WebView and bridges it to the LYPlatform SDK for login, payment, role
 * reporting, account switching and exit. onCreate builds a main-thread Handler first, then
 * openInitView shows a spinning splash, starts SDK init once and loads the channel login page
 * off-screen. The first finished page load swaps the splash for the WebView. Pages under
 * GAME_ORIGIN get the CmgeH5gameandroidsdk JavaScript bridge, whose messages arrive in the Handler
 * and are dispatched by msg.what. SDK login starts only after both SDK init and the page's
 * userLogin message have arrived, in either order, and the resulting token is pushed back into the
 * page through ResponseAction.loginAction.
 */
package com.bellevel.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bellevel.sdk.entity.PayOrderInfoEntity;
import com.bellevel.sdk.entity.RoleInfoEntity;
import com.bellevel.sdk.util.DevUtil;
import com.bellevel.sdk.util.JsonUtil;
import com.bellevel.sdk.util.NetworkImpl;
import com.bellevel.sdk.util.ResUtil;
import com.bellevel.sdk.util.ResourceUtil;
import com.ly.sdk.LYSDK;
import com.ly.sdk.PayParams;
import com.ly.sdk.SDKTools;
import com.ly.sdk.UserExtraData;
import com.ly.sdk.platform.LYInitListener;
import com.ly.sdk.platform.LYPlatform;
import com.ly.sdk.verify.UToken;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener only for the retry button on the splash layout; onClick matches that
 * button by comparing the view id with the one ResUtil looks up.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * Same object as this, set in onCreate; the Handler uses it as the Context for its toasts.
	 */
	private Activity mActivity = null;
	private WebView webview = null; 
	private View mainView;

	/**
	 * Filled in onCreate; IdfvAndroidid and deviceid both receive ANDROID_ID.
	 */
	String IdfaImei = "";
	String IdfvAndroidid = "";
	String deviceid = "";

	byte[] requestBody;
	byte[] responseBody;
	
	private ImageView rotate_anim_img = null;
	private RotateAnimation rotate_anim = null;
	private Button startConfirmBtn;
	private TextView startDisplayTv;
	
	/**
	 * Set by the first onPageFinished so the splash-to-WebView swap happens once; later page
	 * loads, such as account-switch reloads, leave the layout alone.
	 */
	private boolean haveOpenGame = false;
	private static final String TAG = "H5WEIDUAN";
	/**
	 * Prefix that decides in shouldOverrideUrlLoading whether a page being navigated to keeps the
	 * JavaScript bridge.
	 */
	private static final String GAME_ORIGIN = "https://h5game.example/";
	/**
	 * Time of the last back press that showed the exit hint; it starts at 0, so the first press
	 * never exits.
	 */
	private long prevTime;
	/**
	 * Created in onCreate before openInitView runs, which matters because initWebView hands this
	 * Handler to the bridge; if it were created later, the bridge would receive null.
	 */
	private Handler mhandler = null;
	
	/**
	 * initComplete (SDK init code 1) and loadResComplete (the page sent userLogin) gate SDK login:
	 * whichever becomes true second calls login(), so the two events may arrive in either order.
	 * initSdk keeps initSDK to a single call across retries of openInitView.
	 */
	private boolean initComplete = false;
	private boolean loadResComplete = false;
	private boolean initSdk = false;
    /**
     * Set when the SDK reports an account switch; the next userLogin from the reloaded page then
     * calls webLogin with the new token instead of starting a fresh SDK login, and the flag is
     * cleared.
     */
    private boolean switchAccount = false;
	/**
	 * Token from the latest login or account switch; webLogin reads its user id and token, so it
	 * must be set before webLogin runs.
	 */
	private UToken data = null;

	private ProgressDialog loadingDialog = null;

	/**
	 * Built lazily and reused for the splash spinner: one full turn around the view's centre every
	 * 1500 ms, restarting forever at constant speed.
	 */
	private RotateAnimation getRotateAnim() {
		if(rotate_anim == null) {
			rotate_anim = new RotateAnimation(0.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
			rotate_anim.setDuration(1500);
			rotate_anim.setRepeatMode(RotateAnimation.RESTART);
			rotate_anim.setRepeatCount(RotateAnimation.INFINITE);
		    rotate_anim.setInterpolator(new LinearInterpolator());
		}
		
		return rotate_anim;
	}
	
	private void initSDK(){
		
		// Set before init, so a later openInitView from the retry button does not register a
		// second listener.
		initSdk = true;

		LYPlatform.getInstance().init(MainActivity.this, new LYInitListener() {

			@Override
			public void onExit(int resultCode) {
				switch (resultCode) {
					// exit succeeded
					case 36:
						Toast.makeText(MainActivity.this, "退出成功", Toast.LENGTH_LONG).show();
						// finish alone would leave the process running; System.exit(0) ends it
						// right after the activity is finished.
						finish();
						System.exit(0);  //退出代码
						break;
					// exit failed
					case 2:
						Toast.makeText(MainActivity.this, "退出失败", Toast.LENGTH_LONG).show();
						break;
					default:
						break;
				}
			}

			@Override
			public void onInitResult(int resultCode, String msg) {
				Log.d("LYSDK", "init result." + "code:"+resultCode+";msg:"+ msg);

				switch (resultCode) {
					// init succeeded
					case 1:
						try {
							showMessage("初始化成功");

							// If the page already sent userLogin, loadResComplete is true and
							// login starts here; otherwise the Handler starts it when that message
							// arrives.
							initComplete = true;
							if(loadResComplete){
								login();
							}

						} catch (Exception e) {
							e.printStackTrace();
						}

						break;
					// init failed
					case 2:
						try {
							showMessage("初始化失败");
						} catch (Exception e) {
							e.printStackTrace();
						}

						break;
					default:
						break;
				}
			}

			@Override
			public void onLoginResult(int resultCode, UToken data) {
				switch (resultCode) {
					// login succeeded
					case 4:
						// Stored before webLogin because webLogin's posted Runnable reads this
						// field for the user id and token.
						MainActivity.this.data = data;

						Toast.makeText(MainActivity.this, "登录成功", Toast.LENGTH_LONG).show();
						webLogin();
						break;
					// login failed
					case 5:
						Toast.makeText(MainActivity.this, "登录失败", Toast.LENGTH_LONG).show();
						// An empty string tells the page that SDK login failed, in contrast to the
						// JSON object that webLogin sends.
						ResponseAction.loginAction(webview, "");
						break;
					default:
						break;
				}
			}

			@Override
			public void onRealNameRegister(int stateCode) {
				
			}

			@Override
			public void onSwitchAccount(UToken data) {
				MainActivity.this.data = data;
				
				// Switched to the UI thread because the WebView calls below must run there.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
                        // Set before the reload so that the page's next userLogin message routes
                        // to webLogin instead of login; the bridge is added again so the reloaded
                        // login page can post that message.
                        switchAccount = true;
                        
                        webview.addJavascriptInterface(new ActionCbJsInterface(MainActivity.this, mhandler), "CmgeH5gameandroidsdk");
        				webview.loadUrl("https://h5game.example/Channel/login/gameUID/frfxz/channelUID/channelsdk/");
                        
						Toast.makeText(MainActivity.this, "登录成功", Toast.LENGTH_LONG).show();
					}
				});
			}

			@Override
			public void onLogout() {
				
				// Same reload as an account switch but without setting switchAccount, so once SDK
				// init is done the page's userLogin leads to a full SDK login.
				webview.addJavascriptInterface(new ActionCbJsInterface(MainActivity.this, mhandler), "CmgeH5gameandroidsdk");
				webview.loadUrl("https://h5game.example/Channel/login/gameUID/frfxz/channelUID/channelsdk/");
			}

			@Override
			public void onPayResult(int resultCode, String msg) {
				Log.d("LYSDK", "pay result. "+"code:"+resultCode+";msg:"+msg);
				// Starts as the failure text so any unlisted code also shows it; codes 11 and 33
				// map to the same message, and only 10 and 34 change it.
				String result = "创建订单失败";
				switch (resultCode) {
					// pay succeeded
					case 10:
						result = "创建订单成功";
						break;
					// pay failed
					case 11:
						result = "创建订单失败";
						break;
					// pay cancelled
					case 33:
						result = "创建订单失败";
						break;
					// unknown result
					case 34:
						result = "未知错误";
						break;
					default:
						break;
				}

				Toast.makeText(MainActivity.this, result, Toast.LENGTH_LONG).show();
			}
		});
	}

	
	@SuppressLint("NewApi")
	private void initWebView(String initUrl) {
		// The layout is inflated but not shown yet; the WebView loads in the background while the
		// splash stays on screen until onPageFinished swaps it in.
		mainView = LayoutInflater.from(this).inflate(ResUtil.getLayoutId(this, "activity_main"), null);

		webview = (WebView) mainView.findViewById(ResUtil.getId(this, "webview"));
		
		WebSettings webSettings = webview.getSettings();
		
		// 允许javascript自动打开窗口
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		// 启用WebView的文件访问功能
		webSettings.setAllowFileAccess(true);
		webSettings.setAllowFileAccessFromFileURLs(true);
		// 缩放
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setUseWideViewPort(true);
		// 禁止多窗口
		webSettings.setSupportMultipleWindows(false);
		
		webSettings.setAppCacheEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDomStorageEnabled(true);
		// 允许使用javascript
		webSettings.setJavaScriptEnabled(true);
		// 启用地理定位
		webSettings.setGeolocationEnabled(true);
		
		webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
		// 设置缓存路径
		webSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
		webSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
		webSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
		// 插件按需加载
		webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
		
		
		long t = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		Log.d("time-cost", "cost time: " + (t2 - t));
		
		// The cookie sync singleton is created before it is fetched, because
		// CookieSyncManager.getInstance throws if createInstance has not run.
		CookieSyncManager.createInstance(this);
		CookieSyncManager.getInstance().sync();
		
		webview.requestFocus();
	
		webview.setWebViewClient(new WebViewClient() {

			@Override
			public void onLoadResource(WebView view, String url) {
				super.onLoadResource(view, url);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Runs only for the first completed page: stops the spinner, shows the start text
				// and button, and makes the inflated WebView layout the content view.
				if(! haveOpenGame){
					
					haveOpenGame = true;
					
					rotate_anim_img.clearAnimation();
					rotate_anim_img.setVisibility(View.GONE);

					startConfirmBtn.setVisibility(View.VISIBLE);
					startDisplayTv.setVisibility(View.VISIBLE);
					
					setContentView(mainView);
					
				}
				
				super.onPageFinished(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The current page becomes the Referer for the next request; when getUrl returns
				// null no header is sent.
				Map<String, String> extraHeaders = new HashMap<String, String>();
				if(view.getUrl() != null) {
					extraHeaders.put("Referer", view.getUrl());
				}

				// Payment app schemes cannot load in a WebView, so they go to an external
				// activity; if no app handles them, startActivity throws and the toast names the
				// missing app.
				if (url.startsWith("weixin://") || url.startsWith("alipays://")) {

					try{
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));				
						MainActivity.this.startActivity(intent);
					}catch(Exception e) {
		            	if (url.startsWith("weixin://")) { 
			       	        Toast.makeText(MainActivity.this, ResUtil.getStringId(MainActivity.this, "PAY_WECHAT_NO_FIND"), Toast.LENGTH_SHORT).show();
		                } else {
		                	Toast.makeText(MainActivity.this, ResUtil.getStringId(MainActivity.this, "PAY_ALIPAY_NO_FIND"), Toast.LENGTH_SHORT).show();
		                }
					}
				} else {
					// Only pages under GAME_ORIGIN keep the bridge object; for any other address
					// it is removed before that page loads.
					if (url.startsWith(GAME_ORIGIN)) {
						view.addJavascriptInterface(new ActionCbJsInterface(MainActivity.this, mhandler), "CmgeH5gameandroidsdk");
					} else {
						view.removeJavascriptInterface("CmgeH5gameandroidsdk");
					}
					// Loading here and returning true stops the WebView from handling the
					// navigation itself, which is what lets the extra header and the bridge choice
					// take effect.
					view.loadUrl(url, extraHeaders);
				}
				return true;
			}
		});
		
		// Added for the first load, which is started directly by loadUrl rather than through
		// shouldOverrideUrlLoading.
		webview.addJavascriptInterface(new ActionCbJsInterface(this, mhandler), "CmgeH5gameandroidsdk");
		
		webview.loadUrl(initUrl);
	}
	
	private void initWebViewSettings() {
		if(webview != null) {
			WebSettings webSettings = webview.getSettings(); 
			webSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
			webSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath()); 
			webSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath()); 
			
			CookieSyncManager.createInstance(this);
			CookieSyncManager.getInstance().sync();
		}
	}
	

	private String intToIp(int i) {
		return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." +((i >> 16) & 0xFF) +"." +(i >> 24 & 0xFF);
	}
	
	/**
	 * Posted to the UI thread because it is called from the SDK init callback and from the
	 * Handler; when netWorkConnect fails, a toast appears and nothing retries the login here.
	 */
	private void login(){
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if(netWorkConnect(MainActivity.this)){
					LYPlatform.getInstance().login(MainActivity.this);
				}
			}
		});
	}

	private void logout() {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				LYPlatform.getInstance().logout();
			}
		});
	}

	private BroadcastReceiver mScreenReceiver = null;
	private boolean isMediaStopped = false;
	
	
	// 对话框
	private void showProgressDialog(Activity activity, String msg) {
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(activity);

			loadingDialog.setIndeterminate(true);
			loadingDialog.setCancelable(true);
			loadingDialog.setMessage(msg);
			loadingDialog
					.setOnCancelListener(new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface dialog) {
						}
					});
			loadingDialog.show();
		}
	}

	private void hideProgressDialog(Activity activity) {

		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}
	
	/**
	 * Needs both the INTERNET permission and an available network; otherwise it shows a toast and
	 * returns false, and callers simply stop.
	 */
	private boolean netWorkConnect(Context context) {
		boolean connectEnable = false;
		
		boolean isAllowNetWork = DevUtil.checkPermission(context, Manifest.permission.INTERNET);
		if(isAllowNetWork && SDKTools.isNetworkAvailable(context)){
			connectEnable = true;
		}else{
			showMessage("应用无法联网");
		}
		
		return connectEnable;
	}
	
	/**
	 * Called from onCreate and again from the retry button; each call resets the splash layout and
	 * restarts the spinner.
	 */
	private void openInitView(String initUrl){
		setContentView(ResUtil.getLayoutId(this, "yeyou_start_view"));
		
		if(! initSdk){
			initSDK();
		}

		startDisplayTv = (TextView) findViewById(ResUtil.getId(this, "slyx_start_display_tv"));
		startConfirmBtn = (Button) findViewById(ResUtil.getId(this, "slyx_start_confirm_btn"));
		startConfirmBtn.setOnClickListener(this);

		rotate_anim_img = (ImageView) findViewById(ResUtil.getId(this, "slyx_start_img_rotate"));
		
		startConfirmBtn.setVisibility(View.GONE);
		startDisplayTv.setVisibility(View.VISIBLE);
		rotate_anim_img.setVisibility(View.VISIBLE);
		rotate_anim_img.startAnimation(getRotateAnim());
		
		// Without a connection the WebView is never created: the spinner stops, the failure text
		// and the confirm button appear, and clicking the button runs this method again.
		if (!NetworkImpl.isNetworkConnected(getBaseContext())) {
			showToastMsg(ResourceUtil.getStringFromRes(getBaseContext(), ResUtil.getStringId(this, "yeyou_sdk_init_local_network_error")));
			rotate_anim_img.clearAnimation();
			rotate_anim_img.setVisibility(View.GONE);
			
			startDisplayTv.setText(ResourceUtil.getStringFromRes(getBaseContext(), ResUtil.getStringId(this, "yeyou_sdk_init_failed")));
			startDisplayTv.setVisibility(View.VISIBLE);
			startConfirmBtn.setVisibility(View.VISIBLE);
		}else {
			initWebView(initUrl);
		}
	}
	
	@Override
	public void onBackPressed() {
		long currentTime = System.currentTimeMillis();
		// Two presses within 1000 ms exit: presses at 5000 then 5800 give 800, which calls exit;
		// presses at 5000 then 6500 give 1500, so the hint shows again and 6500 becomes the new
		// mark.
		if ((currentTime - prevTime) <= 1000) {
			exit();
		} else {
			Toast.makeText(getApplicationContext(), "再按一次退出游戏",Toast.LENGTH_SHORT).show();
		    prevTime = currentTime;
		}
	}
	
	@Override
	public void onClick(View v) {

		if(ResUtil.getId(this, "slyx_start_confirm_btn") == v.getId()) {
			openInitView("https://h5game.example/Channel/login/gameUID/frfxz/channelUID/channelsdk/");
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Must come before any content is set; setContentView only happens later, inside
		// openInitView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		mActivity = this;
		Config.packageName = this.getApplicationInfo().packageName;

		IdfaImei = DevUtil.getCurrentImei(this);
		IdfvAndroidid = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		deviceid = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);

		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(Intent.ACTION_SCREEN_OFF);
		mFilter.addAction(Intent.ACTION_SCREEN_ON);
		mFilter.addAction(Intent.ACTION_USER_PRESENT);
		mFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		// Screen-off pauses the page and sets isMediaStopped so onResume resumes it; the other
		// actions only log.
		mScreenReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				Log.d(TAG, "onReceive");

				String action = intent.getAction();
				if (Intent.ACTION_SCREEN_ON.equals(action)) {
					Log.d(TAG, "screen on");
				} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
					Log.d(TAG, "screen off");
					isMediaStopped = true;
					ResponseAction.onPauseAction(webview);
				} else if (Intent.ACTION_USER_PRESENT.equals(action)) {
					Log.d(TAG, "screen unlock");
				} else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent
						.getAction())) {
					Log.i(TAG, " receive Intent.ACTION_CLOSE_SYSTEM_DIALOGS");
				}
			}
		};
		registerReceiver(mScreenReceiver, mFilter);
		
		
		// Bound to the main looper, so bridge messages are handled on the UI thread, where WebView
		// and SDK calls are allowed. msg.obj is read as a String for the pay, role, logout and
		// switchAccount messages, and the outer catch keeps one bad message from crashing the app.
		mhandler = new Handler(getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
		    	try {
		    		// Marks the page ready; if SDK init has already finished, it either hands the
		    		// switched account's token to the page or starts an SDK login.
		    		if (ActionCbJsInterface.JS_MSG_TYPE.userLogin.getValue() == msg.what) {
		    			loadResComplete = true;
		    			if(initComplete){

							if(switchAccount){
								webLogin();
								switchAccount = false;
							}else{
								login();
							}
		    			}
		    		}else if (ActionCbJsInterface.JS_MSG_TYPE.pay.getValue() == msg.what) {
                        
		    			PayOrderInfoEntity payParams = null;
		    			try{
		    				// A null parse result drops the order silently, while a thrown parse
		    				// error shows a toast; both return without paying.
		    				payParams = (PayOrderInfoEntity)JsonUtil.parseJSonObjectNotShortName(PayOrderInfoEntity.class, (String)msg.obj);
			                if(payParams == null) {
			                	return;
			                }
		    			}catch (Exception e) {
		    				Toast.makeText(mActivity, "订单数据解析失败", Toast.LENGTH_SHORT).show();
							return;
						}
		                
		                try{
		                	pay(payParams);
		                }catch (Exception e) {
		                	Toast.makeText(mActivity, "支付异常，请稍候重试", Toast.LENGTH_SHORT).show();
						}

        			}else if (ActionCbJsInterface.JS_MSG_TYPE.exit.getValue() == msg.what) {
        				exit();
                        
        			}else if (ActionCbJsInterface.JS_MSG_TYPE.submitRoleInfo.getValue() == msg.what) {
        				RoleInfoEntity roleInfo = null;
                        try {
                        	// Same rule as for orders: a null result is dropped silently, and a
                        	// parse exception gets a toast and no submission.
                        	roleInfo = (RoleInfoEntity)JsonUtil.parseJSonObjectNotShortName(RoleInfoEntity.class, (String)msg.obj);
                            if(roleInfo == null) {
                            	return;
                            }
                        }catch (Exception e) {
        					Toast.makeText(mActivity, "角色信息解析失败", Toast.LENGTH_SHORT).show();
							return;
						}
                        
                        submitExtraData(roleInfo);
                        
        			}else if (ActionCbJsInterface.JS_MSG_TYPE.logout.getValue() == msg.what) {
        				Toast.makeText(mActivity, (String)msg.obj, Toast.LENGTH_SHORT).show();
        				
        				logout();
        				
        			}else if (ActionCbJsInterface.JS_MSG_TYPE.switchAccount.getValue() == msg.what) {
        				Toast.makeText(mActivity, (String)msg.obj, Toast.LENGTH_SHORT).show();

                        // Reloads the channel login page with the bridge, without an SDK logout;
                        // the page's next userLogin then follows whatever switchAccount currently
                        // holds.
                        webview.addJavascriptInterface(new ActionCbJsInterface(MainActivity.this, mhandler), "CmgeH5gameandroidsdk");
        				webview.loadUrl("https://h5game.example/Channel/login/gameUID/frfxz/channelUID/channelsdk/");
        			}
		    	} catch (Exception e) {
                    e.printStackTrace();
                }
		    }
		};

		SharedPreferences preferences = getSharedPreferences("YEYOU_SDK_FILE", Context.MODE_PRIVATE);
		preferences.getBoolean("YEYOU_SDK_PARAM_ACTIVATE", false);

		// mhandler exists by now, so the bridge built in initWebView receives it.
		openInitView("https://h5game.example/Channel/login/gameUID/frfxz/channelUID/channelsdk/");
	}
	
	
	private void submitExtraData(final RoleInfoEntity info){

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Copies the page's role fields one to one into the SDK's record; the event type
				// comes from getEevenType.
				UserExtraData data = new UserExtraData();
				data.setMoneyNum(info.getCoinNumber());
				data.setRoleCreateTime(info.getCreateTime());
				data.setRoleID(info.getRoleId());
				data.setRoleName(info.getRoleName());
				data.setRoleLevel(info.getRoleLevel());
				data.setRoleLevelUpTime(info.getUpLevelTime());
				data.setServerID(info.getServerId());
				data.setServerName(info.getServerName());
				data.setDataType(info.getEevenType());

				LYPlatform.getInstance().submitExtraData(data);
			}
		});
	}
	
	private void pay(final PayOrderInfoEntity info){
		// Checked on the calling thread before posting; with no network, the order is dropped
		// after the toast from netWorkConnect.
		if(!netWorkConnect(this)){
			return;
		}

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The VIP level is turned into text by concatenation with an empty string, and the
				// page's order number goes into the extension field.
				PayParams params = new PayParams();

				//(必填)服务器ID
				params.setServerId(info.getServerId());
				//服务器名称
				params.setServerName(info.getServerName());
				//(必填)角色ID
				params.setRoleId(info.getRoleId());
				//角色名称
				params.setRoleName(info.getRoleName());
				//角色等级
				params.setRoleLevel(info.getRoleLevel());
				//(必填)道具ID
				params.setProductId(info.getProductId());
				//道具名称
				params.setProductName(info.getProductName());
				//道具描述
				params.setProductDesc(info.getProductDesc());
				//(必填)道具价格，单位：元
				params.setPrice(info.getMoney());
				//(必填)道具数量
				params.setBuyNum(info.getNumber());
				//游戏币数量,如果不需要，传0
				params.setCoinNum(info.getCoinNum());
				//(必填)商户透传参数
				params.setExtension(info.getOrderNo());
				//VIP等级
				params.setVip("" + info.getVipLevel());

				LYPlatform.getInstance().pay(MainActivity.this, params);
			}
		});
	}
	
	private void webLogin(){
		// Posted to the WebView; the object carries the app id as text plus the user id and token
		// from data, and a JSON error shows a toast and sends nothing to the page.
		webview.post(new Runnable() {
			@Override
			public void run() {
				JSONObject obj = new JSONObject();
				try {
					obj.put("gameUID", LYSDK.getInstance().getAppID() + "");
					obj.put("AndroidSdkUserID", data.getUserID());
					obj.put("token", data.getToken());
				} catch (JSONException e) {
					e.printStackTrace();

					Toast.makeText(MainActivity.this, "数据出错,登录失败", Toast.LENGTH_LONG).show();
					return;
				}

				ResponseAction.loginAction(webview, obj.toString());
			}
		});
	}

    /**
     * Only asks the SDK to exit; the process ends when its onExit callback reports code 36.
     */
    public void exit() {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				LYPlatform.getInstance().exitSDK();
			}
		});
    }
    
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwarded so the SDK sees the results of activities it launched.
		LYSDK.getInstance().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onDestroy() {
		
		// The SDK is told first, then the WebView is destroyed; unregisterReceiver is wrapped
		// because it throws if the receiver is not registered.
		LYSDK.getInstance().onDestroy();

		if (webview != null) {
			webview.destroy();
		}

		try {
			unregisterReceiver(mScreenReceiver);
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		LYSDK.getInstance().onNewIntent(intent);
		super.onNewIntent(intent);
	}

	@Override
	public void onPause() {
		
		LYSDK.getInstance().onPause();

		// Sets the same flag the screen-off receiver sets, so onResume resumes the page once,
		// whichever path paused it.
		isMediaStopped = true;
		ResponseAction.onPauseAction(webview);
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Results go only to the SDK; super is not called.
		LYSDK.getInstance().onRequestPermissionResult(requestCode, permissions,
				grantResults);
	}

	@Override
	public void onRestart() {

		LYSDK.getInstance().onRestart();
		super.onRestart();
	}

	@Override
	public void onResume() {
		
		LYSDK.getInstance().onResume();

		// Resumes only after a recorded pause and then clears the flag, so repeated onResume calls
		// do not resume twice.
		if (isMediaStopped) {
			ResponseAction.onResumeAction(webview);
			isMediaStopped = false;
		}
		
		super.onResume();
	}

	@Override
	public void onStart() {
		LYSDK.getInstance().onStart();
		super.onStart();
	}

	@Override
	public void onStop() {
		
		LYSDK.getInstance().onStop();
		super.onStop();
	}

	/**
	 * showMessage and showToastMsg behave the same way: both post a short toast to the UI thread,
	 * so SDK callbacks on any thread can call them.
	 */
	public void showMessage(final String msg) {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT)
						.show();
			}
		});
	}
	
	public void showToastMsg(final String msg) {
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
}

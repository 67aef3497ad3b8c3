/*
 * Exercises EverSDK from one screen. onCreate registers user, system and payment listeners that
 * log under TAG and show toasts. It then initializes the SDK, binds four buttons to login, pay,
 * exit and logout, and tells the SDK about creation. Every other lifecycle override calls super
 * and then forwards the same event to EverSDK. Pay runs only when the SDK reports a login;
 * otherwise the screen prompts and starts a login instead. The pass-through strings given to login
 * and logout come back as pt in the user callbacks.
 */
package com.test.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.weibo.game.eversdk.core.EverSDK;
import com.weibo.game.eversdk.core.EverUser;
import com.weibo.game.eversdk.core.GameProduct;
import com.weibo.game.eversdk.core.GameUser;
import com.weibo.game.eversdk.interfaces.listener.IEverPaymentListener;
import com.weibo.game.eversdk.interfaces.listener.IEverSystemListener;
import com.weibo.game.eversdk.interfaces.listener.IEverUserListener;
import com.weibo.game.maruko.wdj.R;

public class TestActivity extends Activity implements View.OnClickListener {
	
	private static final String TAG = "TEST_ACT";
	
	//回调接口
	private IEverUserListener userListener = new IEverUserListener() {

		/**
		 * 登出成功后的回调
		 */
		@Override
		public void onLogout(Object pt) {
			Log.i(TAG, "onLogout:pt:" + pt);
			// Unlike the other callbacks, this one calls pt.toString(), so a null pt throws here.
			Toast.makeText(act, "执行onLogout,透传参数:" + pt.toString(), Toast.LENGTH_LONG).show();
		}
		
		/**
		 * 登入成功后执行的回调
		 */
		@Override
		public void onLoginSuccess(EverUser ud, Object pt) {
			Log.i(TAG, "onLoginSuccess:" + ud.toString()+",pt:"+pt);
			Toast.makeText(act, "执行onLoginSuccess,user:" + ud + ",透传参数:" + pt, Toast.LENGTH_LONG).show();
		}
		
		/**
		 * 登入失败执行的回调
		 */
		@Override
		public void onLoginFailed(String error, Object pt) {
			Log.i(TAG, "onLoginFailed:" + error+",pt:"+pt);
			Toast.makeText(act, "执行onLoginFailed：error"+error+",透传参数:" + pt, Toast.LENGTH_LONG).show();
		}

		/**
		 * 登入取消执行的回调
		 */
		@Override
		public void onLoginCancel(Object pt) {
			Log.i(TAG, "onLoginCancel:" +",pt:"+pt);
			Toast.makeText(act, "执行onLoginCancel,透传参数:" + pt, Toast.LENGTH_LONG).show();
		}
	};
	/**
	 * Assigned first in onCreate, before any listener is registered, because every listener shows
	 * its toast on it.
	 */
	private Activity act;
	/**
	 * Receives the outcome of initSDK and of exit.
	 */
	private IEverSystemListener systemListener = new IEverSystemListener() {
		
		@Override
		public void onInitSuccess() {
			Log.i(TAG, "onInitSuccess");
			Toast.makeText(act, "执行onInitSuccess", Toast.LENGTH_LONG).show();
		}
		
		@Override
		public void onInitFailed(String reason) {
			Log.i(TAG, "onInitFailed："+reason);
			Toast.makeText(act, "执行onInitFailed"+reason, Toast.LENGTH_LONG).show();
		}
		
		@Override
		public void onExitSuccess() {
			Log.i(TAG, "onExitSuccess");
			Toast.makeText(act, "执行onExitSuccess", Toast.LENGTH_LONG).show();
		}
		
		@Override
		public void onExitFailed(String reason) {
			Log.i(TAG, "onExitFailed："+reason);
			Toast.makeText(act, "onExitFailed:"+reason, Toast.LENGTH_LONG).show();
		}
	};
	
	/**
	 * Each callback shows the game order id built in onClick, e.g. "orderID:" followed by the
	 * current milliseconds.
	 */
	private IEverPaymentListener payListener = new IEverPaymentListener() {
		
		@Override
		public void onPaySuccess(String cpOrderID) {
			Toast.makeText(act, "执行onPaySuccess，订单号：" + cpOrderID, Toast.LENGTH_LONG).show();
		}
		
		@Override
		public void onPayFailed(String cpOrderID, String reason) {
			Toast.makeText(act, "执行onPayFailed，订单号：" + cpOrderID+",error:"+reason, Toast.LENGTH_LONG).show();
		}
		
		@Override
		public void onPayCancel(String cpOrderID) {
			Toast.makeText(act, "执行onPayCancel，订单号：" + cpOrderID, Toast.LENGTH_LONG).show();
		}
	};

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		act = this;
		//注册监听器
		EverSDK.getInstance().setUserListener(userListener);
		// All three listeners are set before initSDK below, so its success or failure reaches
		// systemListener.
		EverSDK.getInstance().setSystemListener(systemListener);
		EverSDK.getInstance().setPayListener(payListener);
		//初始化sdk
		EverSDK.getInstance().initSDK(this);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		//设置按钮的监听事件	
		findViewById(R.id.button1).setOnClickListener(this);
		findViewById(R.id.button2).setOnClickListener(this);
		findViewById(R.id.button3).setOnClickListener(this);
		findViewById(R.id.button4).setOnClickListener(this);
		// Called after the buttons are bound, passing this activity to the SDK's onCreate.
		EverSDK.getInstance().onCreate(this);
	}

	@Override
	public void onClick(View v) {
		// Each button id maps to one SDK call; clicks from any other view do nothing.
		int id = v.getId();
		if(id==R.id.button1){
			//登入
			EverSDK.getInstance().login(act, "登入透传参数:pt");
		}else if(id==R.id.button2){
			//支付
			if(EverSDK.getInstance().isLogin(act)){
				//此处的参数测试代码就随便构造,不代表真实的参数
				GameUser user = new GameUser();
				GameProduct gp = new GameProduct();
				// The fixed amount of 1 and the product fields are sample values for the test
				// only.
				gp.setAmount(1L);
				gp.setProductDesc("物品描述");
				gp.setProductId("-1");
				gp.setProductName("物品标题");
				// Prefixing the current time in milliseconds gives each click a new order id, so
				// repeated pays do not share one.
				gp.setOrderId("orderID:"+System.currentTimeMillis());
				gp.setPt("透传参数");
				EverSDK.getInstance().pay(act, user, gp);
			}else{
				// Without a login the click shows a prompt and starts a login with the same
				// pass-through as the login button.
				Toast.makeText(act, "请先登入", Toast.LENGTH_LONG).show();
				//登入
				EverSDK.getInstance().login(act, "登入透传参数:pt");
			}
		}else if(id==R.id.button3){
			//退出
			EverSDK.getInstance().exit(act);
		}else if(id==R.id.button4){
			//登出
			EverSDK.getInstance().logout(act, "登出透传参数:pt");
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Called after super, as in the other lifecycle overrides, so the SDK hears each event
		// after the activity has handled it.
		EverSDK.getInstance().onPause(this);
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		EverSDK.getInstance().onRestart(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		EverSDK.getInstance().onResume(this);
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		EverSDK.getInstance().onNewIntent(intent);
	}
	@Override
	protected void onStop() {
		super.onStop();
		EverSDK.getInstance().onStop(this);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EverSDK.getInstance().onDestroy(this);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes the request code, result code and data to the SDK unchanged.
		EverSDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
	}
}

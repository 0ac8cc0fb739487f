/*
 * Hosts the Cocos2d-x game and carries requests from the game to Android UI and payment.
 * JniTestHelper broadcasts pay, toast and exit requests. The receiver, registered only between
 * onResume and onPause, stores the extra in a field and posts a message code to myHandler. The
 * handler then builds a ProductInfo and calls toPay, shows a toast, or finishes. toPay runs the
 * payment in the background and reports the outcome through setUnlock, while D-pad keys and the
 * optional debug buttons reach toControl on the GL thread.
 */
package com.draratro.ty.sdfarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Toast;

import cn.wap3.update.common.k;

import com.a.a.b.a;
import com.a.a.b.c;
import com.a.a.c.b;
import com.draratro.PlantSeries.JniTestHelper;
import com.draratro.PlantSeries.ProductInfo;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FarmSd extends Cocos2dxActivity{
	private final static String TAG = "FarmSd";

	
	
	static {
        // Loaded when the class initializes, before onCreate calls any native method of
        // JniTestHelper.
        System.loadLibrary("game");
    }
	
	
	public static int cid;
	public static int sid;
	
	/**
	 * Values of purchasType that the ToPay branch maps to products; on success the same index goes
	 * back to setUnlock.
	 */
	private final static int vagetableType = 0;					// 蔬菜
	private final static int fruitType = 1;						// 水果
	private final static int flowerType= 2;						// 鲜花
	private final static int cropsType = 3;						// 庄稼
	private final static int seasoningType = 4;					// 调味
	private final static int allType = 5;						// 全部
	
	/**
	 * Message codes for myHandler, one for each broadcast action.
	 */
	private final static  int ToPay = 10;
	private final static  int toPayFail = -1;
	private final static  int ToEXIT = 11;
	private final static  int ToShowTost = 12;
	
	private k manager;

	/**
	 * Written by the receiver from a pay broadcast, then read by the handler and by the success
	 * callback in toPay.
	 */
	int purchasType ;
	String[] text;
	
	private BroadcastReceiver myReceiver = new BroadcastReceiver() {

		// This runs on the main thread, as myHandler does, so the field written after
		// sendEmptyMessage is set before handleMessage reads it. Any action other than pay or
		// toast counts as exit, and the filter from onResume admits only the three actions.
		public void onReceive(Context context, Intent intent) {
			if(intent.getAction().equalsIgnoreCase("Intent.ACTION_PAY")){
				myHandler.sendEmptyMessage(ToPay);
				purchasType = intent.getIntExtra("purchasType", -1);
			}else if(intent.getAction().equalsIgnoreCase("Intent.ACTION_TOST")){
				myHandler.sendEmptyMessage(ToShowTost);
				text = intent.getStringArrayExtra("Text");
			}else {
				myHandler.sendEmptyMessage(ToEXIT);
			}

		}
	};
	
	/**
	 * Builds a debug overlay of five 70x70 buttons in a vertical layout 50 px from the top. Each
	 * button's id is a D-pad key code, so the shared click listener can pass the id straight to
	 * the game.
	 */
	public void createTestBt(){
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		
		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        Log.e("FarmSd  getDefaultDisplay",
                		"screenWidth=" + screenWidth
                		+ "; screenHeight=" + screenHeight);
		
		android.widget.LinearLayout.LayoutParams params = new LayoutParams(screenWidth,480);
		params.setMargins(0,50 , 0, 0);
		addContentView(ll, params);
		
		android.widget.LinearLayout.LayoutParams btParams = new LayoutParams(70,70);
		btParams.setMargins(0, 100, 0, 0);
		Button upBt = new Button(this);
		upBt.setId(KeyEvent.KEYCODE_DPAD_UP);
		upBt.setText("up");
		ll.addView(upBt, btParams);
		
		android.widget.LinearLayout.LayoutParams btParams2  = new LayoutParams(70,70);
		Button downBt = new Button(this);
		downBt.setId(KeyEvent.KEYCODE_DPAD_DOWN);
		downBt.setText("downBt");
		ll.addView(downBt, btParams2);
		
		android.widget.LinearLayout.LayoutParams btParams3 = new LayoutParams(70,70);
		Button letfBt = new Button(this);
		letfBt.setId(KeyEvent.KEYCODE_DPAD_LEFT);
		letfBt.setText("letfBt");
		ll.addView(letfBt, btParams3);
		
		android.widget.LinearLayout.LayoutParams btParams4 = new LayoutParams(70,70);
		Button rightBt = new Button(this);
		rightBt.setId(KeyEvent.KEYCODE_DPAD_RIGHT);
		rightBt.setText("rightBt");
		ll.addView(rightBt, btParams4);
		
		android.widget.LinearLayout.LayoutParams btParams5 = new LayoutParams(70,70);
		Button confirmBt = new Button(this);
		confirmBt.setId(KeyEvent.KEYCODE_DPAD_CENTER);
		confirmBt.setText("confirmBt");
		ll.addView(confirmBt, btParams5);
		
		upBt.setOnClickListener(click );
		downBt.setOnClickListener(click);
		letfBt.setOnClickListener(click);
		rightBt.setOnClickListener(click);
		confirmBt.setOnClickListener(click);
	}
	
	public OnClickListener click = new OnClickListener() {
		
		// Both branches end in toControl with the button's key code, run on the GL thread through
		// queueEvent.
		public void onClick(View v) {
			if (v.getId() == KeyEvent.KEYCODE_DPAD_CENTER) {
				Cocos2dxGLSurfaceView.getInstance().queueEvent(
						new Runnable() {
							@Override
			                public void run() {
								JniTestHelper
										.toControl(KeyEvent.KEYCODE_DPAD_CENTER);
							}

						});
			} else {
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new MyRunnable(v.getId()));
			}
		}
	};
	/**
	 * Created on the main thread, so it handles the receiver's messages there once onReceive
	 * returns.
	 */
	Handler  myHandler = new Handler(){
		

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ToEXIT:
				finish();
				break;
			// Builds a product for purchasType. For example, 2 gives id 2, price 800, the base
			// name with the flower suffix, and an order made of the 14-digit yyyyMMddhhmmss time
			// followed by the id. Any other value leaves info null, so nothing is paid.
			case ToPay:
				Date date = new Date();
				SimpleDateFormat format = new SimpleDateFormat("yyyyMMddhhmmss");
				ProductInfo info = null;
				switch (purchasType) {
				case vagetableType:	
					info = new ProductInfo();
					info.productID  = Integer.toString(0);
					info.productName += "之蔬菜";
					info.productPrice = Integer.toString(1000);
					info.order = format.format(date) + info.productID;
					break;
				case fruitType:
					info = new ProductInfo();
					info.productID = Integer.toString(1);
					info.productName += "之水果";
					info.productPrice = Integer.toString(1000);
					info.order = format.format(date) + info.productID;
					break;
				case flowerType:
					info = new ProductInfo();
					info.productID = Integer.toString(2);
					info.productName += "之鲜花";
					info.productPrice = Integer.toString(800);
					info.order =format.format(date) + info.productID;
					break;
				case cropsType:
					info = new ProductInfo();
					info.productID = Integer.toString(3);
					info.productName += "之庄稼";
					info.productPrice = Integer.toString(800);
					info.order =format.format(date) + info.productID;
					break;
				case seasoningType:
					info = new ProductInfo();
					info.productID = Integer.toString(4);
					info.productName += "之调味品";
					info.productPrice = Integer.toString(400);
					info.order =format.format(date) + info.productID;
					break;
				case allType:
					info = new ProductInfo();
					info.productID = Integer.toString(5);
					info.productName += "之全部";
					info.productPrice = Integer.toString(3000);
					info.order =format.format(date) + info.productID;
					break;
				default:
					break;
				}
				if(info != null){
					toPay(info);
					
				}
				break;
			case ToShowTost:
				// Shows only the first string; an empty array shows nothing.
				if(text.length>0){
					
					Toast.makeText(FarmSd.getContext(), text[0], Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		manager = k.a();
		// -1 matches none of the product cases.
		purchasType  = -1;
		// Passes the package name to the native side, which needs the library loaded in the static
		// block.
		JniTestHelper.setPackageName(getPackageName());
	 }

	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// Requests RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		
		// FarmSd should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		
		return glSurfaceView;
	}

	/**
	 * The four directions are queued with their own key codes, while centre and Enter are both
	 * sent as DPAD_CENTER. These six keys are consumed; every other key gets the default handling.
	 */
	@Override
	public boolean  onKeyDown(int keyCode, KeyEvent event) {
		boolean isKeyDown = false;
		boolean isKeyConfirm = false;
		switch(keyCode)
		{
			case KeyEvent.KEYCODE_DPAD_UP:
				isKeyDown = true;
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				isKeyDown = true;
				break;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				isKeyDown = true;
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				isKeyDown = true;
				break;
			case KeyEvent.KEYCODE_DPAD_CENTER:
				isKeyDown = true;
				isKeyConfirm = true;
				break;
			case KeyEvent.KEYCODE_ENTER:
				isKeyDown = true;
				isKeyConfirm = true;
				break;
			default:
				break;
		}
		if(isKeyDown){
			if(!isKeyConfirm){
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new MyRunnable(keyCode));
			}else{
				Cocos2dxGLSurfaceView.getInstance().queueEvent(
						new Runnable() {
							@Override
			                public void run() {
								JniTestHelper
										.toControl(KeyEvent.KEYCODE_DPAD_CENTER);
							}								
						});
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Captures one key code and passes it to toControl when the GL thread runs it.
	 */
	class MyRunnable implements Runnable {
		private int keyCode ;
		public MyRunnable(int keyCode) {
			this.keyCode = keyCode;
		}
		@Override
		public void run() {
			JniTestHelper.toControl(keyCode);
			
		}
	}	

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the registration in onResume, so broadcasts sent while the activity is paused
		// have no effect.
		unregisterReceiver(myReceiver);
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// The three custom action strings that JniTestHelper sends.
		IntentFilter mIntentFilter = new IntentFilter();
		mIntentFilter.addAction("Intent.ACTION_PAY");
		mIntentFilter.addAction("Intent.ACTION_EXIT"); 
		mIntentFilter.addAction("Intent.ACTION_TOST"); 
		registerReceiver(myReceiver, mIntentFilter);
		
		
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs on every focus change, gained or lost; manager is set in onCreate.
		manager.a(this);
	}
	
	/**
	 * Runs the payment call in an AsyncTask and reports back as a result string. doInBackground
	 * turns an exception, a null result or a false check into the failure text. onPostExecute
	 * tests for the success text.
	 */
	public void toPay(final ProductInfo info){
		Log.d(TAG, "去支付");
		new AsyncTask<Integer, Void, String>(){
	        @Override
	        protected String doInBackground(Integer... params) {
	        	
	        	
	        	a payer = new a();
	        	
	        	String order = null;
	        	String sign = null;
	        	b orderInfo = new b();
	        	// The order fields come from info plus three values from com.b.a.a.a; the order
	        	// and sign strings are then read back from orderInfo.
	        	orderInfo.a(com.b.a.a.a.c(), com.b.a.a.a.a(), info.productID,
	        			info.productName, info.productPrice, com.b.a.a.a.b(), info.order);
	        	order = orderInfo.a();
	        	sign = orderInfo.b();
	        	c payResult = null;
	        	Bundle bundle = new Bundle();
	        	// Names alipay as the provider in the extras sent with order and sign.
	        	bundle.putString("provider", "alipay");
	        	
	        	Log.d(TAG, " order = " + order);
	        	Log.d(TAG, " sign = " + sign);
	        	try {
					payResult = payer.a(getBaseContext(), order, sign, bundle);
					Log.d(TAG, " (payer != null)");
				} catch (Exception e) {
					Log.d(TAG, " (Exception)");
				}
				
	            String message= "";
	            if(null!=payResult){
	                if(payResult.a()){
	                	message = "付款成功";
	                }else{
	                	message = "付款失败";
	                }
	            }else{
	            	message = "付款失败";
	            }
	            return message;
	        }
			
			// Runs on the UI thread. Success queues setUnlock with purchasType on the GL thread,
			// and anything else queues setUnlock(-1). The result text is toasted in both cases.
			protected void onPostExecute(String result) {
				if(result.compareTo("付款成功") == 0){ // 成功
					Cocos2dxGLSurfaceView.getInstance().queueEvent(
							new Runnable() {
								@Override
				                public void run() {
									JniTestHelper.setUnlock(purchasType);
								}
					});
				}else{
					Cocos2dxGLSurfaceView.getInstance().queueEvent(
							new Runnable() {
								@Override
				                public void run() {
									JniTestHelper.setUnlock(-1);
								}
					});
				}
				Toast.makeText(getApplicationContext(), result, 20).show();
			};
			
			protected void onPreExecute() {
				
				
				super.onPreExecute();
			}
			
		}.execute();
		
		
	}
}

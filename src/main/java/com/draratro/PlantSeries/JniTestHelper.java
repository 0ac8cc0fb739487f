/*
 * Static bridge between the game and Android: it opens links, logs analytics events, checks
 * external storage, reports unlock state and ids, and asks FarmSd to pay, show a toast or exit.
 * Those last requests go out as broadcasts with custom action strings, and FarmSd only handles
 * them while it is resumed. The native methods carry package name, unlock results and key codes
 * the other way.
 */
package com.draratro.PlantSeries;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.draratro.ty.sdfarm.FarmSd;
import com.umeng.analytics.MobclickAgent;

public class JniTestHelper {

	/**
	 * Opens the link with FarmSd's context and returns a fixed 1000 whatever happens.
	 */
	public static int openUrl(String msg){
		openUrl(FarmSd.getContext(), msg);
		return 1000;
	}
	
	
    public static int sendUmengEvent(String msg){
        MobclickAgent.onEvent(FarmSd.getContext(), msg);
        return 1000;
    }
    
    /**
     * Returns 1 only when external storage is mounted and has more than 50 MB free; otherwise it
     * toasts that the card is full or missing and returns 0. For example, 20000 free blocks of
     * 4096 bytes is 78.125 MB, which gives 1.
     */
    public static int canUseSdCard(String msg)
    {
    	int back = 0;
    	
    	boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在

    	if(sdCardExist){
    		double sdFreeMB = ((double) getSDAvailableSize()) / (1024 * 1024);
    		if(sdFreeMB > 50){
    			back = 1;
    		}else{
    			showTost("sd卡容量不足,请清理！");
    			
    		}
			
		}else{
			showTost("没有sd卡，请插入sd卡！");
		}
    	Log.d("Cocos2d", msg +"="+back);
    	return back;
    }
    
    public static native void setPackageName(String msg);
    
    
    /**
     * Logs the storage root but returns the game folder below it, so a root of /sdcard gives
     * /sdcard/FarmSd/.
     */
    public static String getSdPath(){
    	Log.d("Cocos2d", "path = " + Environment.getExternalStorageDirectory().getAbsolutePath() +
				"/");
    	return  Environment.getExternalStorageDirectory().getAbsolutePath() +
				"/" + "FarmSd/";
    }
    
    /**
     * Free bytes are block size times available blocks, both long.
     */
    private static long getSDAvailableSize(){
    	StatFs mStatFs = new StatFs(Environment.getExternalStorageDirectory()
    				.getPath());
    	long blockSize = mStatFs.getBlockSize();
    	long available = mStatFs.getAvailableBlocks();
    	return blockSize * available ;
    }
    
    
    public static  native void setUnlock(int purchType);
    
    public static String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = FarmSd.getContext().getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(FarmSd.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        String applicationName = (String)packageManager.getApplicationLabel(applicationInfo);
        
        return applicationName;
    }
    
	/**
	 * A null url, or no activity able to view the Uri, only prints a stack trace.
	 */
	public static void openUrl(Context context, String url){
		
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		try{
			Uri content_url = Uri.parse(url);
			intent.setData(content_url);
			try {
				context.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static int getCid(String str){
		return FarmSd.cid;
	}
	
	/**
	 * Reads the flag isUnlock from the private preferences file buy; a missing flag gives 0.
	 */
	public static int isUnLock(String str){
		SharedPreferences sharedPreferences = FarmSd.getContext().getSharedPreferences("buy", 0);
	  
		if(sharedPreferences.getBoolean("isUnlock", false)){
			return 1;
		}else{
			return 0;
		}
		
	}
	public static int getSid(String str){
		return FarmSd.sid;
	}
	public static native void toControl(int keyCode);

	/**
	 * FarmSd maps the index to a product; values outside 0 to 5 start no payment.
	 */
	public static void toPuchase(int index){
		
		
		Intent intent = new Intent();
		intent.setAction("Intent.ACTION_PAY");
		intent.putExtra("purchasType", index);
		FarmSd.getContext().sendBroadcast(intent);
		
	}
	
	/**
	 * The one-element array goes under the extra Text, and FarmSd shows element 0.
	 */
	public static int showTost(String msg){
		Intent intent = new Intent();
		intent.setAction("Intent.ACTION_TOST");
		String[] strings = {msg};
		intent.putExtra("Text", strings);
		FarmSd.getContext().sendBroadcast(intent);
		return 1;
	}
	
	public static void toExit(){
		Intent intent = new Intent();
		intent.setAction("Intent.ACTION_EXIT");
		FarmSd.getContext().sendBroadcast(intent);
	}
}

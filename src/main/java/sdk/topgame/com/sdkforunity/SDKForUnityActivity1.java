/*
 * Offers the same static entry points as the activity class without being an activity itself.
 * InitSDK turns on CommonLog output, caches the SDK singleton and the given activity, and
 * registers a listener that only logs responses. request and TestMethod both read those cached
 * static fields, so InitSDK has to run before either of them.
 */
package sdk.topgame.com.sdkforunity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.ulsdk.reflecter.ULSdkReflecter;
import cn.ulsdk.reflecter.ULSdkResponseListener;

import com.ziplinegames.ul.CommonLog;

public class SDKForUnityActivity1 {
	private static Activity unityActivity;
	private static ULSdkReflecter ulsdk;
	public static void TestMethod(){
		Log.i("Unity", "TesdtMethod");
		// The text field fills the layout's width and wraps its content's height.
		EditText inputServer = new EditText(unityActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        inputServer.setLayoutParams(params);
        
        LinearLayout layout = new LinearLayout(unityActivity);
        layout.addView(inputServer);
        
        // The dialog is titled as a test popup and has a single cancel button.
        AlertDialog dialog = new AlertDialog.Builder(unityActivity) 
        .setTitle("测试弹框") 
        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}) 
        .create();
        // Turning off both kinds of cancelling leaves the cancel button as the only way to close
        // the dialog.
        dialog.setCanceledOnTouchOutside(false);  
        dialog.setCancelable(false);  
        dialog.setView(layout);
        dialog.show();
	}
	public static void InitSDK(Activity _activity) {
		ulsdk = ULSdkReflecter.getInstance();
    	// Static flag, so logging stays on for all later CommonLog use.
    	CommonLog.isLog = true;
		unityActivity = _activity;
		Log.i("Unity", unityActivity + ", " + ulsdk);
		ulsdk.onCreate(unityActivity, new ULSdkResponseListener() {
			@Override
			public void onResponse(String response) {
				// Responses are only written to the log; nothing is sent back to Unity.
				Log.i("Unity", "this is my Response " + response);	
			}
		});
	}
	
	// 此函数用于传请求参数
	public static void request(String cmd){
			Log.i("Unity", unityActivity + ", " + cmd + ", " + ulsdk);
			// ulsdk is null until InitSDK runs, so calling request first throws a
			// NullPointerException.
			ulsdk.request(cmd);
		
	}
}

/*
 * Wraps the Unity player activity so that the ULSdkReflecter singleton receives each lifecycle
 * event this class overrides, always after the Unity superclass has handled it. Unity-side code
 * calls the static InitSDK to hand the SDK an activity and a response listener, then calls request
 * with command strings. The SDK's answers go back to Unity as messages. The stored activity is
 * static, so it holds whatever the most recent InitSDK call passed.
 */
package sdk.topgame.com.sdkforunity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import cn.ulsdk.reflecter.ULSdkReflecter;
import cn.ulsdk.reflecter.ULSdkResponseListener;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class SDKForUnityActivity extends UnityPlayerActivity{
	/**
	 * Set only by InitSDK and replaced on every later call.
	 */
	private static Activity unityActivity;
	public static void InitSDK(Activity _activity) {
		
		unityActivity = _activity;
		// The listener is registered once here, and later request calls depend on it to deliver
		// any replies.
		ULSdkReflecter.getInstance().onCreate(unityActivity, new ULSdkResponseListener() {
				@Override
				public void onResponse(String response) {
				  // Each response string is passed unchanged to the onRequestCallback method of
				  // the Unity object named LYSDKManager.
				  UnityPlayer.UnitySendMessage("LYSDKManager","onRequestCallback",response);
				}
		});
		
		
	}
	// 此函数用于传请求参数
	public static void request(String cmd){
			// Returns nothing; any reply reaches Unity through the listener given in InitSDK.
			ULSdkReflecter.getInstance().request(cmd);
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      // Only Unity's own setup runs here; the SDK's onCreate is called from InitSDK instead.
      super.onCreate(savedInstanceState);
    }
    @Override
	public void onDestroy() {
		super.onDestroy();
		ULSdkReflecter.getInstance().onDestroy();
	}
	@Override
	public void onStart() {
		super.onStart();
		ULSdkReflecter.getInstance().onStart();
	}
	@Override
	public void onRestart() {
		super.onRestart();
		ULSdkReflecter.getInstance().onRestart();
	}
	@Override
	public void onStop() {
		super.onStop();
		ULSdkReflecter.getInstance().onStop();
	}
	@Override
	public void onResume() {
		super.onResume();
		ULSdkReflecter.getInstance().onResume();
	}
	@Override
	public void onPause() {
		super.onPause();
		ULSdkReflecter.getInstance().onPause();
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ULSdkReflecter.getInstance().onNewIntent(intent);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ULSdkReflecter.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		ULSdkReflecter.getInstance().onConfigurationChanged(newConfig);
	}
		
}

// Stand-in for the ad/pay/sign-in SDK: it serves nothing, so each request is answered as not served.
package cn.ulsdk.reflecter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import com.ziplinegames.ul.CommonLog;

public class ULSdkReflecter {
	private static final ULSdkReflecter instance = new ULSdkReflecter();
	private ULSdkResponseListener listener;

	public static ULSdkReflecter getInstance() { return instance; }
	public void onCreate(Activity activity, ULSdkResponseListener listener) { log("onCreate"); this.listener = listener; }
	public void onStart() { log("onStart"); }
	public void onRestart() { log("onRestart"); }
	public void onResume() { log("onResume"); }
	public void onPause() { log("onPause"); }
	public void onStop() { log("onStop"); }
	public void onDestroy() { log("onDestroy"); }
	public void onNewIntent(Intent intent) { log("onNewIntent"); }
	public void onActivityResult(int requestCode, int resultCode, Intent data) { log("onActivityResult"); }
	public void onConfigurationChanged(Configuration config) { log("onConfigurationChanged"); }

	public void request(String cmd) {
		log("request " + cmd);
		if (listener != null) listener.onResponse(cmd + ": not served (no ad, nothing paid)");
	}

	private static void log(String message) {
		if (CommonLog.isLog) Log.i("ULSdk", message);
	}
}

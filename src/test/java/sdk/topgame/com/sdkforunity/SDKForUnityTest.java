/*
 * Robolectric tests that drive SDKForUnityActivity and SDKForUnityActivity1 and check their
 * effects in the log captured by ShadowLog. The stubbed SDK logs under "ULSdk", the stubbed Unity
 * bridge logs under "UnityPlayer", and the helper logs under "Unity". Tests set CommonLog.isLog,
 * and the helper's static ulsdk, wherever a result depends on them.
 */
package sdk.topgame.com.sdkforunity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.*;
import cn.ulsdk.reflecter.ULSdkReflecter;
import com.ziplinegames.ul.CommonLog;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SDKForUnityTest {
	/**
	 * Runs the activity through its lifecycle up to visible and returns it, ready to hand to
	 * InitSDK.
	 */
	private static Activity unity() {
		return Robolectric.setupActivity(SDKForUnityActivity.class);
	}

	/**
	 * Returns only the message texts for one tag, in the order they were logged.
	 */
	private static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void activityForwardsEachEventToTheSdk() {
		// The stub SDK logs only while this switch is on, so without it the list would be empty.
		CommonLog.isLog = true;
		ActivityController<SDKForUnityActivity> controller = Robolectric.buildActivity(SDKForUnityActivity.class).setup();
		controller.get().onNewIntent(new Intent());
		controller.get().onActivityResult(1, Activity.RESULT_OK, null);
		controller.get().onConfigurationChanged(new Configuration());
		controller.pause().stop().restart().destroy();
		// The list has no onCreate, so setup alone is expected not to call the SDK's onCreate.
		// restart() replays onRestart and then onStart, which is why onStart appears twice.
		assertEquals("[onStart, onResume, onNewIntent, onActivityResult, onConfigurationChanged, onPause, onStop, onRestart, "
				+ "onStart, onDestroy]", log("ULSdk").toString());
	}

	@Test
	public void initSdkThenRequestSendsEachAnswerToTheScene() {
		// The stub answers each request at once, so each request yields one line. For example,
		// request("a") is answered "a: not served …" and reaches the scene as
		// "LYSDKManager.onRequestCallback(a: not served …)".
		SDKForUnityActivity.InitSDK(unity());
		SDKForUnityActivity.request("a");
		SDKForUnityActivity.request("b");
		List<String> sent = log("UnityPlayer");
		assertEquals(2, sent.size());
		assertTrue(sent.get(0).startsWith("LYSDKManager.onRequestCallback(a:"));
		assertTrue(sent.get(1).startsWith("LYSDKManager.onRequestCallback(b:"));
	}

	@Test
	public void helperInitSdkTurnsTheLogOnAndOnlyLogsAnswers() {
		// Starting from false lets the next assertion show that InitSDK itself switches logging
		// on.
		CommonLog.isLog = false;
		SDKForUnityActivity1.InitSDK(unity());
		assertTrue(CommonLog.isLog);
		ULSdkReflecter.getInstance().request("a");
		// Index 1 because InitSDK has already logged one "Unity" line before the answer.
		assertTrue(log("Unity").get(1).startsWith("this is my Response a:"));
		assertTrue(log("UnityPlayer").isEmpty());
	}

	@Test
	public void helperRequestNeedsInitSdkThenLogsAndHandsOnTheCommand() {
		// Clears the private static so request runs as if InitSDK had never been called.
		ReflectionHelpers.setStaticField(SDKForUnityActivity1.class, "ulsdk", null);
		assertThrows(NullPointerException.class, () -> SDKForUnityActivity1.request("a"));
		SDKForUnityActivity1.InitSDK(unity());
		SDKForUnityActivity1.request("b");
		List<String> logged = log("Unity");
		// Index 2 counts one line logged by the failing request("a") and one by InitSDK, then
		// comes this request's own line and, at 3, its answer.
		assertTrue(logged.get(2).contains(", b, "));
		assertTrue(logged.get(3).startsWith("this is my Response b:"));
	}

	@Test
	public void testMethodShowsADialogThatOnlyCancelCloses() {
		SDKForUnityActivity1.InitSDK(unity());
		SDKForUnityActivity1.TestMethod();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("测试弹框", shadowOf(dialog).getTitle().toString());
		assertTrue(((ViewGroup) shadowOf(dialog).getView()).getChildAt(0) instanceof EditText);
		assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
		// The dialog is not cancelable, so Back must leave it showing.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("取消", cancel.getText().toString());
		cancel.performClick();
		// The dismissal is posted to the main looper, so it has to run before isShowing can turn
		// false.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
	}
}

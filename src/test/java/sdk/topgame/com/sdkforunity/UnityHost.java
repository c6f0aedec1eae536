/*
 * Plays Unity's side by hand: it starts the activity, sends each command from the "cmds" property
 * through both bridges, opens the test dialog, and prints it. Every log line is echoed to stdout,
 * so the whole exchange can be read on the console.
 */
package sdk.topgame.com.sdkforunity;

import android.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Does Unity's part: mvn -q test -Dtest=UnityHost -Dcmds="a;b" */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
	@Test
	public void run() {
		// Echoes every Log call to stdout as it happens.
		ShadowLog.stream = System.out;
		// With no property set, the split gives a single empty command, so one request for "" is
		// still sent.
		String[] cmds = System.getProperty("cmds", "").split(";");
		var unity = Robolectric.buildActivity(SDKForUnityActivity.class).setup();
		SDKForUnityActivity.InitSDK(unity.get());
		for (String cmd : cmds) SDKForUnityActivity.request(cmd);
		SDKForUnityActivity1.InitSDK(unity.get());
		for (String cmd : cmds) SDKForUnityActivity1.request(cmd);
		SDKForUnityActivity1.TestMethod();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("dialog: " + Shadows.shadowOf(dialog).getTitle() + " [" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText()
				+ "] showing: " + dialog.isShowing());
		// The helper's InitSDK has turned CommonLog.isLog on, so these lifecycle calls also show
		// up in the output.
		unity.pause().stop().destroy();
	}
}

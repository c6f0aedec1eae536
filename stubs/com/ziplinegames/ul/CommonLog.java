// Stand-in for the ad/pay/sign-in SDK's log switch.
package com.ziplinegames.ul;

public class CommonLog {
	public static boolean isLog;
}

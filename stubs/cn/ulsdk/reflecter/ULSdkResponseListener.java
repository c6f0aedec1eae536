// Stand-in for the ad/pay/sign-in SDK's answer listener.
package cn.ulsdk.reflecter;

public interface ULSdkResponseListener {
	void onResponse(String response);
}

/* Stand-in for the Downjoy channel SDK (a sign-in and billing service, not served by any registry): only what the adapter calls. */
package com.downjoy;

public interface CallbackListener {
	void callback(int code, Object data);
}

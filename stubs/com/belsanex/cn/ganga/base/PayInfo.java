/* Stand-in for the aggregator core (not served by any registry): only what the Downjoy adapter calls. */
package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayListener;

/** One payment as the game asks for it; unitPrice is in cents. */
public class PayInfo {
	public boolean isCharge;
	public SFOnlinePayListener payCallback;
	public int defaultCount;
	public int unitPrice;
	public String itemName;
	public String callbackInfo;
}

/* Stand-in for the aggregator core (not served by any registry): only what the Downjoy adapter calls. */
package com.belsanex.cn.ganga.helper;

/** The signed-in user as the channel reported it. */
public class SFOnlineUser {
	public String id;
	public String userName;
	public String token;
}

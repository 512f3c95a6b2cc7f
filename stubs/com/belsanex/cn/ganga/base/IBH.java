/* Stand-in for the aggregator core (not served by any registry): only what the Downjoy adapter calls. */
package com.belsanex.cn.ganga.base;

/**
 * The config asset's XOR layer hides its values from a reader, so no decoder is written here:
 * decoding refuses, and GameConfig keeps its defaults.
 */
public final class IBH {
	public static byte[] decodeXorVB1(byte[] data, int key) {
		throw new UnsupportedOperationException("the config asset is not decoded by this stand-in");
	}
}

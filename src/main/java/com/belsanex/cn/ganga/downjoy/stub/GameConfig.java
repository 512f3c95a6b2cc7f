/*
 * Supplies the Downjoy game id, server id, channel and secret as a lazily created singleton. The
 * first getInstance call reads a bundled resource byte by byte and decodes it. If the leading
 * 32-bit value matches the checksum, it overwrites the default fields with the strings that
 * follow; otherwise the defaults stay.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import android.util.Log;

import com.belsanex.cn.ganga.base.IBH;
import com.belsanex.cn.ganga.base.ILog;
import com.belsanex.cn.ganga.base.IPR;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class GameConfig {
	private static GameConfig instance;

	private static int checksum = -1995896575;

	private String signature = "{01234567-76543210}";

	public String gameId = "YOUR_GAME_ID";

	public String serverId = "YOUR_SERVER_ID";

	public String channel = "1";

	public String secret = "YOUR_APP_KEY";

	public static GameConfig getInstance() {

		boolean loaded = false;

		if (instance == null) {
			// The instance is assigned before loading, so the getInstance calls inside loadConfig
			// return it instead of starting another load.
			instance = new GameConfig();

			InputStream localInputStream = GameConfig.class
					.getResourceAsStream("/assets/Sonnenblume/online_android_common_downjoy.data");
			try {
				ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
				while (true) {
					int i = localInputStream.read();
					// At end of stream the collected bytes are decoded once, and the loop ends.
					if (i == -1) {
						byte[] arrayOfByte = localByteArrayOutputStream
								.toByteArray();

						localByteArrayOutputStream.close();
						loaded = loadConfig(arrayOfByte);

						Log.e(GameConfig.class.getSimpleName(), "Load config " + loaded);
						break;
					}
					localByteArrayOutputStream.write(i);
				}
			} catch (IOException localIOException) {
				localIOException.printStackTrace();
			} finally {
				if (localInputStream != null)
					try {
						localInputStream.close();
					} catch (IOException localIOException) {
					}
			}
		}
		return instance;
	}

	// Decodes the bundled config: a checksum followed by length-prefixed strings
	private static boolean loadConfig(byte[] paramArrayOfByte) {
		if (paramArrayOfByte == null) {
			return false;
		}

		boolean loaded = false;
		try {
			// The bytes pass through IBH.decodeXorVB1 before IPR parses them; the fields must then
			// be read in this fixed order: signature, game id, server id, channel, secret.
			byte[] arrayOfByte = IBH.decodeXorVB1(paramArrayOfByte, 7);

			IPR localIPR = new IPR(arrayOfByte);
			// A mismatched checksum leaves every field at its default and returns false. Any
			// exception while reading is printed and also yields false, but fields assigned before
			// it keep their new values.
			if (localIPR.readI32() == checksum) {
				getInstance().signature = localIPR.readUTF8AsStringWithLength(2);

				log("Load config " + getInstance().signature);

				getInstance().gameId = localIPR.readUTF8AsStringWithLength(2);
				log("Load config " + getInstance().gameId);

				getInstance().serverId = localIPR.readUTF8AsStringWithLength(2);
				log("Load config " + getInstance().serverId);

				getInstance().channel = localIPR.readUTF8AsStringWithLength(2);
				log("Load config " + getInstance().channel);

				getInstance().secret = localIPR.readUTF8AsStringWithLength(2);
				// The secret's value is not logged, unlike the other fields.
				log("Load config secret");
				loaded = true;
			}
		} catch (Throwable localThrowable) {
			localThrowable.printStackTrace();
		}

		return loaded;
	}

	public static HashMap getParams() {
		return null;
	}

	private static void log(String msg) {
		ILog.e(GameConfig.class.getSimpleName(), msg);
	}
}

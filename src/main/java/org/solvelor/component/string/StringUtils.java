package org.solvelor.component.string;

import java.io.UnsupportedEncodingException;

public class StringUtils {
	public static String interceptChar(String text, int len) {
		int length = text.length();
		if (length <= len) {
			return text;
		}
		return text.substring(0, len);

	}

	/**
	 * Cuts text to at most len bytes of its GBK form. A high-bit byte starts a two-byte character,
	 * so one that falls on the last kept byte is dropped. Returns "" if GBK is unsupported.
	 */
	public static String interceptByte(String text, int len) {
		String result = "";
		int counterOfDoubleByte = 0;
		try {
			byte[] bytes = text.getBytes("GBK");
			if (bytes.length <= len) {
				return text;
			}
			for (int i = 0; i < len; i++) {
				if (bytes[i] < 0) {
					counterOfDoubleByte += i + 1 < len ? 2 : 1;
					i++;
				}
			}
			if (counterOfDoubleByte % 2 == 0)
				result = new String(bytes, 0, len, "GBK");
			else
				result = new String(bytes, 0, len - 1, "GBK");
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		return result;
	}

	public static String parseChinese(String text, String toEncode) {
		return parseChinese(text, "ISO8859-1", toEncode);
	}

	/**
	 * Any failure returns the original, untrimmed text.
	 */
	public static String parseChinese(String text, String fromEncode,
			String toEncode) {
		try {
			return new String(text.trim().getBytes(fromEncode), toEncode);
		} catch (Exception e) {
			return text;
		}
	}
}

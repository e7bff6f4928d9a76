/*
 * Stand-in for the JDK-internal sun.io.ByteToCharASCII, which no current JDK has. Only the member
 * the library calls; the decoding is done by the JDK's own US-ASCII charset.
 */
package sun.io;

import java.nio.charset.Charset;

public class ByteToCharASCII {
	/**
	 * Decodes all bytes as US-ASCII; a byte above 0x7F becomes U+FFFD.
	 */
	public char[] convertAll(byte[] input) {
		return new String(input, Charset.forName("US-ASCII")).toCharArray();
	}
}

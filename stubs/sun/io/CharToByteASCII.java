/*
 * Stand-in for the JDK-internal sun.io.CharToByteASCII, which no current JDK has. Only the member
 * the library calls; the encoding is done by the JDK's own US-ASCII charset.
 */
package sun.io;

import java.nio.charset.Charset;

public class CharToByteASCII {
	/**
	 * Encodes all chars as US-ASCII; a char outside it becomes '?'.
	 */
	public byte[] convertAll(char[] input) {
		return new String(input).getBytes(Charset.forName("US-ASCII"));
	}
}

/*
 * Tests StringUtils cutting text to a number of chars or of GBK bytes, and recovering Chinese text
 * that was decoded under the wrong charset.
 */
package org.solvelor.component.string;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StringUtilsTest {
	@Test
	void interceptChar() {
		assertEquals("abc", StringUtils.interceptChar("abcdef", 3));
		assertEquals("ab", StringUtils.interceptChar("ab", 3));
	}

	@Test
	void interceptByteKeepsWholeGbkCharacters() {
		// In GBK each ASCII letter takes one byte and each of these characters two. So 4 bytes
		// hold "ab" plus one character, while 3 bytes drop the character that would be split.
		assertEquals("ab\u4e2d", StringUtils.interceptByte("ab\u4e2d\u6587", 4));
		assertEquals("ab", StringUtils.interceptByte("ab\u4e2d\u6587", 3));
		assertEquals("ab\u4e2d", StringUtils.interceptByte("ab\u4e2d", 4));
	}

	@Test
	void parseChinese() throws Exception {
		String garbled = new String("\u4e2d\u6587".getBytes("GBK"), "ISO8859-1");
		assertEquals("\u4e2d\u6587", StringUtils.parseChinese(garbled, "GBK"));
		// With a known charset the surrounding spaces are trimmed. An unknown charset name leaves
		// the text, spaces included, untouched.
		assertEquals("\u4e2d\u6587", StringUtils.parseChinese(" \u4e2d\u6587 ", "UTF-8", "UTF-8"));
		assertEquals(" x ", StringUtils.parseChinese(" x ", "no-such-charset"));
	}
}

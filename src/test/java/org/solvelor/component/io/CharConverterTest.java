package org.solvelor.component.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

class CharConverterTest {
	@Test
	void charsOutAsCharsBytesAndWriter() throws Exception {
		assertArrayEquals("chars in".toCharArray(), new CharConverter(new StringReader("chars in")).getChars());
		assertArrayEquals("chars in".getBytes("US-ASCII"), new CharConverter(new StringReader("chars in")).getBytes());
		String longer = "more than ten chars";
		assertEquals(longer, new CharConverter(new StringReader(longer)).forWriter().toString());
	}
}

/*
 * Tests CharConverter, the char counterpart of ByteConverter. Chars taken from a Reader or a
 * CharArrayWriter come back as a char array, as US-ASCII bytes, as a Writer whose toString holds
 * the text, or as an InputStream.
 */
package org.solvelor.component.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.CharArrayWriter;
import java.io.InputStream;
import java.io.StringReader;

import org.junit.jupiter.api.Test;

class CharConverterTest {
	@Test
	void charsOutAsCharsBytesAndWriter() throws Exception {
		assertArrayEquals("chars in".toCharArray(), new CharConverter(new StringReader("chars in")).getChars());
		assertArrayEquals("chars in".getBytes("US-ASCII"), new CharConverter(new StringReader("chars in")).getBytes());
		String longer = "more than ten chars";
		// The text is longer than ten chars, and forWriter must still give back all 19 of them.
		assertEquals(longer, new CharConverter(new StringReader(longer)).forWriter().toString());
	}

	@Test
	void writerGivesOnlyWhatWasWrittenBefore() throws Exception {
		CharArrayWriter writer = new CharArrayWriter();
		writer.write("from a writer");
		// Built after "from a writer" is written, so the " later" written afterwards must not show
		// up in the converter's chars.
		CharConverter converter = new CharConverter(writer);
		writer.write(" later");
		assertEquals("from a writer", new String(converter.getChars()));
	}

	@Test
	void forInputStreamGivesAsciiBytes() throws Exception {
		InputStream in = new CharConverter(new StringReader("chars in")).forInputStream();
		// The buffer has one spare byte, so a read returning 8 shows the stream ends right after
		// the eight chars of text.
		byte[] bytes = new byte[9];
		assertEquals(8, in.read(bytes));
		assertEquals("chars in", new String(bytes, 0, 8, "US-ASCII"));
	}
}

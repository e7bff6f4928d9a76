/*
 * Tests ByteConverter, which takes bytes from an InputStream or a ByteArrayOutputStream and hands
 * them back as a byte array, as chars, or as a Reader.
 */
package org.solvelor.component.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

class ByteConverterTest {
	@Test
	void bytesOutAsBytesCharsAndReader() throws Exception {
		byte[] bytes = "bytes in".getBytes("US-ASCII");
		assertArrayEquals(bytes, new ByteConverter(new ByteArrayInputStream(bytes)).getBytes());
		assertArrayEquals("bytes in".toCharArray(),
				new ByteConverter(new ByteArrayInputStream(bytes)).getChars());
		assertEquals("bytes in", new BufferedReader(
				new ByteConverter(new ByteArrayInputStream(bytes)).forReader()).readLine());
	}

	@Test
	void outputStreamGivesOnlyWhatWasWrittenBefore() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { 'a', 'b' });
		// The converter is created after "ab" is written. The later 'c' must not appear in its
		// chars, so the converter is expected to take the stream's contents when it is
		// constructed, not when it is read.
		ByteConverter converter = new ByteConverter(out);
		out.write('c');
		assertEquals("ab", new String(converter.getChars()));
	}
}

package org.solvelor.component.io;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.transform.stream.StreamSource;

import sun.io.CharToByteASCII;

public class CharConverter {
	private static final int DEFAULT_BUFFER_SIZE = 10;
	private Reader reader = null;

	public CharConverter(Reader reader) {
		if (reader == null)
			throw new NullPointerException();
		this.reader = reader;
	}

	public CharConverter(Writer writer) {
		if (writer == null)
			throw new NullPointerException();
		// the given writer is not read; the reader starts out empty
		CharArrayWriter caw = new CharArrayWriter();
		reader = new CharArrayReader(caw.toCharArray());
	}

	/**
	 * Drains the reader in chunks of 10 chars; a second call, getChars or getBytes sees only what
	 * is left.
	 */
	public CharArrayWriter forWriter() throws IOException {
		CharArrayWriter writer = new CharArrayWriter();
		char[] buffer = new char[DEFAULT_BUFFER_SIZE];
		int amount;
		while ((amount = reader.read(buffer)) >= 0) {
			writer.write(buffer, 0, amount);
		}
		return writer;
	}

	/**
	 * The same reader is returned, so reading from it consumes what forWriter would copy.
	 */
	public Reader forReader() throws IOException {
		return reader;
	}
	public InputStream forInputStream() throws IOException{
		// The StreamSource is built from the reader only; no byte stream is given to it.
		return (new StreamSource(reader)).getInputStream();
	}
	public char[] getChars() throws IOException{
		CharArrayWriter caw = forWriter();
		return caw.toCharArray();
	}
	
	/**
	 * Drains the reader through getChars before converting.
	 */
	public byte[] getBytes() throws IOException{
		return (new CharToByteASCII()).convertAll(getChars());
	}
	/**
	 * Closes the reader, shared with callers of forReader.
	 */
	public void close() throws IOException{
		reader.close();
	}
}

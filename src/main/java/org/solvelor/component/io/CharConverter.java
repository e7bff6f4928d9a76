package org.solvelor.component.io;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;

import sun.io.CharToByteASCII;

public class CharConverter {
	private static final int DEFAULT_BUFFER_SIZE = 10;
	private Reader reader = null;

	public CharConverter(Reader reader) {
		if (reader == null)
			throw new NullPointerException();
		this.reader = reader;
	}

	/**
	 * The writer must be a CharArrayWriter. Copies only the chars written to it so far; later
	 * writes are not seen.
	 */
	public CharConverter(Writer writer) {
		if (writer == null)
			throw new NullPointerException();
		CharArrayWriter caw = (CharArrayWriter) writer;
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
	/**
	 * Drains the reader through getBytes; the stream holds its ASCII bytes.
	 */
	public InputStream forInputStream() throws IOException{
		return new ByteArrayInputStream(getBytes());
	}
	public char[] getChars() throws IOException{
		return forWriter().toCharArray();
	}
	
	/**
	 * Drains the reader through getChars before converting.
	 */
	public byte[] getBytes() throws IOException{
		return new CharToByteASCII().convertAll(getChars());
	}
	/**
	 * Closes the reader, shared with callers of forReader.
	 */
	public void close() throws IOException{
		reader.close();
	}
}

/*
 * Wraps a byte source, either a given stream or a snapshot of a byte buffer's contents, and reads
 * it out as a new buffer, a byte array, a reader or ASCII-decoded chars.
 */
package org.solvelor.component.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import sun.io.ByteToCharASCII;

public class ByteConverter {
	private static final int DEFAULT_BUFFER_SIZE = 1024;
	private InputStream in = null;

	public ByteConverter(InputStream in) {
		if (in == null)
			throw new NullPointerException();
		this.in = in;
	}

	public ByteConverter(ByteArrayOutputStream out) {
		if (out == null)
			throw new NullPointerException();
		in = new ByteArrayInputStream(out.toByteArray());
	}

	public ByteArrayOutputStream forOutputStream() throws IOException {

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
		int amount;
		// Reads until end of stream, so this method, getBytes and getChars all consume the one
		// shared stream.
		while ((amount = in.read(buffer)) >= 0) {
			out.write(buffer, 0, amount);
		}
		return out;
	}

	public InputStream forInputStream() throws IOException {
		return in;
	}

	public Reader forReader() throws IOException {
		// Uses the platform default charset, unlike getChars, which decodes as ASCII.
		return new InputStreamReader(in);
	}

	public byte[] getBytes() throws IOException {
		return forOutputStream().toByteArray();
	}

	public char[] getChars() throws IOException {
		return new ByteToCharASCII().convertAll(getBytes());
	}

	public void close() throws IOException {
		in.close();
	}
}

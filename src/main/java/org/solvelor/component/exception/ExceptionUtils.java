/*
 * Prints a throwable's stack trace into an in-memory byte buffer and returns it either as text
 * prefixed with "Caused by::" or as the buffer itself.
 */
package org.solvelor.component.exception;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

public class ExceptionUtils {
	private ExceptionUtils(){}
	
	public static String getTrace(Throwable e)   
	{   
		ByteArrayOutputStream baos = new ByteArrayOutputStream();   
		e.printStackTrace(new PrintWriter(baos,true));   
		StringBuffer buf = new StringBuffer();  
		buf.append("Caused by::");
		// Decodes the bytes with the platform default charset.
		buf.append(baos.toString());
		return buf.toString();   
	}
	
	public static OutputStream getTraceStream(Throwable e){
		OutputStream os = new ByteArrayOutputStream();
		e.printStackTrace(new PrintWriter(os,true));
		return os;
	}
}

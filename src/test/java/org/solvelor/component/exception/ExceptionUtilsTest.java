/*
 * Checks that getTrace renders the exception, its cause and the calling test method as text that
 * begins with the "Caused by::" prefix. It also checks that the toString of getTraceStream begins
 * with the plain exception line.
 */
package org.solvelor.component.exception;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ExceptionUtilsTest {
	@Test
	void traceAsTextAndStream() {
		Exception e = new IllegalStateException("outer", new RuntimeException("inner"));
		String trace = ExceptionUtils.getTrace(e);
		assertTrue(trace.startsWith("Caused by::java.lang.IllegalStateException: outer"));
		assertTrue(trace.contains("Caused by: java.lang.RuntimeException: inner"));
		assertTrue(trace.contains("traceAsTextAndStream"));
		assertTrue(ExceptionUtils.getTraceStream(e).toString()
				.startsWith("java.lang.IllegalStateException: outer"));
	}
}

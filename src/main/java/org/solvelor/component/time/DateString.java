/*
 * Converts between Date and text with a SimpleDateFormat built from the given pattern on each
 * call, and gives the current time as a new Date.
 */
package org.solvelor.component.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateString {
	public static String date2string(Date date, String format) {
		return new SimpleDateFormat(format).format(date);
	}

	/**
	 * Parses leniently, as SimpleDateFormat does by default, so month "13" rolls into January of
	 * the next year.
	 */
	public static Date string2date(String text, String format) throws ParseException {
		return new SimpleDateFormat(format).parse(text);
	}

	public static Date getCurrentTime() {
		return new Date();
	}
}

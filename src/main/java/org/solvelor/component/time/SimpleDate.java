/*
 * Formats the moment from DateString.getCurrentTime with one pattern per getter, such as "yyyy"
 * for the year or "SSS" for milliseconds.
 */
package org.solvelor.component.time;

public class SimpleDate {
	/**
	 * Each call fetches the time anew, so values from several getters may straddle a second or day
	 * boundary.
	 */
	public static String date2string(String format) {
		return DateString.date2string(DateString.getCurrentTime(), format);
	}

	public static String getYear() {
		return date2string("yyyy");
	}

	public static String getMonth() {
		return date2string("MM");
	}

	public static String getDate() {
		return date2string("dd");
	}

	public static String getHours() {
		return date2string("HH");
	}

	public static String getMinutes() {
		return date2string("mm");
	}

	public static String getSeconds() {
		return date2string("ss");
	}

	public static String getMillesecond() {
		return date2string("SSS");
	}

	public static String getAMPM() {
		return date2string("a");
	}

	public static String getWeek() {
		return date2string("E");
	}

}

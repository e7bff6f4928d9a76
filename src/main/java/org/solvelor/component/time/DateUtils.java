/*
 * Measures the gap between two dates in a chosen unit, or shifts a date string by a count of one
 * unit, with units named by the DATETYPE_ codes; the string forms first parse their text with a
 * pattern given by the caller.
 */
package org.solvelor.component.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
	public static final String DATETYPE_YEAR = "y";
	public static final String DATETYPE_MONTH = "M";
	public static final String DATETYPE_DATE = "d";
	public static final String DATETYPE_HOUR = "H";
	public static final String DATETYPE_MINUTE = "m";
	public static final String DATETYPE_SECOND = "s";
	/**
	 * Returns compareDate minus baseDate. Year and month compare calendar fields only, so Jan 31
	 * to Feb 1 counts as one month. Other units truncate toward zero, and "d" or any unknown type
	 * gives days, counted in local time so a day shortened by daylight saving still counts.
	 */
	public static int compareDate(Date baseDate, Date compareDate,
			String dateType) {
		// Both calendars use the default time zone, which also decides the local days counted for
		// "d" and unknown types.
		Calendar baseCalendar = Calendar.getInstance();
		Calendar compareCalendar = Calendar.getInstance();
		baseCalendar.setTime(baseDate);
		compareCalendar.setTime(compareDate);
		// Raw millisecond gap: year and month overwrite it, and the other units divide it.
		long diff = compareCalendar.getTimeInMillis()
				- baseCalendar.getTimeInMillis();
		if (dateType.equals(DATETYPE_YEAR)) {
			diff = compareCalendar.get(Calendar.YEAR)
					- baseCalendar.get(Calendar.YEAR);
		} else if (dateType.equals(DATETYPE_MONTH)) {
			diff = (compareCalendar.get(Calendar.MONTH) - baseCalendar
					.get(Calendar.MONTH))
					+ 12
					* (compareCalendar.get(Calendar.YEAR) - baseCalendar
							.get(Calendar.YEAR));
		} else if (dateType.equals(DATETYPE_HOUR)) {
			// Integer division truncates toward zero, e.g. 90 minutes gives 1 and minus 90 minutes
			// gives -1.
			diff = diff / (60 * 60 * 1000);
		} else if (dateType.equals(DATETYPE_MINUTE)) {
			diff = diff / (60 * 1000);
		} else if (dateType.equals(DATETYPE_SECOND)) {
			diff = diff / 1000;
		} else {
			diff = (diff + compareCalendar.get(Calendar.ZONE_OFFSET) + compareCalendar.get(Calendar.DST_OFFSET)
					- baseCalendar.get(Calendar.ZONE_OFFSET) - baseCalendar.get(Calendar.DST_OFFSET))
					/ (24 * 60 * 60 * 1000);
		}
		// Going through a string makes a gap beyond int range throw NumberFormatException, e.g.
		// seconds across more than about 68 years.
		return Integer.parseInt(String.valueOf(diff));
	}
	public static int compareDate(String baseDate, String compareDate,
			String format, String dateType) throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		// Both strings use the same pattern; a ParseException from either is passed on.
		Date startDate = formatter.parse(baseDate);
		Date endDate = formatter.parse(compareDate);
		return compareDate(startDate, endDate, dateType);
	}
	public static String getPeriodDate(String baseDate, String format,
			int period, String dateType) throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		Date startDate = formatter.parse(baseDate);
		// Splits the date into six numeric fields, year through second, so that one of them can be
		// changed by index.
		String[] parts = DateString.date2string(startDate, "yyyy:MM:dd:HH:mm:ss").split(":");
		// Adds period to one field as a plain integer with no carry, e.g. month 12 plus 1 gives
		// 13; how such a value is read back is up to DateString.string2date.
		if(DATETYPE_YEAR.equals(dateType)){
			parts[0]=String.valueOf(Integer.parseInt(parts[0])+period);
		}else  if(DATETYPE_MONTH.equals(dateType)){
			parts[1]=String.valueOf(Integer.parseInt(parts[1])+period);
		}else  if(DATETYPE_DATE.equals(dateType)){
			parts[2]=String.valueOf(Integer.parseInt(parts[2])+period);
		}else  if(DATETYPE_HOUR.equals(dateType)){
			parts[3]=String.valueOf(Integer.parseInt(parts[3])+period);
		}else  if(DATETYPE_MINUTE.equals(dateType)){
			parts[4]=String.valueOf(Integer.parseInt(parts[4])+period);
		}else  if(DATETYPE_SECOND.equals(dateType)){
			parts[5]=String.valueOf(Integer.parseInt(parts[5])+period);
		}

		// An unknown dateType leaves every field unchanged, so only the round trip through the
		// pattern applies.
		Date date=DateString.string2date(parts[0]+":" + parts[1]+":" +
				parts[2]+":" + parts[3]+":" + parts[4]+":" +
				parts[5],	"yyyy:MM:dd:HH:mm:ss");
		return  DateString.date2string(date,format);
	}
}

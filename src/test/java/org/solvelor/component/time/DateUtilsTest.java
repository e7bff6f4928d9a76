/*
 * Tests DateUtils.compareDate, which counts units of a chosen type from the first date to the
 * second. Also tests getPeriodDate, which parses a date, moves it by a count of units and formats
 * it back with the same pattern.
 */
package org.solvelor.component.time;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class DateUtilsTest {
	private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

	private static int compare(String base, String other, String type) throws Exception {
		return DateUtils.compareDate(base, other, FORMAT, type);
	}

	@Test
	void compareDateInEachUnit() throws Exception {
		// Years and months count calendar boundaries, not elapsed time. One hour across New Year
		// is one year, one day across a month end is one month, and January 2025 to February 2026
		// is 13 months.
		assertEquals(1, compare("2025-12-31 23:00:00", "2026-01-01 00:00:00", DateUtils.DATETYPE_YEAR));
		assertEquals(1, compare("2026-01-31 00:00:00", "2026-02-01 00:00:00", DateUtils.DATETYPE_MONTH));
		assertEquals(13, compare("2025-01-01 00:00:00", "2026-02-01 00:00:00", DateUtils.DATETYPE_MONTH));
		// From the 3rd back to noon on the 1st is 36 hours and counts as -1. Ninety minutes back
		// is -1 hour. The unknown type "w" gives 2 here, the same as the day count.
		assertEquals(-1, compare("2026-01-03 00:00:00", "2026-01-01 12:00:00", DateUtils.DATETYPE_DATE));
		assertEquals(2, compare("2026-01-01 00:00:00", "2026-01-03 00:00:00", "w"));
		assertEquals(-1, compare("2026-01-01 01:30:00", "2026-01-01 00:00:00", DateUtils.DATETYPE_HOUR));
		assertEquals(90, compare("2026-01-01 00:00:00", "2026-01-01 01:30:00", DateUtils.DATETYPE_MINUTE));
		SimpleDateFormat formatter = new SimpleDateFormat(FORMAT);
		assertEquals(61, DateUtils.compareDate(formatter.parse("2026-01-01 00:00:00"),
				formatter.parse("2026-01-01 00:01:01"), DateUtils.DATETYPE_SECOND));
	}

	@Test
	void compareDateCountsADaylightSavingDayAsOne() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		// In this zone the night of 2026-03-08 loses an hour, so that day lasts 23 hours yet must
		// count as one. The default zone is restored in finally so other tests keep theirs.
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		try {
			assertEquals(1, compare("2026-03-08 00:00:00", "2026-03-09 00:00:00", DateUtils.DATETYPE_DATE));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	void getPeriodDateInEachUnit() throws Exception {
		String base = "2026-12-31 23:59:59";
		assertEquals("2028-12-31 23:59:59", DateUtils.getPeriodDate(base, FORMAT, 2, DateUtils.DATETYPE_YEAR));
		// Adding a month to 31 December lands on 31 January. One minute or one second past
		// 23:59:59 on 31 December carries into the next day, month and year.
		assertEquals("2027-01-31 23:59:59", DateUtils.getPeriodDate(base, FORMAT, 1, DateUtils.DATETYPE_MONTH));
		assertEquals("2027-01-01 23:59:59", DateUtils.getPeriodDate(base, FORMAT, 1, DateUtils.DATETYPE_DATE));
		assertEquals("2026-12-31 20:59:59", DateUtils.getPeriodDate(base, FORMAT, -3, DateUtils.DATETYPE_HOUR));
		assertEquals("2027-01-01 00:00:59", DateUtils.getPeriodDate(base, FORMAT, 1, DateUtils.DATETYPE_MINUTE));
		assertEquals("2027-01-01 00:00:00", DateUtils.getPeriodDate(base, FORMAT, 1, DateUtils.DATETYPE_SECOND));
		// An unknown type leaves the date as it was, while compareDate counted days for it.
		assertEquals(base, DateUtils.getPeriodDate(base, FORMAT, 1, "w"));
	}
}

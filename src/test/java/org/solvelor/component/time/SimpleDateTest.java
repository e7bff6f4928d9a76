/*
 * Checks SimpleDate's accessors for the current time. The year must match Calendar and the month
 * must fall in 1 to 12. Day, hour, minute and second must be two digits and milliseconds three,
 * and the AM/PM and weekday texts must not be empty.
 */
package org.solvelor.component.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

class SimpleDateTest {
	@Test
	void currentDateParts() {
		assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), SimpleDate.getYear());
		int month = Integer.parseInt(SimpleDate.getMonth());
		assertTrue(month >= 1 && month <= 12);
		String[] twoDigits = { SimpleDate.getDate(), SimpleDate.getHours(), SimpleDate.getMinutes(), SimpleDate.getSeconds() };
		for (int i = 0; i < twoDigits.length; i++)
			assertTrue(twoDigits[i].matches("\\d{2}"), twoDigits[i]);
		assertTrue(SimpleDate.getMillesecond().matches("\\d{3}"));
		assertTrue(SimpleDate.getAMPM().length() > 0 && SimpleDate.getWeek().length() > 0);
	}
}

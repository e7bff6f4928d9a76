/*
 * Calls one helper from each part of the library and prints the results. A query becomes a MySQL
 * paging statement and a DB2 count statement. A regex rule rewrites a yyyy-MM-dd date. Two dates
 * get a day difference, one date is moved by three months, and ASCII bytes are read back as chars.
 */
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvelor.component.io.ByteConverter;
import org.solvelor.component.string.ConvertSQL;
import org.solvelor.component.string.Replacer;
import org.solvelor.component.time.DateUtils;

public class Example {
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		String sql = "select id, name from customer where city = ?";
		// Going by the tests, 40 is the number of rows skipped and 20 the page size, so this asks
		// for rows 41 through 60.
		System.out.println(ConvertSQL.getMySqlPagingSQL(sql, 40, 20));
		System.out.println(ConvertSQL.getDB2CountSQL(sql));

		Map rule = new HashMap();
		rule.put(Replacer.SOURCE, "(\\d{4})-(\\d{2})-(\\d{2})");
		// The groups are put back in reverse order, so "due 2026-12-16" prints as "due
		// 16.12.2026".
		rule.put(Replacer.DESTINATION, "$3.$2.$1");
		List rules = new ArrayList();
		rules.add(rule);
		System.out.println(Replacer.replace("due 2026-12-16", rules));

		// Counts from the first date to the second, so a later second date gives a positive count:
		// here 349 days.
		System.out.println(DateUtils.compareDate("2026-01-01", "2026-12-16", "yyyy-MM-dd", DateUtils.DATETYPE_DATE) + " days");
		System.out.println(DateUtils.getPeriodDate("2026-12-16", "yyyy-MM-dd", 3, DateUtils.DATETYPE_MONTH));

		byte[] bytes = "ASCII bytes".getBytes("US-ASCII");
		System.out.println(new String(new ByteConverter(new ByteArrayInputStream(bytes)).getChars()));
	}
}

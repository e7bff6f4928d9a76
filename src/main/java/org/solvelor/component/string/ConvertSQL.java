package org.solvelor.component.string;

public class ConvertSQL {
	/**
	 * Passes only text whose trimmed form is at least 7 chars and starts with "SELECT" in any
	 * case. The trim applies to this check only; callers use the text as given, and DB2 paging trims
	 * it before dropping the keyword.
	 */
	private static boolean isValid(String sql) {
		if (sql == null) {
			return false;
		} else {
			sql = sql.trim();
		}
		if (sql.length() < 7) {
			return false;
		}
		if (!"SELECT".equalsIgnoreCase(sql.substring(0, 6))) {
			return false;
		}
		return true;
	}
	/**
	 * start is a zero-based row offset and limit the page size; start 0 and limit 20 pass.
	 */
	private static boolean isPageSize(int start, int limit) {
		if (start < 0||limit <= 0) {
			return false;
		}
		return true;
	}
	/**
	 * Keeps everything from the first "FROM" found in any case, even one inside a name, and puts a
	 * count in front of it. Example: "select z.* from bnka z where a='zw'" gives "SELECT COUNT(1)
	 * CNT from bnka z where a='zw'". Text with no "FROM" comes back unchanged.
	 */
	public static String getMySqlCountSQL(String sql) {
		if (!isValid(sql)) {
			return sql;
		}
		StringBuffer sb = new StringBuffer();
		String tmpsql = sql.toUpperCase();
		int fromIndex = tmpsql.indexOf("FROM");
		if (fromIndex < 0) {
			return sql;
		}
		sb.append("SELECT COUNT(1) CNT ");
		sb.append(sql.substring(fromIndex));
		return sb.toString();
	}
	public static String getSybaseCountSQL(String sql) {
		if (!isValid(sql)) {
			return sql;
		}
		StringBuffer sb = new StringBuffer();
		String tmpsql = sql.toUpperCase();
		int fromIndex = tmpsql.indexOf("FROM");
		if (fromIndex < 0) {
			return sql;
		}
		sb.append("SELECT COUNT(1) CNT ");
		sb.append(sql.substring(fromIndex));
		return sb.toString();
	}

	public static String getDB2CountSQL(String sql) {
		if (!isValid(sql)) {
			return sql;
		}
		StringBuffer sb = new StringBuffer();
		String tmpsql = sql.toUpperCase();
		int fromIndex = tmpsql.indexOf("FROM");
		if (fromIndex < 0) {
			return sql;
		}
		sb.append("SELECT COUNT(1) CNT ");
		sb.append(sql.substring(fromIndex));
		return sb.toString();
	}

	public static String getOracleCountSQL(String sql) {
		if (!isValid(sql)) {
			return sql;
		}
		StringBuffer sb = new StringBuffer();
		String tmpsql = sql.toUpperCase();
		int fromIndex = tmpsql.indexOf("FROM");
		if (fromIndex < 0) {
			return sql;
		}
		sb.append("SELECT COUNT(1) CNT ");
		sb.append(sql.substring(fromIndex));
		return sb.toString();
	}
	/**
	 * Returns rows start+1 through start+limit. With start 0 and limit 20 the bounds are Rownum <=
	 * 20 and Rownum_ >= 1. The lower bound sits in the outer query on Rownum_ because Rownum is
	 * assigned as rows come back. Bad paging or bad text returns sql unchanged.
	 */
	public static String getMySqlPagingSQL(String sql, int start, int limit) {
		if (!isPageSize(start, limit)) {
			return sql;
		}
		if (!isValid(sql)) {
			return sql;
		}
		StringBuffer sb = new StringBuffer();
		sb.append(
			"SELECT * FROM (SELECT Row_.*, Rownum Rownum_ FROM (");
		sb.append(sql);
		sb.append(") Row_ WHERE Rownum <= ");
		sb.append(start + limit);
		sb.append(") WHERE Rownum_ >= ");
		sb.append(start + 1);
		return sb.toString();
	}

	public static String getSybasePagingSQL(String sql, int start, int limit) {
		if (!isPageSize(start, limit)) {
			return sql;
		}
		if (!isValid(sql)) {
			return sql;
		}
		StringBuffer sb = new StringBuffer();
		sb.append(
			"SELECT * FROM (SELECT Row_.*, Rownum Rownum_ FROM (");
		sb.append(sql);
		sb.append(") Row_ WHERE Rownum <= ");
		sb.append(start + limit);
		sb.append(") WHERE Rownum_ >= ");
		sb.append(start + 1);
		return sb.toString();
	}

	public static String getDB2PagingSQL(String sql, int start, int limit) {
		if (!isPageSize(start, limit)) {
			return sql;
		}
		if (!isValid(sql)) {
			return sql;
		}
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT * FROM ( SELECT rownumber() over() AS Rownum_,");
		// Drops the six-char keyword of the trimmed text so the column list follows the row number.
		// "select bnka.* from bnka", 0, 20 gives "...AS Rownum_, bnka.* from bnka) AS Row_ WHERE
		// Row_.Rownum_ BETWEEN 1 AND 20".
		sb.append(sql.trim().substring(6));
		sb.append(") AS Row_ WHERE Row_.Rownum_ BETWEEN ");
		sb.append(start + 1);
		sb.append(" AND ");
		sb.append(start + limit);
		return sb.toString();
	}

	public static String getOraclePagingSQL(String sql, int start, int limit) {
		if (!isPageSize(start, limit)) {
			return sql;
		}
		if (!isValid(sql)) {
			return sql;
		}
		StringBuffer sb = new StringBuffer();
		sb.append(
			"SELECT * FROM (SELECT Row_.*, Rownum Rownum_ FROM (");
		sb.append(sql);
		sb.append(") Row_ WHERE Rownum <= ");
		sb.append(start + limit);
		sb.append(") WHERE Rownum_ >= ");
		sb.append(start + 1);
		return sb.toString();
	}
	public static void main(String[] arg) {
		System.out.println(getDB2PagingSQL("select bnka.* from bnka where a='zw'", 0, 20));
		System.out.println(getDB2CountSQL("select z.* from bnka z where a='zw'"));
		String sql = "SELECT v_code.name,v_code.value,v_code.code_id,v_code.category_name FROM v_code where a='zw'";
		System.out.println(getOraclePagingSQL(sql, 0, 20));
		System.out.println(getOracleCountSQL(sql));
		// Text not starting with SELECT is printed back unchanged.
		System.out.println(getOraclePagingSQL("dd", 0, 20));
		System.out.println(	getOracleCountSQL("aa"));
	}

}

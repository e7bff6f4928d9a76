/*
 * Checks the SQL strings built by ConvertSQL. Every count method swaps the select list for
 * COUNT(1) CNT. The MySQL, Sybase and Oracle paging methods all give the same nested Rownum
 * wrapper, while the DB2 one numbers rows with rownumber() over(). Input the builders don't handle
 * comes back as given.
 */
package org.solvelor.component.string;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class ConvertSQLTest {
	private static final String SQL = "select z.* from bnka z where a=?";
	private static final String COUNT = "SELECT COUNT(1) CNT from bnka z where a=?";
	/**
	 * Start 20 and size 10 give the bounds in this wrapper: the inner bound is start plus size
	 * (30), the outer bound is start plus one (21).
	 */
	private static final String ROWNUM = "SELECT * FROM (SELECT Row_.*, Rownum Rownum_ FROM (" + SQL
			+ ") Row_ WHERE Rownum <= 30) WHERE Rownum_ >= 21";

	@Test
	void countStatements() {
		assertEquals(COUNT, ConvertSQL.getMySqlCountSQL(SQL));
		assertEquals(COUNT, ConvertSQL.getSybaseCountSQL(SQL));
		assertEquals(COUNT, ConvertSQL.getDB2CountSQL(SQL));
		assertEquals(COUNT, ConvertSQL.getOracleCountSQL(SQL));
	}

	@Test
	void pagingStatements() {
		assertEquals(ROWNUM, ConvertSQL.getMySqlPagingSQL(SQL, 20, 10));
		assertEquals(ROWNUM, ConvertSQL.getSybasePagingSQL(SQL, 20, 10));
		assertEquals(ROWNUM, ConvertSQL.getOraclePagingSQL(SQL, 20, 10));
		// The leading newline and spaces are gone from the result, and the row-number column sits
		// right after the first select keyword, ahead of the original select list.
		assertEquals("SELECT * FROM ( SELECT rownumber() over() AS Rownum_, z.* from bnka z where a=?)"
				+ " AS Row_ WHERE Row_.Rownum_ BETWEEN 21 AND 30", ConvertSQL.getDB2PagingSQL("\n  " + SQL, 20, 10));
	}

	@Test
	void badTextOrPagingComesBackUnchanged() {
		// Text without a select, a select with no from, null, a start below zero and a size of
		// zero each come back unchanged. A start of zero alone is not rejected.
		assertEquals("update t set a=1", ConvertSQL.getOracleCountSQL("update t set a=1"));
		assertEquals("select", ConvertSQL.getMySqlCountSQL("select"));
		assertNull(ConvertSQL.getSybaseCountSQL(null));
		assertEquals("delete from t", ConvertSQL.getDB2PagingSQL("delete from t", 0, 20));
		assertEquals(SQL, ConvertSQL.getOraclePagingSQL(SQL, -1, 20));
		assertEquals(SQL, ConvertSQL.getDB2PagingSQL(SQL, 0, 0));
	}
}

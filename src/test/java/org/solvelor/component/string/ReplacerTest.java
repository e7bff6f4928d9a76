/*
 * Tests Replacer, which applies a list of maps to text, each map holding a regex under SOURCE and
 * its replacement under DESTINATION. It works on a String, or reads from a Reader and writes to a
 * Writer.
 */
package org.solvelor.component.string;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ReplacerTest {
	private static Map rule(String source, String destination) {
		Map map = new HashMap();
		map.put(Replacer.SOURCE, source);
		map.put(Replacer.DESTINATION, destination);
		return map;
	}

	@SuppressWarnings("unchecked")
	private static List rules() {
		List rules = new ArrayList();
		rules.add(rule("(\\d+)-(\\d+)", "$2-$1"));
		rules.add(rule("2-1", "done"));
		rules.add(rule("1", null));
		return rules;
	}

	@Test
	void rulesApplyInOrderAndSkipIncompleteMaps() {
		// "1-2 1" becomes "2-1 1" under the first rule and "done 1" under the second. The third
		// rule has no destination, and since the lone 1 survives, it must be skipped.
		assertEquals("done 1", Replacer.replace("1-2 1", rules()));
	}

	@Test
	void readerToWriter() throws Exception {
		StringWriter out = new StringWriter();
		Replacer.replace(new StringReader("1-2 1"), rules(), out);
		assertEquals("done 1", out.toString());
	}
}

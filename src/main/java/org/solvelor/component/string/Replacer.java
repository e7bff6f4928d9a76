/*
 * Applies substitution rules, each a map with SOURCE and DESTINATION strings, to a string or to a
 * reader's whole text.
 */
package org.solvelor.component.string;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public class Replacer {
	public final static String SOURCE = "Source";

	public final static String DESTINATION = "Destination";

	private static final int BUFFER_SIZE = 524288;

	public static String replace(String source, Collection exchange) {
		String product = source;
		if ((source == null) || (exchange == null))
			throw new NullPointerException();
		if (!exchange.isEmpty()) {
			Object[] objArray = exchange.toArray();
			for (int i = 0; i < exchange.size(); i++) {
				// Elements must be Maps; rules apply in collection order to the running result,
				// and a rule missing either key is skipped.
				Map map = (Map) objArray[i];
				if ((map.get(SOURCE) != null) && (map.get(DESTINATION) != null)) {
					// Both values go to replaceAll, so Source is a regex and "$" or "\" in
					// Destination is special.
					product = product.replaceAll((String) map.get(SOURCE),
							(String) map.get(DESTINATION));
				}
			}
		}
		return product;
	}
	public static void replace(Reader in,Collection exchange,Writer out)throws IOException{
		StringBuffer source = new StringBuffer();
		char[] buffer_in = new char[BUFFER_SIZE];
		int len = 0;
		// Reads the whole input into memory before replacing; out is flushed but not closed.
		while ((len = in.read(buffer_in)) != -1) {
			source.append(new String(buffer_in, 0, len));	
		}
		out.write(Replacer.replace(source.toString(), exchange));
		out.flush();	
	}
}

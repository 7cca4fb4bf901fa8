/*
 * Checks that JsonParser decodes every supported escape and skips white space between tokens, and
 * that four kinds of malformed text each raise IllegalArgumentException.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Hashtable;
import org.junit.Test;

public class JsonParserTest {
	@Test
	public void parseDecodesEscapesAndAllowsWhiteSpace() {
		Hashtable object = (Hashtable) JsonParser.parse(" {\n\"a\\u0062\" : \"\\\" \\\\ \\/ \\b \\f \\n \\r \\t\" , \"c\":{}}\t");
		assertEquals("\" \\ / \b \f \n \r \t", object.get("ab"));
		assertEquals(new Hashtable(), object.get("c"));
	}

	@Test
	public void parseRejectsMalformedText() {
		// A missing value, an unterminated object, a bad escape and text after the value.
		for (String malformed : new String[] { "{\"a\":}", "{\"a\":\"b\"", "\"\\x\"", "{} {}" }) {
			try {
				JsonParser.parse(malformed);
				fail("parsed " + malformed);
			} catch (IllegalArgumentException expected) {
			}
		}
	}
}

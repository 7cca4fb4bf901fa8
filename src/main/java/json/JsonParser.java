/*
 * Reads JSON by recursive descent: parse creates a parser over the text, readValue picks
 * readObject or readString from the next non-blank character, and readObject calls readValue for
 * each member, so objects can nest. Every helper shares and advances the one position cursor. peek
 * skips white space first while take does not, so blanks inside strings are kept. After the value,
 * parse allows only trailing white space.
 */
package json;

import java.util.Hashtable;

/**
 * A small JSON reader for the forms this library uses: an object becomes a Hashtable with String
 * keys and a string becomes a String. Malformed text throws IllegalArgumentException.
 */
public class JsonParser {
	private final String text;

	/**
	 * Index of the next unread character; each error message reports it.
	 */
	private int position;

	private JsonParser(final String text) {
		this.text = text;
	}

	public static Object parse(final String text) {
		JsonParser parser = new JsonParser(text);
		Object value = parser.readValue();
		parser.skipWhiteSpace();
		if (parser.position != text.length()) {
			throw parser.error("unexpected text after the value");
		}
		return value;
	}

	private Object readValue() {
		char next = this.peek();
		if (next == '{') {
			return this.readObject();
		}
		if (next == '"') {
			return this.readString();
		}
		throw this.error("expected an object or a string");
	}

	private Hashtable readObject() {
		Hashtable object = new Hashtable();
		this.expect('{');
		// Handles "{}" here, since the loop below demands a key before any closing brace.
		if (this.peek() == '}') {
			this.position++;
			return object;
		}
		do {
			if (this.peek() != '"') {
				throw this.error("expected a string key");
			}
			String key = this.readString();
			this.expect(':');
			// Hashtable.put replaces an earlier value, so with duplicate keys the last one wins.
			object.put(key, this.readValue());
		} while (this.accept(','));
		this.expect('}');
		return object;
	}

	private String readString() {
		StringBuilder result = new StringBuilder();
		this.expect('"');
		while (true) {
			// Reaching the end before a closing quote throws "unexpected end of text".
			char next = this.take();
			if (next == '"') {
				return result.toString();
			}
			if (next != '\\') {
				result.append(next);
				continue;
			}
			char escaped = this.take();
			switch (escaped) {
			case '"':
			case '\\':
			case '/':
				result.append(escaped);
				break;
			case 'b':
				result.append('\b');
				break;
			case 'f':
				result.append('\f');
				break;
			case 'n':
				result.append('\n');
				break;
			case 'r':
				result.append('\r');
				break;
			case 't':
				result.append('\t');
				break;
			case 'u':
				if (this.position + 4 > this.text.length()) {
					throw this.error("incomplete \\u escape");
				}
				try {
					result.append((char) Integer.parseInt(this.text.substring(this.position, this.position + 4), 16));
				} catch (NumberFormatException e) {
					throw this.error("bad \\u escape");
				}
				// The cursor moves past the digits only after they have parsed.
				this.position += 4;
				break;
			default:
				throw this.error("bad escape \\" + escaped);
			}
		}
	}

	// Skips white space, then returns the next character without taking it.
	private char peek() {
		this.skipWhiteSpace();
		if (this.position >= this.text.length()) {
			throw this.error("unexpected end of text");
		}
		return this.text.charAt(this.position);
	}

	private char take() {
		if (this.position >= this.text.length()) {
			throw this.error("unexpected end of text");
		}
		return this.text.charAt(this.position++);
	}

	private boolean accept(final char expected) {
		if (this.peek() == expected) {
			this.position++;
			return true;
		}
		return false;
	}

	private void expect(final char expected) {
		if (!this.accept(expected)) {
			throw this.error("expected '" + expected + "'");
		}
	}

	private void skipWhiteSpace() {
		// Only space, tab, newline and carriage return count as white space here.
		while (this.position < this.text.length() && " \t\n\r".indexOf(this.text.charAt(this.position)) >= 0) {
			this.position++;
		}
	}

	/**
	 * Returns the exception rather than throwing it, so callers write "throw this.error(...)" and
	 * the compiler sees that branch end.
	 */
	private IllegalArgumentException error(final String message) {
		return new IllegalArgumentException(message + " at position " + this.position);
	}
}

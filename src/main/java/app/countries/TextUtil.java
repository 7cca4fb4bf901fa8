package app.countries;

/**
 * Text helpers for the lookup tables.
 */
public class TextUtil {
	/**
	 * Returns the text with surrounding white space trimmed, and "" for null. It takes Object
	 * because it is handed a raw Hashtable's value.
	 */
	public static String cleanText(final Object text) {
		if (text == null) {
			return "";
		}
		return text.toString().trim();
	}
}

package model;

/**
 * One row of the dial-code table: the table's key, such as "+44" or "+1-809, 1-829, 1-849", and
 * the country name. Entries sort by country name.
 */
public class CountryEntry implements Comparable<CountryEntry> {
	private final String countryCode;

	private final String countryName;

	public CountryEntry(final String countryCode, final String countryName) {
		this.countryCode = countryCode;
		this.countryName = countryName;
	}

	public String getCountryCode() {
		return this.countryCode;
	}

	public String getCountryName() {
		return this.countryName;
	}

	public int compareTo(final CountryEntry other) {
		return this.countryName.compareTo(other.countryName);
	}
}

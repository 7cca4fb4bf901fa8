import app.countries.CountryCodes;
import model.CountryEntry;

/**
 * Prints how many countries the table holds, the countries whose names contain a keyword with
 * their dial codes, and the dial code of a two-letter code.
 * Usage: java -cp target/classes examples/CountryLookup.java KEYWORD CODE
 */
public class CountryLookup {
	public static void main(final String[] args) {
		System.out.println(CountryCodes.getCountries().size());
		for (CountryEntry countryEntry : CountryCodes.searchCountries(args[0])) {
			System.out.println(countryEntry.getCountryName() + " " + countryEntry.getCountryCode());
		}
		System.out.println(CountryCodes.getDialCode(args[1]));
	}
}

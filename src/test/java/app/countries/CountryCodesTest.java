/*
 * Checks CountryCodes against its bundled table: 236 entries sorted by name, a name search that
 * ignores case and keeps that order, and a dial-code lookup that ignores case and gives "+1" for
 * an unknown or null code.
 */
package app.countries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import model.CountryEntry;
import org.junit.Test;

public class CountryCodesTest {
	@Test
	public void getCountriesListsEveryNameSortedByName() {
		ArrayList<CountryEntry> countries = CountryCodes.getCountries();
		assertEquals(236, countries.size());
		assertEquals("+93", countries.get(0).getCountryCode());
		assertEquals("Afghanistan", countries.get(0).getCountryName());
		for (int i = 1; i < countries.size(); i++) {
			// The strict "< 0" makes two entries with the same name fail the test.
			assertTrue(countries.get(i - 1).getCountryName().compareTo(countries.get(i).getCountryName()) < 0);
		}
	}

	@Test
	public void searchCountriesMatchesNamesInEitherCase() {
		List<String> names = new ArrayList<String>();
		for (CountryEntry countryEntry : CountryCodes.searchCountries("LAND")) {
			names.add(countryEntry.getCountryName());
		}
		assertTrue(names.contains("Finland"));
		// Results keep the name order of getCountries, so Finland precedes Iceland.
		assertTrue(names.indexOf("Finland") < names.indexOf("Iceland"));
		assertEquals(names.size(), CountryCodes.searchCountries("land").size());
		// An empty keyword is contained in every name, so all entries match.
		assertEquals(236, CountryCodes.searchCountries("").size());
		assertEquals("+1", CountryCodes.searchCountries("canada").get(0).getCountryCode());
	}

	@Test
	public void getDialCodeFindsCodesInEitherCaseAndDefaultsToPlusOne() {
		assertEquals("+44", CountryCodes.getDialCode("gb"));
		assertEquals("+44-1481", CountryCodes.getDialCode("GG"));
		assertEquals("+1", CountryCodes.getDialCode("XX"));
		assertEquals("+1", CountryCodes.getDialCode(null));
	}
}

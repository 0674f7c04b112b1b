/*
 * Reads country and language settings from resource arrays and picks defaults from the SIM, the
 * device locale or the first configured entry. The country list is an array of resource IDs. Each
 * points to a country array whose index 1 is the code and index 2 the ID of its language list. A
 * language is a string array holding the code, then the tag. Lookups by code resolve a name made
 * of a prefix string plus the code through SCResourcesRepository. Every TypedArray is recycled in
 * a finally block. Only the multi-country answer is cached; every other call re-reads resources.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.telephony.TelephonyManager;

import com.stepstone.base.core.common.data.SCResourcesRepository;

import app.resources.ConfigResources;
import app.resources.LocaleDefaults;
import app.resources.StringIds;
import app.util3.CollectionUtils;

import ui.chip.CountryModel;
import ui.chip.LanguageModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCLocaleUtil {

	private SCResourcesRepository resourcesRepository;
	private TelephonyManager telephonyManager;
	private Application application;
	/**
	 * Null until hasMultipleCountries first runs; it then holds that answer for this instance's
	 * lifetime.
	 */
	private Boolean cachedMultiCountry;

	@Inject
	public SCLocaleUtil(Application application, SCResourcesRepository resourcesRepository) {
		this.application = application;
		this.resourcesRepository = resourcesRepository;
		telephonyManager = (TelephonyManager) this.application.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * Only positive IDs are loaded. getResourceId returns the default 0 for an entry that is not a
	 * resource reference, and that entry throws here, aborting the whole list.
	 */
	private void addCountry(List<CountryModel> countries, int id) {
		if (id > 0) {
			countries.add(loadCountry(id));
		} else {
			throw new IllegalStateException("Couldn't find country resource ID: " + id);
		}
	}

	/**
	 * Loads the countries in array order. It throws if any entry is not a resource or if the array
	 * is empty. The array is recycled even when an entry throws.
	 */
	public List<CountryModel> getCountries() {
		List<CountryModel> countries = new ArrayList<>();
		final TypedArray ta = application.getResources().obtainTypedArray(ConfigResources.sc_settings_country_array);
		final int size = ta.length();

        try {
			for (int i = 0; i < size; ++i) {
				addCountry(countries, ta.getResourceId(i, 0));
			}
		} finally {
            ta.recycle();
        }

		if (countries.isEmpty()) {
			throw new IllegalStateException("No countries found");
		}

		return countries;
	}

    public CountryModel getCountryByCode(String countryCode) {
        // The resource name is the configured prefix string followed by the code. An ID of 0 means
        // no such array exists, and that case throws.
        int id = resourcesRepository.getResourceId(application.getString(StringIds.sc_settings_country_id_prefix) + countryCode, "array");
        if (id > 0) {
            return loadCountry(id);
        } else {
            throw new IllegalStateException("Couldn't find country resource ID for country code: " + countryCode);
        }
    }
	
	/**
	 * Returns the lowercased part after a single underscore, so "de_AT" gives "at". Input that
	 * does not split into exactly two parts, such as "de", "de_" or "a_b_c", gives an empty
	 * string. Locale.UK keeps the lowercasing independent of the device locale.
	 */
	public String parseRegionSuffix(String countryCode) {
		String[] s = countryCode.split("_");

		if (s.length == 2) {
			return s[1].toLowerCase(Locale.UK);
		} else {
			return "";
		}
	}

	/**
	 * Reads fixed positions of a country array: 0 name, 1 code, 3 ISO code, 4 legacy value, 5
	 * order (default -1), and 6 to 8 the remaining fields. Index 2 holds the language list ID and
	 * is read only by getLanguagesForCountry, so the third model argument is passed as null.
	 */
	public CountryModel loadCountry(int resourceId) {
		final TypedArray ta = application.getResources().obtainTypedArray(resourceId);
		try {
			String countryName = ta.getString(0);
			String countryCode = ta.getString(1);
			String countryISO = ta.getString(3);
			String countryLegacy = ta.getString(4);
			int order = ta.getInt(5, -1);
			String ssaDomainAddress = ta.getString(6);
			String ssaOriginId = ta.getString(7);
			String supportEmail = ta.getString(8);

			return new CountryModel(countryName, countryCode, null, countryISO, countryLegacy, order, ssaDomainAddress, ssaOriginId, supportEmail);
		} finally {
            ta.recycle();
        }
	}

	/**
	 * Compares the device locale language with each language code of the country for an exact
	 * match. If none matches, it returns the configured default language. An unknown country
	 * throws through getLanguagesForCountry.
	 */
	public LanguageModel findLanguageMatchingLocale(String countryCode) {
		String currentLanguage = getLocaleLanguage();
		List<LanguageModel> languages = getLanguagesForCountry(countryCode);

		for (LanguageModel language : languages) {
			if (language.getLanguageCode().equals(currentLanguage)) {
				return language;
			}
		}

		return loadLanguage(ConfigResources.sc_setting_language_default);
	}

	/**
	 * If any supported language starts with the device language, it returns that device language
	 * uppercased, so locale "de" matching an entry starting with "de" gives "DE". Otherwise it
	 * returns the default language code as stored, without uppercasing.
	 */
	public String getSupportedLanguageCode() {
		List<String> supportedLanguages = Arrays.asList(LocaleDefaults.supportedLanguages);

		String currentLocale = getLocaleLanguage();

		for (String language : supportedLanguages) {
			if (language.startsWith(currentLocale)) {
				return currentLocale.toUpperCase(Locale.UK);
			}
		}

		return loadLanguage(ConfigResources.sc_setting_language_default).getLanguageCode();
	}

	/**
	 * Tries the SIM country first, then the lowercased locale country, then the first configured
	 * country. Each isSupportedCountry check reloads the whole country list.
	 */
	public CountryModel getDefaultCountry() {
		List<CountryModel> countries = getCountries();

		String simCountry = telephonyManager.getSimCountryIso();
		if (isSupportedCountry(simCountry)) {
			return countries.get(CountryModel.indexOfCountryCode(simCountry, countries));
		}

		String localeCountry = getLocaleCountry().toLowerCase(Locale.UK);
		if (isSupportedCountry(localeCountry)) {
			return countries.get(CountryModel.indexOfCountryCode(localeCountry, countries));
		}

		return countries.get(0);
	}

	public LanguageModel getFirstLanguageForCountry(String countryCode) {
		List<LanguageModel> languages = getLanguagesForCountry(countryCode);
		return CollectionUtils.isNotEmpty(languages) ? languages.get(0) : loadLanguage(ConfigResources.sc_setting_language_default);
	}

	/**
	 * Works like findLanguageMatchingLocale, but falls back to the country's first language
	 * instead of the global default.
	 */
	public LanguageModel getLocaleLanguageForCountry(String countryCode) {
		String localeLanguage = Locale.getDefault().getLanguage();

		List<LanguageModel> languageModels = getLanguagesForCountry(countryCode);
		for (LanguageModel languageModel : languageModels) {
			if (languageModel.getLanguageCode().equals(localeLanguage)) {
				return languageModel;
			}
		}

		return languageModels.get(0);
	}

	public String getLocaleCountry() {
		return Locale.getDefault().getCountry();
	}

	public String getLocaleLanguage() {
		return Locale.getDefault().getLanguage();
	}

	/**
	 * Uses the language array for the code, or the default array when none exists. It throws
	 * IllegalArgumentException when the loaded language's code differs from the requested one, so
	 * the fallback succeeds only if the default's code equals the requested code.
	 */
	public LanguageModel getLanguageByCode(String code) {
		LanguageModel language;

		int id = resourcesRepository.getResourceId(application.getString(StringIds.sc_setting_language_id_prefix) + code, "array");

		if (id == 0) {
			id = resourcesRepository.getResourceId(application.getString(StringIds.sc_setting_language_id_prefix) + "default", "array");
			language = loadLanguage(id);
		} else {
			language = loadLanguage(id);
		}

		if (!language.getLanguageCode().equals(code)) {
			throw new IllegalArgumentException("Unexpected language, should be: " + code + " got: " + language.getLanguageCode());
		}

		return language;
	}

	/**
	 * The array must hold at least two entries: the language code at index 0 and the tag at index
	 * 1.
	 */
	public LanguageModel loadLanguage(int id){
		String[] s = application.getResources().getStringArray(id);
		String languageCode = s[0];
		String languageTag = s[1];
		return new LanguageModel(languageCode, languageTag);
	}

	/**
	 * Returns the raw string array for the given key, or the default array when no array has that
	 * name. SCUrlBuilder.getLocaleTag reads index 2 of the result.
	 */
	public String[] getLanguageStrings(String country) {
		int languageArray = resourcesRepository.getResourceId(application.getString(StringIds.sc_setting_language_id_prefix) + country, "array");

		if (languageArray == 0) {
			languageArray = resourcesRepository.getResourceId(application.getString(StringIds.sc_setting_language_id_prefix) + "default", "array");
		}

		return resourcesRepository.getStringArray(languageArray);
	}

    /**
     * Scans every configured country for a code-at-index-1 match. A bad entry before the match
     * throws, and no match throws.
     */
    public List<LanguageModel> getLanguagesForCountry(String countryCode) {
		List<LanguageModel> languages = null;
		Resources resources = application.getResources();
		final TypedArray ta = resources.obtainTypedArray(ConfigResources.sc_settings_country_array);
		final int size = ta.length();

		try {
			for (int i = 0; i < size; ++i) {
				int countryId = ta.getResourceId(i, 0);
				if (countryId > 0) {
					final TypedArray ta2 = resources.obtainTypedArray(countryId);
					try {
						String country = ta2.getString(1);
						if (country.equals(countryCode)) {
							// Index 2 of a country array is the resource ID of that country's
							// language list.
							int languagesId = ta2.getResourceId(2, 0);
							languages = loadLanguages(languagesId);
							// The inner finally still recycles ta2 before the loop exits, and
							// entries after the match are never checked.
							break;
						}
					} finally {
						ta2.recycle();
					}
				} else {
					throw new IllegalStateException("Couldn't find country resource ID: " + countryId);
				}
			}
		} finally {
			ta.recycle();
		}

		// A matched country with an empty language list also throws, so callers always get a
		// non-empty list.
		if (CollectionUtils.isNullOrEmpty(languages)) {
			throw new IllegalStateException("No languages found for country code: " + countryCode);
		}

		return languages;
    }

	/**
	 * Loads the language IDs in order; an entry that is not a resource throws after the array is
	 * recycled.
	 */
	public List<LanguageModel> loadLanguages(int resourceId) {
		final TypedArray ta = application.getResources().obtainTypedArray(resourceId);
		final int size = ta.length();
		List<LanguageModel> languages = new ArrayList<>(size);

		try {
			for (int i = 0; i < size; ++i) {
				int langId = ta.getResourceId(i, 0);
				if (langId > 0) {
					languages.add(loadLanguage(langId));
				} else {
					throw new IllegalStateException("Couldn't find language resource ID: " + langId);
				}
			}
		} finally {
			ta.recycle();
		}

		return languages;
	}

	/**
	 * Rebuilds the full country list on every call, so it costs as much as getCountries and throws
	 * wherever getCountries throws.
	 */
	public boolean isSupportedCountry(String country) {
        return CountryModel.extractCodes(getCountries()).contains(country);
	}

    /**
     * The first call loads the country list; later calls reuse the cached answer.
     */
    public boolean hasMultipleCountries() {
        if (cachedMultiCountry == null) {
            cachedMultiCountry = getCountries().size() > 1;
        }
        return cachedMultiCountry;
    }
}

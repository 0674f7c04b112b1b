package co.solmetro.android.commonutils.locale;

import co.solmetro.lib.quiz.start.StringRes;

import org.apache.commons.lang3.StringUtils;

import java.util.Locale;

/**
 * Locales supported by the app.
 *
 */

public enum GCLocale {
	/**
	 * DEFAULT carries no Locale. The localeString values are the codes that fromString matches.
	 */
	DEFAULT("default", StringRes.common_language_default, null),
	ENGLISH("en", StringRes.common_language_english, Locale.ENGLISH),
	GERMAN("de", StringRes.common_language_german, Locale.GERMANY);

	private String localeString;
	private int titleStringId;
	private Locale locale;

	GCLocale(String localeString, int titleStringId, Locale locale) {
		this.localeString = localeString;
		this.titleStringId = titleStringId;
		this.locale = locale;
	}

	/**
	 * Parse a case for a given string.
	 *
	 * @param string a neutral locale string
	 * @return instance representing the locale
	 */
	public static GCLocale fromString(String string) {
		// Matching is whole-string and ignores case: "EN" gives ENGLISH, but "en-US" falls back to
		// DEFAULT.
		if (StringUtils.isEmpty(string)) {
			return DEFAULT;
		} else if (string.equalsIgnoreCase(GERMAN.localeString)) {
			return GERMAN;
		} else if (string.equalsIgnoreCase(ENGLISH.localeString)) {
			return ENGLISH;
		} else {
			return DEFAULT;
		}
	}

	/**
	 * Parses app specified locale to java's {@link Locale} class.
	 *
	 * @param locale app specified locale
	 * @return parsed java {@link Locale}
	 * @throws IllegalArgumentException if given locale not found.
	 */
	public static Locale getJavaLocale(GCLocale locale) {
		// DEFAULT maps to English here, while getLocale() returns null for it. A null argument
		// reaches the throw.
		if (locale == DEFAULT || locale == ENGLISH) {
			return Locale.ENGLISH;
		}
		if (locale == GERMAN) {
			return Locale.GERMANY;
		}
		throw new IllegalArgumentException("Unsupported Locale: " + locale);
	}

	public Locale getLocale() {
		return locale;
	}

	public String getLocaleString() {
		return localeString;
	}

	public int getTitleStringId() {
		return titleStringId;
	}
}

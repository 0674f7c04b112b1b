/*
 * Fixes defaults: enabled is true, and the final supportedLanguages array holds only "en", though
 * its element can still be replaced.
 */
package app.resources;

public final class LocaleDefaults {

	public static final boolean defaultEnabled = true;

	public static final String[] supportedLanguages = new String[] {
            "en"            // English
    };
}

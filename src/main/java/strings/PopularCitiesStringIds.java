/*
 * Each field is non-final, so it is not a compile-time constant: Java code reading it cannot use
 * it as a switch case or annotation value, and gets whatever was assigned at class initialization.
 */
package strings;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class PopularCitiesStringIds {
    /**
     * Each field keeps the exact name of the R entry it copies, so adding one means a new R.array
     * entry and a matching line here.
     */
    public static int autosuggest_location_popular_cities_dictionary_at = R.array.autosuggest_location_popular_cities_dictionary_at;
    public static int autosuggest_location_popular_cities_dictionary_be = R.array.autosuggest_location_popular_cities_dictionary_be;
    public static int autosuggest_location_popular_cities_dictionary_de = R.array.autosuggest_location_popular_cities_dictionary_de;
    public static int autosuggest_location_popular_cities_dictionary_es = R.array.autosuggest_location_popular_cities_dictionary_es;
    public static int autosuggest_location_popular_cities_dictionary_fr = R.array.autosuggest_location_popular_cities_dictionary_fr;
    public static int autosuggest_location_popular_cities_dictionary_gb = R.array.autosuggest_location_popular_cities_dictionary_gb;
    public static int autosuggest_location_popular_cities_dictionary_lu = R.array.autosuggest_location_popular_cities_dictionary_lu;
    public static int autosuggest_location_popular_cities_dictionary_nl = R.array.autosuggest_location_popular_cities_dictionary_nl;
    public static int autosuggest_location_popular_cities_dictionary_pt = R.array.autosuggest_location_popular_cities_dictionary_pt;
    public static int autosuggest_location_popular_cities_dictionary_za = R.array.autosuggest_location_popular_cities_dictionary_za;
}

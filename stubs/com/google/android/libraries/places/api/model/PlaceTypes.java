// Stand-in for Google Places' place types (the Places stand-in's data holds cities only).
package com.google.android.libraries.places.api.model;

public final class PlaceTypes {

    public static final String CITIES = "(cities)";

    private PlaceTypes() {
    }
}

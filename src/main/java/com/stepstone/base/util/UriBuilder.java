package com.stepstone.base.util;

import android.net.Uri;

/**
 * Adds query parameters to a Uri.Builder for requests. A parameter whose value is null is left out
 * of the query; the optional variants also leave out empty values.
 */
public class UriBuilder {

    private final Uri.Builder builder;

    public UriBuilder(Uri.Builder builder) {
        this.builder = builder;
    }

    public UriBuilder add(String name, String value) {
        if (value != null) {
            builder.appendQueryParameter(name, value);
        }
        return this;
    }

    public UriBuilder add(String name, int value) {
        return add(name, String.valueOf(value));
    }

    public UriBuilder addParameter(String name, String value) {
        return add(name, value);
    }

    public UriBuilder putParameter(String name, String value) {
        return add(name, value);
    }

    public UriBuilder setParameter(String name, String value) {
        return add(name, value);
    }

    public UriBuilder append(String name, String value) {
        return add(name, value);
    }

    public UriBuilder addIntParameter(String name, int value) {
        return add(name, value);
    }

    public UriBuilder appendIntParameter(String name, int value) {
        return add(name, value);
    }

    public UriBuilder appendOptionalParameter(String name, String value) {
        if (value != null && !value.isEmpty()) {
            builder.appendQueryParameter(name, value);
        }
        return this;
    }
}

/*
 * Describes one form field read from JSON, with a required id, title and type, plus optional
 * choice items and optional location exclusions. The static check lets callers test a type string
 * against the fixed set of supported kinds before using the field.
 */
package com.stepstone.base.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class FormField {
    private static final String supportedTypes[] = new String[]{
            "list-multi",
            "list-single",
            "picker-double",
    };

    /**
     * Linear scan with t.equals(type), so a null or unknown type returns false; matching is exact
     * and case-sensitive, so "List-Single" is rejected.
     */
    public static boolean isSupportedType(String type) {
        for (String t : supportedTypes) {
            if (t.equals(type)) {
                return true;
            }
        }

        return false;
    }

    @JsonProperty(value = "id", required = true)
    private String id;
    @JsonProperty(value = "title", required = true)
    private String title;
    @JsonProperty(value = "type", required = true)
    private String type;
    @JsonProperty("items")
    private List<ChoiceOption> items;
    @JsonProperty("options")
    private LocationExclusions options;
    @JsonProperty("itemsUrlParam")
    private String itemsUrlParam;


    public String getId() {
        return id;
    }

    public List<ChoiceOption> getItems() {
        return items;
    }

    public String getItemsUrlParam() {
        return itemsUrlParam;
    }

    public LocationExclusions getOptions() {
        return options;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}

/*
 * Holds one selectable option read from JSON, whose value and title are required keys. An option
 * may nest its own child options in items, so a list of them can form a tree of choices of any
 * depth.
 */
package com.stepstone.base.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ChoiceOption {
    @JsonProperty(value = "value", required = true)
    private String value;
    @JsonProperty(value = "title", required = true)
    private String title;
    @JsonProperty("type")
    private String type;
    @JsonProperty("items")
    private List<ChoiceOption> items;
    @JsonProperty("itemsUrlParam")
    private String itemsUrlParam;

    public List<ChoiceOption> getItems() {
        return items;
    }

    public String getItemsUrlParam() {
        return itemsUrlParam;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}

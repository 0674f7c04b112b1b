/*
 * Lists the known reading material kinds, each paired with the lowercase string that material_type
 * must equal exactly.
 */
package co.solmetro.android.core.api.model.response.readingmaterial;

import lombok.Getter;

public enum ReadingMaterialType {
    ARTICLE("article"),
    QUOTE("quote"),
    EVENT("event");

    @Getter
    private String name;

    ReadingMaterialType(String name) {
        this.name = name;
    }
}

/*
 * Describes a team category from JSON, with id, type and nested attributes. It also offers helpers
 * to list category labels and to pick a team's category, falling back to the "other" category.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.parceler.Parcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class TeamCategory {
    public static final String CATEGORY_OTHER = "other";

    @JsonProperty("id")
    String id;
    @JsonProperty("type")
    String type;
    @JsonProperty("attributes")
    TeamCategoryAttributes attributes = new TeamCategoryAttributes();

    /**
     * Labels keep the input order, so index i in the result belongs to teamCategories index i.
     */
    public static List<String> getCategoriesNames(List<TeamCategory> teamCategories) {
        List<String> terms = new ArrayList<>(teamCategories.size());
        for (TeamCategory term : teamCategories) {
            terms.add(term.getAttributes().getCategoryName());
        }
        return terms;
    }

    /**
     * For ids ["a", "other"] and a team category "b", no id matches, so the "other" entry is
     * returned; if "other" is also missing, IllegalStateException is thrown. Every id must be
     * non-null, or id.equals throws.
     */
    public static TeamCategory getCategoryById(List<TeamCategory> teamCategories, Team team) {
        String categoryId = team.getAttributes().getCategoryId();
        TeamCategory defaultCategory = null;
        for (TeamCategory availableCategory : teamCategories) {
            String id = availableCategory.getId();
            if (CATEGORY_OTHER.equals(id)) {
                defaultCategory = availableCategory;
            }
            if (id.equals(categoryId)) {
                return availableCategory;
            }
        }
        if (defaultCategory == null) {
            throw new IllegalStateException("Can't find category for team: " + team + ". All available categories: " + teamCategories);
        }
        return defaultCategory;
    }

    @Override
    public String toString() {
        // The exception text in getCategoryById uses this form to list each category by id and
        // label.
        return "{id='" + id + "',name='" + attributes.getCategoryName() + "'}";
    }
}

/*
 * Maps push template names to string resources. fromName finds a constant by its exact name, and
 * format fills that constant's string with arguments through the resources repository. Each
 * constant stores one int resource id, fixed when the constant is created.
 */
package app.push;

import com.stepstone.base.core.common.data.SCResourcesRepository;

import app.strings.StringIds;

/**
 * Enum class that represent push templates names
 */
public enum PushTemplate {

    PUSH_S_WHAT_RAD_WHERE(StringIds.push_s_what_rad_where),
    PUSH_S_WHAT_WHERE(StringIds.push_s_what_where),
    PUSH_S_WHAT(StringIds.push_s_what),
    PUSH_S_RAD_WHERE(StringIds.push_s_rad_where),
    PUSH_S_WHERE(StringIds.push_s_where),
    PUSH_S_OTHER(0),
    PUSH_P_WHAT_RAD_WHERE(StringIds.push_p_what_rad_where),
    PUSH_P_WHAT_WHERE(StringIds.push_p_what_where),
    PUSH_P_WHAT(StringIds.push_p_what),
    PUSH_P_RAD_WHERE(StringIds.push_p_rad_where),
    PUSH_P_WHERE(StringIds.push_p_where),
    PUSH_P_OTHER(0),
    PUSH_TITLE_NAME(StringIds.push_title_name),
    PUSH_TITLE_WITH_NAME(StringIds.push_title_name);

    private final int resourceId;

    PushTemplate(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Returns push template with a given name or null if it's not recognized.
     */
    public static PushTemplate fromName(String templateName) {
        // Performs a linear, case-sensitive match on the constant name. A null name matches
        // nothing, because equals(null) is false.
        for (PushTemplate template : values()) {
            if (template.name().equals(templateName)) {
                return template;
            }
        }

        return null;
    }

    public String format(SCResourcesRepository resources, Object[] argsFormat) {
        // argsFormat is passed through unchanged as the format arguments for resourceId.
        return resources.getFormattedString(resourceId, argsFormat);
    }
}

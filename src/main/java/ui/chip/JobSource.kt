/*
 * Enumerates job source values, each carrying an enabled flag.
 */
package ui.chip

/**
 * No constant passes an argument, so enabled is true for every one of them.
 */
enum class JobSource(val enabled: Boolean = true) {
    FROM_SCHEMA,
    FROM_CLC_SHARED_LISTING,
    FROM_CLC_EXPIRING_LISTING,
    FROM_CLC_UNKNOWN,
    FROM_JOB_AGENT,
    FROM_INSTANT_JOB_MATCH,

    FROM_INSPIRE_JOBS_BY_EMAIL,
    FROM_ONE_CLICK_APPLY,
    FROM_COMPLETE_APPLICATION_EMAIL,
    FROM_WEB_PAGE,
    FROM_IJBE_LISTING,
    FROM_IJM_HERE_BUTTON,
    FROM_JA_JOB,
    FROM_APPLY_CONFIRMATION,
    FROM_CRITEO_LISTING,

    EXCLUDED,
    UNSUPPORTED
}

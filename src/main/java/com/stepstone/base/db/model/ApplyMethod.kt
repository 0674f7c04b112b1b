/*
 * Lists the ways an application can be submitted, from internal to external.
 */
package com.stepstone.base.db.model

enum class ApplyMethod {
    INTERNAL,
    INTERNAL_OFFLINE,
    INTERNAL_BROWSER,
    EXTERNAL,
    DIRECT,
    NATIVE,
    ATSI_PARTIAL,
    ATSI,
    OTHER
}

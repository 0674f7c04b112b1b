/*
 * Parses an API string into an ApplyType by exact, case-sensitive comparison with each constant's
 * applyTypeApiValue.
 */
package app.listing2

/**
 * Anything unmatched, such as "internal" or an unknown value, falls to OTHER; an empty string also
 * gives OTHER, since OTHER's own value is never compared.
 */
fun String.toApplyType(): ApplyType {
    return when (this) {
        ApplyType.INTERNAL.applyTypeApiValue -> ApplyType.INTERNAL
        ApplyType.INTERNAL_OFFLINE.applyTypeApiValue -> ApplyType.INTERNAL_OFFLINE
        ApplyType.INTERNAL_BROWSER.applyTypeApiValue -> ApplyType.INTERNAL_BROWSER
        ApplyType.EXTERNAL.applyTypeApiValue -> ApplyType.EXTERNAL
        ApplyType.DIRECT.applyTypeApiValue -> ApplyType.DIRECT
        ApplyType.NATIVE.applyTypeApiValue -> ApplyType.NATIVE
        ApplyType.ATSI_PARTIAL.applyTypeApiValue -> ApplyType.ATSI_PARTIAL
        ApplyType.ATSI.applyTypeApiValue -> ApplyType.ATSI
        else -> ApplyType.OTHER
    }
}

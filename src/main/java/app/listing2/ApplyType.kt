/*
 * Lists apply types, each paired with the string the API uses for it; OTHER carries an empty
 * string.
 */
package app.listing2

enum class ApplyType(var applyTypeApiValue: String) {
	INTERNAL("Internal"),
	INTERNAL_OFFLINE("InternalOffline"),
	INTERNAL_BROWSER("InternalBrowser"),
	EXTERNAL("External"),
	DIRECT("Direct"),
	NATIVE("Native"),
	ATSI_PARTIAL("AtsiPartial"),
	ATSI("Atsi"),
	OTHER("");
}

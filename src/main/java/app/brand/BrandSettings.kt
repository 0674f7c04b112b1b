/*
 * Exposes a brand's name, code and URL as read-only strings.
 */
package app.brand

interface BrandSettings {
    val brandName: String
    val brandCode: String
    val brandUrl: String
}

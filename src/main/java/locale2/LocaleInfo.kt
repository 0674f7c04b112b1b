/*
 * Exposes a country and a language as read-only strings.
 */
package locale2

interface LocaleInfo {

    val country: String
    val language: String

}

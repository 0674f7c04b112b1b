/*
 * Plain implementation of LocaleInfo holding a fixed country and language.
 */
package locale2

class DefaultLocaleInfo(
    override val country: String,
    override val language: String
) : LocaleInfo

/*
 * Turns a pair of string ids, one with a user-name placeholder and one without, into display text
 * via SCTextWithUserNameProvider. With a user identifier, the personalized string gets it as first
 * argument before the caller's arguments; otherwise the anonymous id is loaded without arguments.
 */
package com.stepstone.base.presentation.personalization

import androidx.annotation.StringRes
import toothpick.InjectConstructor

@InjectConstructor
class SCPersonalizedTextProvider(
    private val textWithUserNameProvider: SCTextWithUserNameProvider
) {


    fun getPersonalizedText(text: PersonalizedTextIds,
                            vararg formatArgs: Any
    ): String{
       // Capitalizes the first letter of the result, so user john with "%1$s, hello" gives "John,
       // hello".
       return formatPersonalizedText(text.personalized, formatArgs, text.anonymous)
    }

    fun getAnonymousText(text: PersonalizedTextIds,
                         vararg formatArgs: Any
    ): String{
        // Formats the same personalized id but keeps the name's case; the anonymous id is used
        // only without a user name.
        return formatAnonymousText(text.personalized, formatArgs, text.anonymous)
    }

    private fun formatPersonalizedText(@StringRes personalizedText: Int,
                                    formatArgs: Array<out Any>,
                                    @StringRes fallbackText: Int
    ): String{
       return textWithUserNameProvider.getPersonalizedString(personalizedText, formatArgs, fallbackText)
    }

    private fun formatAnonymousText(@StringRes personalizedText: Int,
                                       formatArgs: Array<out Any>,
                                       @StringRes fallbackText: Int
    ): String{
        return textWithUserNameProvider.getPersonalizedStringRaw(personalizedText, formatArgs, fallbackText)
    }

    class PersonalizedTextIds(@StringRes val personalized: Int,
                              @StringRes val anonymous: Int
    )


}

package com.stepstone.base.presentation.personalization

import android.app.Application
import androidx.annotation.StringRes
import app.util.capitalizeFirst
import com.stepstone.base.util.SCUserProvider
import toothpick.InjectConstructor

@InjectConstructor
class SCTextWithUserNameProvider(
    private val application: Application,
    private val userProvider: SCUserProvider
) {

    /**
     * Loads text with user's name into a string given by [personalizedString],
     * capitalizing its first letter. Without a user name, [fallbackString] is returned as is.
     *
     * For example if text parameter is a string such as `"%1$s, welcome to our page!"`,
     * and user name is `john`, output string is `"John, welcome to our page!"`.
     *
     * Style is similar to [activity.getString(stringId, *formatArgs)][Activity.getString]
     */
    fun getPersonalizedString(@StringRes personalizedString: Int, formatArgs: Array<out Any>,
                              @StringRes fallbackString: Int
    ): String {
        // An absent identifier counts as empty, so both null and "" select the fallback.
        return if (getUserName().isNotEmpty()) {
            getFormattedString(
                personalizedString,
                getUserName(),
                *formatArgs
            ).capitalizeFirst()
        } else {
            // The fallback is loaded without formatArgs, so it must not contain format
            // placeholders.
            loadString(fallbackString)
        }
    }

    /**
     * Same as getPersonalizedString but leaves the first letter as the format produced it.
     */
    fun getPersonalizedStringRaw(@StringRes personalizedString: Int, formatArgs: Array<out Any>,
                              @StringRes fallbackString: Int
    ): String {
        return if (getUserName().isNotEmpty()) {
            getFormattedString(
                personalizedString,
                getUserName(),
                *formatArgs
            )
        } else {
            loadString(fallbackString)
        }
    }

    private fun getUserName(): String {
        return userProvider.getUserIdentifier() ?: ""
    }

    private fun loadString(@StringRes stringId: Int) = application.resources.getString(stringId)

    /**
     * The user name is always the first format argument, so caller formatArgs start at %2$s; for
     * example "%1$s has %2$d jobs" with name "ann" and 3 gives "ann has 3 jobs".
     */
    private fun getFormattedString(@StringRes stringId: Int, userName: String, vararg formatArgs: Any?): String {
        return application.resources.getString(stringId, userName, *formatArgs)
    }

}

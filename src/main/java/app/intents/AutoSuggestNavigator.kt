/*
 * Creates Intents from a Context for auto-suggest entry, plain text input and suggestions.
 */
package app.intents

import android.content.Context
import android.content.Intent
import app.listing2.AutoSuggestModel
import com.stepstone.base.domain.model.SCAutoCompleteType

interface AutoSuggestNavigator {

    /**
     * freeTextInputEnabled defaults to true. The hint is passed as a resource id, not as text.
     */
    fun createAutoSuggestIntent(
        context: Context,
        componentType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        autoSuggestHintResourceId: Int,
        freeTextInputEnabled: Boolean = true
    ): Intent

    fun createTextInputIntent(context: Context, title: String, hint: String, value: String): Intent

    fun createSuggestionIntent(context: Context, autoSuggestModel: AutoSuggestModel): Intent

}

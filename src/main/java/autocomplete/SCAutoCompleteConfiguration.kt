/*
 * Bundles the settings for an autocomplete screen: a type, a query hint, a suggestion model and
 * three flags. Equality, hashing and the string form are written by hand over all six properties,
 * so two configurations with the same values compare equal and hash alike.
 */
package autocomplete

import com.stepstone.base.domain.model.SCAutoCompleteType
import app.listing2.AutoSuggestModel

class SCAutoCompleteConfiguration(
        val autoCompleteType: SCAutoCompleteType,
        val queryHint: String,
        val autoSuggestModel: AutoSuggestModel,
        val navButtonVisibility: Boolean = false,
        val shouldSendTrackState: Boolean = false,
        val freeTextInputEnabled: Boolean = true) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SCAutoCompleteConfiguration) return false

        if (autoCompleteType != other.autoCompleteType) return false
        if (queryHint != other.queryHint) return false
        // Relies on AutoSuggestModel's own equals, so equality here is only as strict as that
        // model's.
        if (autoSuggestModel != other.autoSuggestModel) return false
        if (navButtonVisibility != other.navButtonVisibility) return false
        if (shouldSendTrackState != other.shouldSendTrackState) return false
        if (freeTextInputEnabled != other.freeTextInputEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = autoCompleteType.hashCode()
        result = 31 * result + queryHint.hashCode()
        result = 31 * result + autoSuggestModel.hashCode()
        // Each flag folds in as 1 or 0 with the 31 multiplier; with all three false the result is
        // the value after autoSuggestModel times 29791, which is 31 cubed.
        result = 31 * result + (if (navButtonVisibility) 1 else 0)
        result = 31 * result + (if (shouldSendTrackState) 1 else 0)
        result = 31 * result + (if (freeTextInputEnabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SCAutoCompleteConfiguration(" +
                "autoCompleteType=$autoCompleteType, " +
                "queryHint=$queryHint, " +
                "autoSuggestModel=$autoSuggestModel, " +
                "navButtonVisibility=$navButtonVisibility, " +
                "shouldSendTrackState=$shouldSendTrackState, " +
                "freeTexInputEnabled=$freeTextInputEnabled)"
    }
}

/*
 * Connects a search field to a separate auto-suggest screen when the matching feature flag is on.
 * attach must run first, because it stores the delegate that every other method reads. If the flag
 * is on, it also makes the delegate's touchable view open the suggestion screen on click. That
 * screen is started through the delegate's container with the delegate's request code.
 * handleActivityResult then matches that code and pushes the chosen suggestion back into the
 * delegate.
 */
package com.stepstone.base.screen.search.component.util

import android.app.Activity
import android.content.Intent
import android.view.View
import app.listing2.AutoSuggestModel
import app.bindings.SearchEditorListener
import com.stepstone.base.domain.model.SCAutoCompleteType
import app.contract.FeatureFlags
import app.di3.FragmentScope
import app.experiments.FeatureFlag
import transition.setClickHandler
import app.intents.AutoSuggestNavigator
import toothpick.InjectConstructor

@InjectConstructor
@FragmentScope
class SCSearchBehaviorHelper(
    private val activity: Activity,
    private val featureResolver: FeatureFlags,
    private val autoCompleteIntentFactory: AutoSuggestNavigator
) : View.OnClickListener {

    /**
     * Set only by attach; onClick and handleActivityResult throw
     * UninitializedPropertyAccessException if they are called before attach.
     */
    private lateinit var searchInfoDelegate: SearchInfoDelegate

    fun attach(searchInfoDelegate: SearchInfoDelegate) {
        this.searchInfoDelegate = searchInfoDelegate
        // When the flag is off, no click handler is installed and the field is not focused, so
        // this view never reaches onClick.
        if (isAutoSuggestEnabled()) {
            searchInfoDelegate.setFocused(true)
            searchInfoDelegate.touchableView.setClickHandler(::onClick)
            searchInfoDelegate.touchableView.isLongClickable = false
        }
    }

    /**
     * Always returns false, whether or not a suggestion was applied.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // All three checks must pass: the delegate's request code, RESULT_OK and an
        // "autoSuggestItem" extra. Cancelled results and other codes are ignored.
        if (requestCode == searchInfoDelegate.autoSuggestRequestCode
            && resultCode == Activity.RESULT_OK
            && data?.hasExtra("autoSuggestItem") == true
        ) {
            // The stored extra is cast to AutoSuggestModel, and the cast throws if a different
            // type sits under that key.
            val returnedItem = data.getSerializableExtra("autoSuggestItem") as AutoSuggestModel
            searchInfoDelegate.setSearchKeyword(returnedItem)
        }
        return false
    }

    override fun onClick(view: View) {
        // The intent carries the delegate's current component type, model and hint, so the
        // suggestion screen opens with what the field already holds.
        val autoSuggestIntent = autoCompleteIntentFactory.createAutoSuggestIntent(
            activity,
            searchInfoDelegate.componentType,
            searchInfoDelegate.autoSuggestModel,
            searchInfoDelegate.autoSuggestHintResourceId
        )
        searchInfoDelegate.container.startActivityForResult(autoSuggestIntent, searchInfoDelegate.autoSuggestRequestCode)
    }

    private fun isAutoSuggestEnabled(): Boolean {
        // Only What-type fields use AUTO_SUGGEST_WHAT; every other component type is checked
        // against AUTO_SUGGEST_WHERE.
        return if (searchInfoDelegate.componentType is SCAutoCompleteType.What) {
            featureResolver.isEnabled(FeatureFlag.AUTO_SUGGEST_WHAT)
        } else {
            featureResolver.isEnabled(FeatureFlag.AUTO_SUGGEST_WHERE)
        }
    }

    /**
     * Implemented by the field being enhanced; supplies the values and callbacks the helper reads
     * on attach, on each click and on each result.
     */
    interface SearchInfoDelegate {
        val container: SearchEditorListener
        fun setSearchKeyword(returnedItem: AutoSuggestModel)
        val autoSuggestModel: AutoSuggestModel
        val autoSuggestRequestCode: Int
        val componentType: SCAutoCompleteType
        val touchableView: View
        fun setFocused(focusType: Boolean): Boolean
        val autoSuggestHintResourceId: Int
    }
}

/*
 * Hosts an autocomplete navigation graph and returns whatever result its content reports back to
 * the caller. IntentBuilder packs the extras, and the lazy properties read them back. On a fresh
 * start, navigateToAutoComplete turns those properties into the start destination's arguments and
 * sets the graph. Results arrive through onActivityResult2, which hides the keyboard, forwards the
 * result code and data with setResult and finishes. Back press takes the same path as a cancel.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.autocomplete.ids.NavigationIds
import app.autocomplete.ids.ViewIds
import app.listing2.AutoSuggestModel
import app.strings.StringIds
import app.util.bundleToString
import app.util.lazyBooleanExtra
import app.util.lazyIntExtra
import autocomplete.ActivityResultListener
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.SCAutoCompleteType
import databinding.AutoCompleteActivityBinding
import toothpick.ktp.delegate.EagerDelegateProvider

private const val AUTOSUGGEST_ITEM = "autoSuggestItem"
private const val AUTOSUGGEST_HINT_RES = "autoSuggestHintRes"
private const val EXTRA_AUTO_COMPLETE_TYPE = "componentType"
private const val AUTOSUGGEST_FREE_TEXT_INPUT_ENABLED = "freeTextInputEnabled"

class SCAutoCompleteActivity : SCActivity(), ActivityResultListener {
    /**
     * Read on first access, which is navigateToAutoComplete on a fresh start. An absent extra and
     * one of another type both throw IllegalArgumentException, and the message records whether the
     * key was present so the two cases can be told apart.
     */
    private val componentType: SCAutoCompleteType by lazy {
        intent?.extras?.get(EXTRA_AUTO_COMPLETE_TYPE) as? SCAutoCompleteType
            ?: throw IllegalArgumentException(
                "Value for key 'componentType' was null. Key present: '${
                    intent?.extras?.containsKey(
                        EXTRA_AUTO_COMPLETE_TYPE
                    )
                }'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}",
            )
    }
    /**
     * createSkillsIntent never puts this extra, so skills launches get whatever lazyBooleanExtra
     * yields with true as its second argument.
     */
    private val freeTextInputEnabled: Boolean by lazyBooleanExtra(AUTOSUGGEST_FREE_TEXT_INPUT_ENABLED, true)
    private val autoSuggestItem: AutoSuggestModel by lazy {
        // Follows the same failure rule as componentType: a missing key and a value that is not an
        // AutoSuggestModel both end in IllegalArgumentException.
        intent?.extras?.get(AUTOSUGGEST_ITEM) as? AutoSuggestModel
            ?: throw IllegalArgumentException(
                "Value for key 'autoSuggestItem' was null. Key present: '${
                    intent?.extras?.containsKey(
                        AUTOSUGGEST_ITEM
                    )
                }'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}",
            )
    }
    private val autoSuggestHintRes: Int by lazyIntExtra(AUTOSUGGEST_HINT_RES)
    /**
     * Set in onCreate. postClickListener's delayed task reads it, so it must be set before that
     * task runs.
     */
    private lateinit var binding: AutoCompleteActivityBinding
    // Taken from the NavHostFragment itself: onCreate runs before the container's view has its
    // NavController, so Navigation.findNavController would not find it yet.
    private val navHostFragment: NavController by lazy {
        (supportFragmentManager.findFragmentById(ViewIds.autocomplete_nav_host_fragment) as NavHostFragment).navController
    }
    private val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)

    object IntentBuilder {
        fun createIntent(
            context: Context,
            autoCompleteType: SCAutoCompleteType,
            autoSuggestModel: AutoSuggestModel,
            autoSuggestHintResourceId: Int,
            freeTextInputEnabled: Boolean,
        ): Intent {
            return Intent(context, SCAutoCompleteActivity::class.java).apply {
                putExtra(AUTOSUGGEST_ITEM, autoSuggestModel)
                putExtra(AUTOSUGGEST_HINT_RES, autoSuggestHintResourceId)
                putExtra(EXTRA_AUTO_COMPLETE_TYPE, autoCompleteType)
                putExtra(AUTOSUGGEST_FREE_TEXT_INPUT_ENABLED, freeTextInputEnabled)
            }
        }

        // Puts only three extras: the type is fixed to Skills and the hint to the skills section
        // title, while the free-text flag is left out.
        fun createSkillsIntent(context: Context, autoSuggestModel: AutoSuggestModel): Intent =
            Intent(context, SCAutoCompleteActivity::class.java).apply {
                putExtra(EXTRA_AUTO_COMPLETE_TYPE, SCAutoCompleteType.Skills)
                putExtra(AUTOSUGGEST_ITEM, autoSuggestModel)
                putExtra(AUTOSUGGEST_HINT_RES, app.strings.StringIds.profile_skills_section_title)
            }
    }

    /**
     * Hides the keyboard before finishing, then passes resultCode and data unchanged to the caller
     * through setResult.
     */
    override fun onActivityResult2(resultCode: Int, data: Intent?) {
        softKeyboardUtil.hideSoftKeyboard(this)
        setResult(resultCode, data)
        finish()
    }

    /**
     * The listener is attached on the main thread 500 ms after the call, not at once, so a click
     * inside that window still reaches the button's previous listener. Passing null clears it.
     */
    fun postClickListener(listener: View.OnClickListener?) {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.button.setOnClickListener(listener)
        }, 500L)
    }

    /**
     * Back is handled as a cancel through the same path, so the keyboard is hidden and the caller
     * gets RESULT_CANCELED with no data.
     */
    override fun onBackPressed() {
        onActivityResult2(Activity.RESULT_CANCELED, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AutoCompleteActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The graph is set only on a fresh start. After recreation savedInstanceState is non-null,
        // the existing navigation state is kept, and the extras are not read here.
        savedInstanceState ?: navigateToAutoComplete()
    }

    /**
     * Returning false keeps the options menu from being shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = false

    private fun navigateToAutoComplete() {
        val bundle = Bundle()
        // The hint is resolved to text here, so the destination receives a string rather than a
        // resource id.
        bundle.putString("autoSuggestHint", getString(autoSuggestHintRes))
        bundle.putSerializable("autoSuggestItem", autoSuggestItem)
        bundle.putBoolean("navigationButtonVisibility", true)
        bundle.putBoolean("sendTrackState", true)
        bundle.putBoolean(AUTOSUGGEST_FREE_TEXT_INPUT_ENABLED, freeTextInputEnabled)
        bundle.putParcelable(EXTRA_AUTO_COMPLETE_TYPE, componentType)
        // The graph is set here, with the start destination's arguments (the layout's host has none).
        navHostFragment.setGraph(NavigationIds.navigation_autocomplete, bundle)
    }
}

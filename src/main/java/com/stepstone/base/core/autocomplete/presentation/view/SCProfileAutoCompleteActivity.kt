/*
 * Shows a titled page with an autocomplete fragment of Questionnaire type, seeded with a field
 * value passed in by the caller. IntentBuilder packs the title, hint and value, and the lazy
 * properties read them back. onCreate uses them to set the title and, on a fresh start only, add
 * the fragment. The chosen item comes back through onActivityResult2 and is published as a local
 * broadcast rather than as an activity result.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.listing2.AutoSuggestModel
import app.resources.LayoutIds
import app.resources.ViewIdResources
import app.util.bundleToString
import autocomplete.ActivityResultListener
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.domain.model.SCAutoCompleteType
import javax.inject.Inject

private const val EXTRA_FIELD_VALUE = "fieldValue"
private const val EXTRA_PAGE_TITLE = "pageTitle"
private const val EXTRA_HINT = "hint"

class SCProfileAutoCompleteActivity : SCActivity(), ActivityResultListener {
    @Inject
    lateinit var autoCompleteFragmentFactory: AutoCompleteFragmentFactory
    /**
     * Read in onCreate for the page title, so a missing or non-String extra fails at launch.
     */
    private val pageTitle: String by lazy {
        intent?.extras?.get(EXTRA_PAGE_TITLE) as? String
            ?: throw IllegalArgumentException(
                "Value for key 'pageTitle' was null. Key present: '${
                    intent?.extras?.containsKey(
                        EXTRA_PAGE_TITLE
                    )
                }'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}",
            )
    }
    /**
     * createIntent accepts a null hint, which is read as an empty hint.
     */
    private val hint: String by lazy {
        // Beyond the null case, a present value that is not a String throws
        // IllegalArgumentException instead of becoming empty.
        intent?.extras?.get(EXTRA_HINT) as? String
            ?: if (intent?.extras?.get(EXTRA_HINT) == null) "" else throw IllegalArgumentException(
                "Value for key 'hint' was null. Key present: '${
                    intent?.extras?.containsKey(
                        EXTRA_HINT
                    )
                }'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}",
            )
    }
    private val fieldValue: String by lazy {
        intent?.extras?.get(EXTRA_FIELD_VALUE) as? String
            ?: throw IllegalArgumentException(
                "Value for key 'fieldValue' was null. Key present: '${
                    intent?.extras?.containsKey(
                        EXTRA_FIELD_VALUE
                    )
                }'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}",
            )
    }

    object IntentBuilder {
        /**
         * Only hint may be null. Title and value must be Strings, or their lazy readers throw.
         */
        fun createIntent(context: Context, title: String, hint: String?, value: String): Intent {
            return Intent(
                context,
                SCProfileAutoCompleteActivity::class.java,
            ).apply {
                putExtra(EXTRA_PAGE_TITLE, title)
                putExtra(EXTRA_HINT, hint)
                putExtra(EXTRA_FIELD_VALUE, value)
            }
        }
    }

    override fun onActivityResult2(resultCode: Int, data: Intent?) {
        // On RESULT_OK, data must hold a serializable AutoSuggestModel under "autoSuggestItem", or
        // the hard cast throws. Only its description is sent, under "fieldValue", through the
        // local broadcast manager.
        if (resultCode == Activity.RESULT_OK) {
            val intent = Intent("com.stepstone.base.AUTOSUGGEST_CHANGED_EVENT")
            val autoSuggestModel = data?.getSerializableExtra("autoSuggestItem") as AutoSuggestModel
            intent.putExtra("fieldValue", autoSuggestModel.description)
            androidObjectsFactory.getLocalBroadcastManager(this).sendBroadcast(intent)
        }
        // Any other result code finishes without broadcasting, and neither branch calls setResult.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_profile_auto_suggest)
        title = pageTitle
        // The fragment is created only on a fresh start. The raw field value is wrapped in an
        // AutoSuggestModel, and the type is fixed to Questionnaire.
        savedInstanceState ?: replaceFragment(
            autoCompleteFragmentFactory.createAutoCompleteFragmentWithoutFreeText(
                SCAutoCompleteType.Questionnaire,
                fieldValue.let { AutoSuggestModel(it) },
                hint,
                false,
                false,
            ),
            ViewIdResources.sc_activity_profile_auto_suggest_container,
            false,
        )
    }
}

/*
 * Shows an error screen whose icon, title and message come from an ErrorScreenParams that
 * newInstance stores in the fragment arguments, and passes retry taps to the hosting activity.
 * Both the config and the activity contract are resolved lazily. The config is first read when the
 * view is created and set up. The activity is cast on the first retry tap, so a host that doesn't
 * implement ActivityContract fails only at that point, with a ClassCastException.
 */
package com.stepstone.base.presentation.common.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import bundleutils.BundleDebugUtils
import butterknife.BindView
import com.stepstone.base.common.component.SCRetryComponent
import com.stepstone.base.common.fragment.SCFragment
import ui.error.ErrorConfig as ErrorScreenParams
import res.R

class SCCommonErrorScreenFragment : SCFragment() {

    interface ActivityContract {
        fun onRetry()
    }

    @BindView(com.stepstone.base.R.id.fragment_common_error_screen_retry_component) lateinit var retryComponent: SCRetryComponent

    private val activityContractLazy: Lazy<ActivityContract> = lazy { getSCActivity() as ActivityContract }
    private val errorConfigLazy: Lazy<ErrorScreenParams> = lazy {
        // Falls back to null when the argument is missing or has another type
        val value = arguments?.get(ERROR_CONFIG_KEY) as? ErrorScreenParams
        // A missing key and a value of the wrong type both end here as an
        // IllegalArgumentException; the message reports whether the key exists so the two cases
        // can be told apart.
        requireNotNull(value) {
            "Value for key '$ERROR_CONFIG_KEY' was null. Key present: '${arguments?.containsKey(ERROR_CONFIG_KEY)}'. Arguments: ${BundleDebugUtils.toDebugString(arguments)}"
        }
    }
    private val errorConfig: ErrorScreenParams by errorConfigLazy

    override fun getLayoutResId(): Int {
        return R.layout.sc_fragment_common_error_screen
    }

    override fun onFragmentViewCreated(bundle: Bundle?) {
        super.onFragmentViewCreated(bundle)
        applyErrorIcon()
        setupRetryButton()
    }

    private fun applyErrorIcon() {
        // The drawable is nullable and is handed to setBackground unchanged.
        val errorIcon: Drawable? = ContextCompat.getDrawable(getSCActivity(), errorConfig.backgroundResId)
        retryComponent.setBackground(errorIcon)
    }

    private fun setupRetryButton() {
        retryComponent.run {
            setOnRetryButtonClickListener {
                activityContractLazy.value.onRetry()
            }
            setErrorContent(errorConfig.title, errorConfig.message)
        }
    }

    companion object {
        /**
         * The config goes in as a Serializable, which is what lets errorConfigLazy read it back
         * with a cast.
         */
        fun newInstance(errorConfig: ErrorScreenParams) = SCCommonErrorScreenFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ERROR_CONFIG_KEY, errorConfig)
            }
        }

        private const val ERROR_CONFIG_KEY = "ERROR_CONFIG_KEY"
    }
}

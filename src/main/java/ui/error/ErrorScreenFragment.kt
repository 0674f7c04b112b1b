/*
 * Shows a full-screen error built from an ErrorConfig passed through the arguments Bundle, and
 * forwards retry clicks to the hosting activity. newInstance serializes the config into the
 * arguments, and the fragment reads it back lazily on first use. onCreateView must assign binding
 * before onFragmentActivityCreated applies the background and wires up the retry component.
 */
package ui.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.ErrorScreenBinding
import app.resources.LayoutIds
import app.util.bundleToString
import com.stepstone.base.common.fragment.SCFragment

class ErrorScreenFragment : SCFragment() {

    /**
     * The cast throws ClassCastException if the host activity does not implement ActivityContract,
     * and it is only evaluated on the first retry click.
     */
    private val activityContract by lazy { getSCActivity() as ActivityContract }

    private val errorConfig by lazy {
        // Throws IllegalArgumentException naming the key and dumping the arguments if the entry is
        // missing or is not an ErrorConfig.
        requireNotNull(arguments?.get(PARAM_ERROR_CONFIG) as? ErrorConfig) {
            "Value for key '$PARAM_ERROR_CONFIG' was null. Key present: '${arguments?.containsKey(PARAM_ERROR_CONFIG)}'. Arguments: ${arguments.bundleToString()}"
        }
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.sc_fragment_common_error_screen
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)

        applyBackground()
        setupRetryButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ErrorScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun applyBackground() {
        // The color resource id is loaded as a drawable to paint the retry component's background.
        binding.retryComponent.background = ContextCompat.getDrawable(getSCActivity(), errorConfig.backgroundColor)
    }

    private fun setupRetryButton() {
        with(binding.retryComponent) {

            setOnRetryButtonClickListener {
                activityContract.onRetry()
            }

            showError(errorConfig.message, errorConfig.icon)
        }
    }

    interface ActivityContract {
        fun onRetry()
    }

    companion object {
        private const val PARAM_ERROR_CONFIG = "ERROR_CONFIG_KEY"

        fun newInstance(errorConfig: ErrorConfig) = ErrorScreenFragment().apply {
            arguments = Bundle().apply {
                putSerializable(PARAM_ERROR_CONFIG, errorConfig)
            }
        }
    }

    lateinit var binding: ErrorScreenBinding
}

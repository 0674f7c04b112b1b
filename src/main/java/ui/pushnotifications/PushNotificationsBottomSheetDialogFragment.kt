/*
 * Bottom sheet that asks the user to allow push notifications and reports each choice to a view
 * model. Creating it tracks the tertiary action. Allow tracks the primary action, runs the
 * optional allow callback and opens this app's system notification settings. Later tracks the
 * secondary action and dismisses the sheet. The dismiss callback runs on every dismissal,
 * including the one after Later, unless it has been cleared first.
 */
package ui.pushnotifications

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.di3.ScopeManager
import app.ui.binding.PushNotificationsBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.stepstone.base.core.ui.bottomsheet.PushNotificationsBottomSheetDialogViewModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import transition.setClickAction

class PushNotificationsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var binding: PushNotificationsBottomSheetBinding? = null

    /**
     * Callbacks are plain fields, so a recreated fragment starts without them.
     */
    private var onDismissCallback: (() -> Unit)? = null
    private var onAllowCallback: (() -> Unit)? = null

    /**
     * Created on first access through the base-scope ViewModelFactory, and scoped to this
     * fragment.
     */
    private val viewModel: PushNotificationsBottomSheetDialogViewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java)
        ).get(PushNotificationsBottomSheetDialogViewModel::class.java)
    }

    fun clearDismissCallback() {
        onDismissCallback = null
    }

    fun setOnAllowCallback(onAllow: () -> Unit) {
        onAllowCallback = onAllow
    }

    fun setOnDismissCallback(onDismiss: () -> Unit) {
        onDismissCallback = onDismiss
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change.
        viewModel.trackTertiaryAction()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PushNotificationsBottomSheetBinding.inflate(inflater)
        val currentBinding = requireNotNull(binding)

        // The allow callback runs before the settings screen starts, and this handler does not
        // dismiss the sheet.
        currentBinding.allowButton.setClickAction {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
            viewModel.trackPrimaryAction()
            onAllowCallback?.invoke()
            startActivity(intent)
        }

        currentBinding.laterButton.setClickAction {
            viewModel.trackSecondaryAction()
            dismiss()
        }

        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

}

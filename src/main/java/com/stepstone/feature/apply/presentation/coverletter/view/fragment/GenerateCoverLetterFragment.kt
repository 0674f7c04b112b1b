/*
 * Drives the screen that generates a cover letter: it binds the GenerateCoverLetterViewModel to
 * the layout, turns the view model's one-off events into snackbars, links, illustration animations
 * and navigation, and feeds loaded attachments back to the view model for validation. Permission
 * handling is delegated to an injected SystemPermissionsInteractionDelegate, which is attached in
 * onFragmentCreated, detached in onDestroy and given the raw permission results. The job info and
 * the cover letter title come from fragment arguments and are read lazily, on first use. A
 * finished letter goes to an activity-scoped shared view model before the fragment navigates to
 * the edit screen, so that screen can read it.
 */
package com.stepstone.feature.apply.presentation.coverletter.view.fragment

import com.stepstone.feature.apply.AttrRes
import com.stepstone.feature.apply.ColorRes
import com.stepstone.feature.apply.IdRes
import com.stepstone.feature.apply.IntegerRes
import com.stepstone.feature.apply.LayoutRes
import com.stepstone.feature.apply.MessageStringRes
import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.intents.ActivityNavigator
import app.resources.LocaleDefaults
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.permissions.presentation.SystemPermissionsInteractionDelegate
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator
import com.stepstone.feature.apply.presentation.coverletter.viewmodel.CoverLetterSharedViewModel
import com.stepstone.feature.apply.presentation.coverletter.viewmodel.GenerateCoverLetterViewModel
import databinding.GenerateCoverLetterBinding
import injection.ServiceLocator
import model.JobInfo
import app.util.bundleToString
import androidx.navigation.fragment.findNavController
import toothpick.ktp.delegate.EagerDelegateProvider
import app.permission.PermissionModel

/**
 * Main fragment for displaying cover letter generator view.
 */
class GenerateCoverLetterFragment(private val permissionsDelegate: SystemPermissionsInteractionDelegate) :
    SCFragment(), SystemPermissionsInteractionDelegate by permissionsDelegate {

    /**
     * Builds the fragment from the service locator, because the framework recreates fragments
     * through a constructor with no arguments.
     */
    constructor() : this(ServiceLocator.get(SCSystemPermissionsInteractionDelegateImpl::class.java))

    /**
     * Set in onCreateView and cleared in onDestroyView; outside that window requireBinding throws.
     */
    private var binding: GenerateCoverLetterBinding? = null
    /**
     * Scoped to this fragment, so it is created on first access and kept across configuration
     * changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java))
            .get(GenerateCoverLetterViewModel::class.java)
    }
    private val navigator: ApplyNavigator by EagerDelegateProvider(ApplyNavigator::class.java)
    private val notificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val requestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)
    private val debugViewIntentFactory: ActivityNavigator by EagerDelegateProvider(ActivityNavigator::class.java)

    /**
     * Both arguments default to null, so a missing or wrongly typed value throws on first read,
     * not when the fragment is created.
     */
    private val jobInfo by lazy(JobInfoArgument(this, "jobInfo", null))
    private val coverLetterTitle by lazy(CoverLetterTitleArgument(this, "coverLetterTitle", null))
    /**
     * Scoped to the activity, so the edit screen reached from navigateToEditCoverLetter sees the
     * same instance and the content loaded into it.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.get(ViewModelFactory::class.java))
            .get(CoverLetterSharedViewModel::class.java)
    }

    override fun getLayoutResId() = LayoutRes.fragment_cover_letter_generator

    override fun onResume() {
        // Paired with onPause, which sets the status bar back to transparent while the screen is
        // not in front.
        requireActivity().window.statusBarColor = requireActivity().getColor(ColorRes.sc_status_bar_background_color)
        with(viewModel) {
            // Loading attachments on each resume refreshes the list, for example after the user
            // picks a CV in the file manager; the result reaches validateAttachment through the
            // observer in observeLiveData.
            loadAttachments()
        }
        super.onResume()
    }

    fun loadData() {
        viewModel.showGeneratingState()
    }

    override fun onFragmentCreated(bundle: Bundle?) {
        permissionsDelegate.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GenerateCoverLetterBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = this@GenerateCoverLetterFragment
            this.viewModel = this@GenerateCoverLetterFragment.viewModel
        }
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeLiveData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For request code 21, the returned letter and an updated flag are put into the
            // previous back stack entry's saved state before popping, so that screen can read them
            // when it resumes. A missing extra stores null under "cover_letter".
            21 -> {
                val navController = findNavController()
                navController.previousBackStackEntry?.savedStateHandle?.apply {
                    set(
                        "cover_letter",
                        data?.getStringExtra("coverLetter")
                    )
                    set("cover_letter_updated", true)
                }
                navController.popBackStack()
            }
        }
    }

    override fun onPause() {
        requireActivity().window.statusBarColor = requireActivity().getColor(android.R.color.transparent)
        super.onPause()
    }

    override fun onDestroy() {
        permissionsDelegate.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun observeLiveData() {
        // Observed with viewLifecycleOwner, so events stop arriving once the view is destroyed,
        // and observers are not duplicated when the view is recreated.
        viewModel.getEvents().observe(viewLifecycleOwner) {
            when (it) {
                is GenerateCoverLetterViewModel.ViewEvent.Dismissed -> handleErrorSnackbar()
                is GenerateCoverLetterViewModel.ViewEvent.Success -> handleOpenLink(it.coverLetter)
                is GenerateCoverLetterViewModel.ViewEvent.SuccessWithManagement -> handleSaveCoverLetter(it.coverLetter)
                is GenerateCoverLetterViewModel.ViewEvent.AnimateIllustration -> handleIconChange(it.animRes)
                is GenerateCoverLetterViewModel.ViewEvent.GoToUrl -> navigator.openApplyUrl(it.url)
            }
        }
        viewModel.getAttachments().observe(viewLifecycleOwner) {
            viewModel.validateAttachment(it)
        }
    }

    private fun handleIconChange(animRes: Int) {
        setImageFromResource(animRes)
    }

    private fun setImageFromResource(@DrawableRes res: Int) = with(requireBinding()) {
        // The drawable may be null; the safe cast then skips start and the image view is cleared.
        val avd = AnimatedVectorDrawableCompat.create(requireContext(), res)
        viewsGenerator.setImageDrawable(avd)
        (avd as? Animatable)?.start()
    }

    private fun handleOpenLink(link: String?) {
        openLink(link)
    }

    private fun handleSaveCoverLetter(link: String) {
        navigateToEditCoverLetter(link)
    }

    private fun handleErrorSnackbar() {
        showErrorSnackbar()
    }

    private fun openLink(link: String?) {
        navigator.openLink(this, link, shouldRedirect = true)
    }

    private fun navigateToEditCoverLetter(letter: String) {
        // The content must be in the shared view model before navigation, because the edit screen
        // reads it from there and gets only the listing id in its bundle.
        sharedViewModel.loadCoverLetterContent(letter, coverLetterTitle, resources.getInteger(IntegerRes.sc_settings_edit_cover_letter_characters_limit), jobInfo.listingId)
        val bundle = Bundle().apply { putString("listingId", jobInfo.listingId) }
        findNavController().navigate(IdRes.generateToEditCoverLetter, bundle)
    }

    private fun requireBinding() = requireNotNull(binding)

    private fun setupViews() = with(requireBinding()) {
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
        // Links in the terms text only respond to taps because of the LinkMovementMethod set on
        // the line above.
        termsTextView.text = this@GenerateCoverLetterFragment.viewModel.getTermsText()
        headlineToolbar.toolbar.apply {
            this.title = getString(MessageStringRes.fdt_coverletter_bottomsheet_headline)
            setNavigationOnClickListener { findNavController().popBackStack() }
        }
        // Returning true consumes the long press, so no click is fired after it.
        viewsGenerator.setOnLongClickListener {
            openDebugView()
            true
        }
        addCvButton.setOnClickListener {
            // Request code 44 is checked again in onPermissionDenied to start the CV file manager.
            permissionsDelegate.submitPermissionRequest(createPermissionModel(requestCode = 44))
        }
        saveButton.setOnClickListener { this@GenerateCoverLetterFragment.viewModel.onSaveClicked(jobInfo) }

        coverLetterUploadCVTextView.setHtmlText(getString(MessageStringRes.coverletter_add_CV_component))
    }

    private fun openDebugView() {
        // The debug view opens only while LocaleDefaults.defaultEnabled is true; otherwise the
        // long press does nothing.
        if (!LocaleDefaults.defaultEnabled) return
        debugViewIntentFactory.startFromActivity(requireActivity())
    }

    /**
     * The model holds a single permission, which is why requestPermissions can read the first
     * entry.
     */
    private fun createPermissionModel(
        permission: String = Manifest.permission.READ_EXTERNAL_STORAGE,
        requestCode: Int,
    ) = PermissionModel(listOf(permission), requestCode, MessageStringRes.generic_grant_permission_files_message)

    // The permissions presenter reports a granted request through onPermissionDenied, and a refused one through
    // requestPermissions.
    override fun onPermissionDenied(permissionModel: PermissionModel) {
        when (permissionModel.requestCode) {
            44 -> {
                navigator.startCvFileManagerForResult(this)
            }
        }
    }

    override fun requestPermissions(permissionModel: PermissionModel) {
        // Passes the single permission from createPermissionModel to the util, which handles the
        // denied permission.
        requestPermissionUtil.handlePermissionDenied(permissionModel.permissions.first())
    }

    private fun showErrorSnackbar() {
        notificationUtil.showSnackbar(
            getString(MessageStringRes.generic_error_retry_something_went_wrong),
            Snackbar.LENGTH_LONG,
        ).setAnchorView(IdRes.coverLetterButtonContainer)
    }

    private fun TextView.setHtmlText(string: String) {
        // The string is marked up first, then parsed as compact HTML, so the inserted font and
        // bold tags render as styled text.
        text = Html.fromHtml(highlightJobTitle(string), Html.FROM_HTML_MODE_COMPACT)
    }

    private fun highlightJobTitle(oldString: String): String {
        // the highlighted part ends right before the space preceding the first "(" occurrence
        val endIndex = oldString.indexOfFirst { it == '(' }.dec()
        // Example: for "Upload CV for Android Developer (optional)" the "(" is at 32, so endIndex
        // is 31 and jobTitle is "Upload CV for Android Developer".
        val jobTitle = oldString.substring(0, endIndex)

        // the highlighted part starts after the last space before that end
        val companyNameBeginIndex = jobTitle.lastIndexOf(' ').let { if (it != -1) it + 1 else 0 }
        val companyNameEndIndex = endIndex
        val jobNamePart = oldString.substring(companyNameBeginIndex,companyNameEndIndex)

        // replace changes every occurrence of jobNamePart in the string, not only the one before
        // the parenthesis.
        return oldString.replace(
            oldValue = jobNamePart,
            newValue = "<font color=\"$primaryColorHex\"><b>$jobNamePart</b></font>",
            ignoreCase = false,
        )
    }


    /**
     * Masking with 0x00FFFFFF drops the alpha byte so the colour is six hex digits: 0xFF1A73E8
     * becomes "#1A73E8", and the Color.GREEN fallback gives "#00FF00".
     */
    private val primaryColorHex: String
        get() = String.format(
            "#%06X",
            0x00FFFFFF and MaterialColors.getColor(requireContext(), AttrRes.brandOriginalPrimaryColor, Color.GREEN),
        )

    /**
     * Returns the argument only when it is a JobInfo; any other type counts as absent and falls
     * back to default, and a null result throws with the keys and bundle contents in the message.
     */
    private class JobInfoArgument(val fragment: Fragment, val key: String, val default: JobInfo?) : Function0<JobInfo> {
        override fun invoke(): JobInfo =
            fragment.arguments?.get(key)
                .let { if (!(it is JobInfo)) default else it }
                ?: throw IllegalArgumentException("Value for key '$key' was null. " + "Key present: '${fragment.arguments?.containsKey(key)}'. " + "Arguments: ${fragment.arguments.bundleToString()}")
    }

    /**
     * Works like JobInfoArgument but accepts only a String value.
     */
    private class CoverLetterTitleArgument(val fragment: Fragment, val key: String, val default: String?) : Function0<String> {
        override fun invoke(): String =
            fragment.arguments?.get(key)
                .let { if (!(it is String)) default else it }
                ?: throw IllegalArgumentException("Value for key '$key' was null. " + "Key present: '${fragment.arguments?.containsKey(key)}'. " + "Arguments: ${fragment.arguments.bundleToString()}")
    }

}

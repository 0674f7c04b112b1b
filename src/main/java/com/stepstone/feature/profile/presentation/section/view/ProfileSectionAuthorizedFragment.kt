/*
 * Shows the signed-in user's profile hub: a header with name and email, work-preference child
 * fragments, and buttons grouped into a general section and a files section, each with optional
 * "new" badges. Eight presenters are attached to this fragment as their view during setUpFragment
 * and detached in onDestroy. The presenters push name, email, button visibility and badge state
 * back through the view interfaces, and each badge change recomputes its group's "new" label. Taps
 * go to the navigator, except CV and other documents, which first request storage permission
 * through the injected delegate. When the fragment is opened from a CV-upload push, it scrolls to
 * the CV button once and triggers the same upload flow.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.core.permissions.presentation.SystemPermissionsInteractionDelegate
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.KeyedViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesFragmentFactory
import section.CvPresenter
import section.CvView
import section.EducationItemPresenter
import section.EducationView
import section.LanguagesItemPresenter
import section.LanguagesView
import section.OtherDocumentsPresenter
import section.OtherDocumentsView
import section.ProfileDetailsItemPresenter
import section.ProfileDetailsView
import section.SkillsItemPresenter
import section.SkillsView
import section.UserBasicInfoPresenter
import section.UserBasicInfoView
import section.WorkExperienceItemPresenter
import section.WorkExperienceView
import injection.ServiceLocator
import transition.setClickAction
import io.R
import app.permission.PermissionModel
import com.stepstone.base.core.permissions.presentation.PermissionsView
import permissionname.PermissionNames
import repository.ProfileSectionNoticeRepository
import com.stepstone.base.domain.repository.SCPreferencesRepository
import toothpick.ktp.delegate.EagerDelegateProvider
import com.stepstone.feature.profile.presentation.workpreferences.viewmodel.JobTitleViewModel

/**
 * Acts as the view for every section presenter and for the permission flow, and forwards all
 * remaining SystemPermissionsInteractionDelegate members to permissionsDelegate through Kotlin
 * interface delegation.
 */
internal class ProfileSectionAuthorizedFragment constructor(
    private val permissionsDelegate: SystemPermissionsInteractionDelegate
) : SCFragment(),
    UserBasicInfoView,
    ProfileDetailsView,
    LanguagesView,
    CvView,
    EducationView,
    SkillsView,
    WorkExperienceView,
    OtherDocumentsView,
    PermissionsView,
    SystemPermissionsInteractionDelegate by permissionsDelegate {

    /**
     * Android recreates fragments through a public no-argument constructor, so this one fetches
     * the delegate from ServiceLocator instead of taking it as an argument.
     */
    constructor(): this(ServiceLocator.get(SCSystemPermissionsInteractionDelegateImpl::class.java))

    companion object {

        // The entry source is stored under "appEntranceSource", and isCvUploadNotificationPending
        // reads it back from there, so the two key strings must match.
        fun newInstance(appEntrySource: String) = ProfileSectionAuthorizedFragment().apply {
            arguments = bundleOf("appEntranceSource" to appEntrySource)
        }
    }

    override fun getLayoutResId(): Int = R.layout.sc_fragment_profile_section_authorized

    private val navigator by EagerDelegateProvider(SCProfileSectionNavigator::class.java)

    private val presenterUserBasicInfo by EagerDelegateProvider(UserBasicInfoPresenter::class.java)
    private val presenterProfileDetails by EagerDelegateProvider(ProfileDetailsItemPresenter::class.java)
    private val presenterWorkExperience by EagerDelegateProvider(WorkExperienceItemPresenter::class.java)
    private val presenterSkills by EagerDelegateProvider(SkillsItemPresenter::class.java)
    private val presenterEducation by EagerDelegateProvider(EducationItemPresenter::class.java)
    private val presenterLanguages by EagerDelegateProvider(LanguagesItemPresenter::class.java)
    private val presenterOtherDocuments by EagerDelegateProvider(OtherDocumentsPresenter::class.java)
    private val presenterCv by EagerDelegateProvider(CvPresenter::class.java)
    private val preferencesRepository by EagerDelegateProvider(SCPreferencesRepository::class.java)
    private val requestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)

    /**
     * The view model is scoped to the host activity under the key "JOB_TITLE", so fragments asking
     * the same ViewModelProvider for that key share one instance. Being lazy, it reads scActivity
     * only on first use in updateWorkPreferencesVisibility.
     */
    private val jobTitleViewModel by lazy {
        val activity = scActivity
        ViewModelProvider(
            activity,
            ServiceLocator.getForScope(
                KeyedViewModelFactory::class.java,
                activity
            )
        ).get("JOB_TITLE", JobTitleViewModel::class.java)
    }

    private val profileSectionNoticeRepository by EagerDelegateProvider(ProfileSectionNoticeRepository::class.java)
    private val workPreferencesFragmentFactory by EagerDelegateProvider(WorkPreferencesFragmentFactory::class.java)
    private val notificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)

    /**
     * These views are bound in onViewCreated, and reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userName: TextView
    private lateinit var email: TextView
    private lateinit var editButton: Button
    private lateinit var workPreferencesSection: Group
    private lateinit var generalSectionLabel: View
    private lateinit var generalSectionsNewLabel: View
    private lateinit var workExperienceButton: View
    private lateinit var profileDetailsButton: View
    private lateinit var skillsButton: View
    private lateinit var educationButton: View
    private lateinit var languagesButton: View
    private lateinit var workExperienceItemBadge: ImageView
    private lateinit var skillsItemBadge: ImageView
    private lateinit var languagesItemBadge: ImageView
    private lateinit var cvItemBadge: ImageView
    private lateinit var filesSectionLabel: View
    private lateinit var cvButton: View
    private lateinit var otherDocumentsButton: View
    private lateinit var profileScrollView: ScrollView
    private lateinit var fileSectionsNewLabel: View


    /**
     * Views are looked up first because handleCVUploadPushEntry needs profileScrollView and
     * cvButton. The badge images are searched inside their own buttons rather than in the whole
     * root.
     */
    override fun onViewCreated(root: View, state: Bundle?) {
        super.onViewCreated(root, state)

        userName = root.findViewById(R.id.fragment_profile_section_user_name)
        email = root.findViewById(R.id.fragment_profile_section_email)
        editButton = root.findViewById(R.id.fragment_profile_section_edit_button_cta)
        workPreferencesSection = root.findViewById(R.id.work_preferences_section)
        generalSectionLabel = root.findViewById(R.id.fragment_profile_section_general_label)
        generalSectionsNewLabel = root.findViewById(R.id.fragment_profile_general_new_label)
        workExperienceButton = root.findViewById(R.id.fragment_profile_section_work_experience_cta)
        profileDetailsButton = root.findViewById(R.id.fragment_profile_section_profile_details_cta)
        skillsButton = root.findViewById(R.id.fragment_profile_section_skills_cta)
        educationButton = root.findViewById(R.id.fragment_profile_section_education_cta)
        languagesButton = root.findViewById(R.id.fragment_profile_section_languages_cta)
        workExperienceItemBadge =
            workExperienceButton.findViewById(R.id.profile_section_work_experience_notification)
        skillsItemBadge = skillsButton.findViewById(R.id.profile_section_skills_notification)
        languagesItemBadge = languagesButton.findViewById(R.id.profile_section_languages_notification)
        filesSectionLabel = root.findViewById(R.id.fragment_profile_section_files)
        fileSectionsNewLabel = root.findViewById(R.id.fragment_profile_file_new_label)
        cvButton = root.findViewById(R.id.fragment_profile_section_cv_cta)
        otherDocumentsButton = root.findViewById(R.id.fragment_profile_section_other_documents_cta)
        cvItemBadge = cvButton.findViewById(R.id.profile_section_cv_notification)
        profileScrollView = root.findViewById(R.id.profile_scroll_view)

        handleCVUploadPushEntry()
    }

    /**
     * The "seen" flag is written before the delayed scroll, so a later view creation no longer
     * passes isCvUploadNotificationPending. The 500 ms delay lets layout run so cvButton.y holds a
     * measured offset. The animator then drives the scroll view's scrollY from 0 to that offset
     * over 1000 ms, and only onAnimationEnd opens the CV flow, as if the user had tapped the
     * button.
     */
    private fun handleCVUploadPushEntry() {
        val openCvUpload = isCvUploadNotificationPending()
        if (openCvUpload) {
            preferencesRepository.putBoolean("cvUploadNotificationSeen", true)
            profileScrollView.postDelayed({
                val y = cvButton.y.toInt()

                val animator = ObjectAnimator.ofInt(
                    profileScrollView,
                    "scrollY",
                    0,
                    y
                )

                animator.duration = 1000

                animator.addListener(object : Animator.AnimatorListener {

                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        onCvClicked()
                    }
                })

                animator.start()
            }, 500)
        }
    }

    /**
     * Permission results go straight to the delegate, which reports back to this fragment through
     * onPermissionGranted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) = permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)

    /**
     * The delegate and all eight presenters are detached here, which mirrors the attach calls in
     * setUpFragment.
     */
    override fun onDestroy() {
        permissionsDelegate.onDestroy()
        presenterUserBasicInfo.detachView()
        presenterProfileDetails.detachView()
        presenterWorkExperience.detachView()
        presenterSkills.detachView()
        presenterEducation.detachView()
        presenterLanguages.detachView()
        presenterOtherDocuments.detachView()
        presenterCv.detachView()
        super.onDestroy()
    }

    /**
     * The delegate is attached before anything can request a permission. refreshSectionVisibility
     * runs last, so the section labels reflect whatever button visibility the presenters set while
     * being attached. The setXVisible methods do not call it again.
     */
    override fun setUpFragment(bundle: Bundle?) {
        permissionsDelegate.attachView(this)

        showChildFragment(workPreferencesFragmentFactory.createJobTitleFragment(), R.id.fragment_profile_work_preferences_job_title)
        showChildFragment(workPreferencesFragmentFactory.createLocationFragment(), R.id.fragment_profile_work_preferences_job_location)
        bindPresenters()
        bindClickListeners()
        refreshSectionVisibility()
    }

    override fun setEmail(email: String) {
        this.email.text = email
    }

    override fun setUserName(userName: String) {
        this.userName.text = userName
    }

    /**
     * Request codes match those passed to buildStoragePermissionModel: 43 opens other documents
     * and 44 opens CV upload. Any other code is ignored.
     */
    override fun onPermissionGranted(permissionModel: PermissionModel) {
        when (permissionModel.requestCode) {
            43 -> navigator.openOtherDocuments()
            44 -> navigator.openCvUpload()
        }
    }

    /**
     * The system prompt goes through requestPermissionUtil, while requestPermissions below hands
     * the model to the delegate, which decides when the system prompt is needed.
     */
    override fun requestSystemPermission(permissionModel: PermissionModel) {
        requestPermissionUtil.requestPermission(permissionModel.permission)
    }

    override fun requestPermissions(permissionModel: PermissionModel) {
        permissionsDelegate.requestPermissions(permissionModel)
    }

    /**
     * GONE rather than INVISIBLE is used, so hidden buttons take no space and count as not visible
     * for the section-label checks.
     */
    override fun setProfileDetailsVisible(visible: Boolean) {
        profileDetailsButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setWorkExperienceVisible(visible: Boolean) {
        workExperienceButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEducationVisible(visible: Boolean) {
        educationButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setSkillsVisible(visible: Boolean) {
        skillsButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setLanguagesVisible(visible: Boolean) {
        languagesButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setCvButtonVisible(isVisible: Boolean) {
        cvButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setOtherDocumentsVisible(isVisible: Boolean) {
        otherDocumentsButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Each show or hide of a general badge recomputes the general "new" label from all three
     * general badges.
     */
    override fun showSkillsBadge() {
        skillsItemBadge.visibility = View.VISIBLE
        updateGeneralNewLabel()
    }

    override fun showWorkExperienceBadge() {
        workExperienceItemBadge.visibility = VISIBLE
        updateGeneralNewLabel()
    }

    override fun showLanguagesBadge() {
        languagesItemBadge.visibility = VISIBLE
        updateGeneralNewLabel()
    }

    override fun hideLanguagesBadge() {
        languagesItemBadge.visibility = GONE
        updateGeneralNewLabel()
    }

    override fun hideSkillsBadge() {
        skillsItemBadge.visibility = View.GONE
        updateGeneralNewLabel()
    }

    override fun hideWorkExperienceBadge() {
        workExperienceItemBadge.visibility = GONE
        updateGeneralNewLabel()
    }

    /**
     * Only the CV badge feeds the files "new" label, via updateFilesNewLabel.
     */
    override fun showCvBadge() {
        cvItemBadge.visibility = View.VISIBLE
        updateFilesNewLabel()
    }

    override fun hideCvBadge() {
        cvItemBadge.visibility = View.GONE
        updateFilesNewLabel()
    }

    /**
     * Every presenter receives this same fragment as its view, which is why the class implements
     * all the section view interfaces.
     */
    private fun bindPresenters() {
        presenterUserBasicInfo.attachView(this)
        presenterProfileDetails.attachView(this)
        presenterWorkExperience.attachView(this)
        presenterSkills.attachView(this)
        presenterEducation.attachView(this)
        presenterLanguages.attachView(this)
        presenterOtherDocuments.attachView(this)
        presenterCv.attachView(this)
    }

    /**
     * Buttons for CV and other documents go through permission requests, while the others navigate
     * directly.
     */
    private fun bindClickListeners() {
        editButton.setClickAction { onEditButtonClicked() }
        profileDetailsButton.setClickAction { onProfileDetailsClicked() }
        workExperienceButton.setClickAction { onWorkExperienceClicked() }
        skillsButton.setClickAction { onSkillsClicked() }
        educationButton.setClickAction { onEducationClicked() }
        languagesButton.setClickAction { onLanguagesClicked() }
        otherDocumentsButton.setClickAction { onOtherDocumentsClicked() }
        cvButton.setClickAction { onCvClicked() }
    }

    private fun refreshSectionVisibility() {
        updateGeneralSectionLabelVisibility()
        updateFilesSectionLabelVisibility()
        updateWorkPreferencesVisibility()
    }

    private fun updateWorkPreferencesVisibility() {
        workPreferencesSection.visibility =
            if (jobTitleViewModel.isWorkPreferencesEnabled) VISIBLE else GONE
    }

    /**
     * With no arguments, the safe call yields null and null.toString() gives "null", so fromPush
     * is false. Example: a source of "mobile_notifications_cv-upload" with the seen flag false
     * returns true, and once the flag is true it returns false.
     */
    private fun isCvUploadNotificationPending(): Boolean {
        val fromPush = arguments
            ?.get("appEntranceSource")
            .toString()
            .let {
                it == "mobile_notifications_cv-upload"
            }

        val alreadyHandled =
            preferencesRepository.getBoolean("cvUploadNotificationSeen")
        return fromPush && !alreadyHandled
    }

    /**
     * Example: if cvButton is GONE and otherDocumentsButton is VISIBLE, any() is true and the
     * files label is shown. If both are GONE, the label is hidden.
     */
    private fun updateFilesSectionLabelVisibility() {
        val fileChildren = listOf(
            cvButton,
            otherDocumentsButton
        )

        val anyFileChildVisible = fileChildren.any {
            it.visibility == View.VISIBLE
        }
        filesSectionLabel.visibility =
            if (anyFileChildVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Only these five buttons count toward the general label, so the header hides once all five
     * are GONE or INVISIBLE.
     */
    private fun updateGeneralSectionLabelVisibility() {
        val generalChildren = listOf(
            workExperienceButton,
            profileDetailsButton,
            skillsButton,
            educationButton,
            languagesButton
        )

        val anyGeneralChildVisible = generalChildren.any {
            it.visibility == View.VISIBLE
        }

        generalSectionLabel.visibility =
            if (anyGeneralChildVisible) View.VISIBLE
            else View.GONE
    }

    private fun updateFilesNewLabel() {
        fileSectionsNewLabel.visibility = if (cvItemBadge.visibility == VISIBLE) VISIBLE else GONE
    }

    /**
     * Education and profile details have no badges, so only skills, work experience and languages
     * decide this label. Example: skills VISIBLE with the label GONE makes the values differ, so
     * the label becomes VISIBLE. When they already match, nothing is written.
     */
    private fun updateGeneralNewLabel() {
        val isGeneralRequirementActive =
            skillsItemBadge.visibility == VISIBLE
                    || workExperienceItemBadge.visibility == VISIBLE
                    || languagesItemBadge.visibility == VISIBLE

        val isGeneralLabelVisible = generalSectionsNewLabel.visibility == VISIBLE

        if (isGeneralLabelVisible != isGeneralRequirementActive) {
            generalSectionsNewLabel.visibility =
                if (isGeneralRequirementActive) VISIBLE else GONE
        }
    }

    /**
     * Navigation is posted to the main looper 100 ms after the tap instead of running inside the
     * click callback.
     */
    private fun onEditButtonClicked() {
        val mainHandler = Handler(Looper.getMainLooper())

        val myRunnable = Runnable {
            navigator.openEdit()
        }

        mainHandler.postDelayed(myRunnable, 100)
    }

    private fun onProfileDetailsClicked() {
        navigator.openProfileDetails()
    }

    /**
     * Only the stored badge flag is cleared here. The on-screen badge changes only when a
     * presenter calls hideWorkExperienceBadge.
     */
    private fun onWorkExperienceClicked() {
        navigator.openWorkExperience()
        profileSectionNoticeRepository.setWorkExperienceBadgeVisible(false)
    }

    private fun onSkillsClicked() {
        navigator.openSkills()
        profileSectionNoticeRepository.setSkillsBadgeVisible(false)
    }

    private fun onEducationClicked() {
        navigator.openEducation()
    }

    private fun onLanguagesClicked() {
        navigator.openLanguages()
        profileSectionNoticeRepository.setLanguagesBadgeVisible(false)
    }

    /**
     * The presenter is told first, then storage access is requested with code 43. Navigation
     * happens only in onPermissionGranted.
     */
    private fun onOtherDocumentsClicked() {
        presenterOtherDocuments.onNavigateRequested()
        requestPermissionByKey("43")
    }

    /**
     * This is also the target of the push-entry scroll animation, so a push entry and a tap follow
     * the same presenter-then-permission path.
     */
    private fun onCvClicked() {
        presenterCv.onUploadClicked()
        requestPermissionByKey("44")
    }

    // "44" requests storage access for the CV upload, "43" for other documents
    override fun requestPermissionByKey(permission: String) {
        // Keys other than "43" and "44" fall through the when and request nothing.
        when (permission) {
            "44" -> {
                requestPermissions(buildStoragePermissionModel(44))
            }
            "43" -> {
                requestPermissions(buildStoragePermissionModel(43))
            }
        }
    }

    /**
     * Both flows ask for the same READ_EXTERNAL_STORAGE permission, so the request code alone
     * tells onPermissionGranted which screen to open.
     */
    private fun buildStoragePermissionModel(requestCode: Int): PermissionModel =
        PermissionModel(
            permission = PermissionNames.of(Manifest.permission.READ_EXTERNAL_STORAGE),
            requestCode = requestCode,
            permissionName = R.string.generic_grant_permission_files_message
        )
}

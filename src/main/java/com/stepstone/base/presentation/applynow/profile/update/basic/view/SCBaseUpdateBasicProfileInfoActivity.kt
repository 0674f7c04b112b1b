/*
 * Abstract screen that hosts the basic profile form and implements the view callbacks the
 * presenter calls. onCreate sets the layout and inflates the toolbar from its stub. It then
 * attaches the presenter and wires both the continue button and the Done key on the last name
 * field to onFormSubmit. Submitting hides the keyboard and validates, then passes the two names to
 * presenter.trackEvent. Subclasses talk to the presenter only after super.onCreate, and onDestroy
 * detaches it.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import listing.view.ListingContract
import listing.view.ListingDetailsView
import javax.inject.Inject
import app.listing2.UserInfoModel
import app.resources.LayoutIds
import app.resources.ViewIdResources
import app.strings.StringIds
import transition.findActivityViewLazy
import transition.setClickAction

abstract class SCBaseUpdateBasicProfileInfoActivity : SCActivity(), ListingDetailsView,
    TextView.OnEditorActionListener {
    /**
     * These views are found by id through the delegate, so they are usable only after
     * setContentView in onCreate.
     */
    private val continueButton: Button by findActivityViewLazy(
        ViewIdResources.sc_activity_native_profile_update_basic_profile_info_continue_button
    )
    private val detailsComponent: SCProfileBasicDetailsComponent by findActivityViewLazy(
        ViewIdResources.sc_activity_native_profile_update_card
    )
    /**
     * Assigned in setUpToolbar; as a lateinit, reading it before onCreate runs throws.
     */
    lateinit var toolbar: Toolbar
    private val toolbarStub: ViewStub by findActivityViewLazy(
        ViewIdResources.sc_activity_native_profile_update_basic_profile_info_toolbar
    )

    /**
     * attachView in onCreate and detachView in onDestroy bracket the presenter's use of this
     * activity as its view.
     */
    @Inject
    lateinit var presenter: ListingContract
    @Inject
    lateinit var softKeyboardUtil: SCSoftKeyboardUtil

    @LayoutRes
    private fun toolbarLayout() = LayoutIds.sc_toolbar

    /**
     * Shared by the continue button and the Done key. The keyboard is hidden first in both cases,
     * and invalid input only shows errors, sending nothing.
     */
    private fun onFormSubmit() {
        softKeyboardUtil.hideKeyboard(this)
        if (detailsComponent.isInputValid()) {
            submitProfile()
        } else {
            detailsComponent.showValidationErrors()
        }
    }

    private fun submitProfile() {
        presenter.trackEvent(detailsComponent.firstName, detailsComponent.lastName)
    }

    /**
     * The stub needs its layout before inflate. The toolbar is then found by its "toolbar" tag in
     * the inflated view, and the cast fails if no Toolbar carries that tag.
     */
    private fun setUpToolbar() {
        toolbarStub.setLayoutResource(toolbarLayout())
        toolbar = toolbarStub.inflate().findViewWithTag<View>("toolbar") as Toolbar
        setupToolbar(
            toolbar,
            findViewById<SCDelayedProgressBar>(ViewIdResources.toolbar_progress_bar)
        )
    }

    override fun showTitle(firstName: String) {
        detailsComponent.firstName = firstName
    }


    override fun showCompany(email: String) {
        detailsComponent.setEmail(email)
    }

    /**
     * true disables the form during a save or fetch, and false enables it again.
     */
    override fun setSaved(saved: Boolean) {
        detailsComponent.isEnabled = !saved
    }

    /**
     * The presenter's close only records a page view.
     */
    override fun onOrientationChanged() {
        presenter.close()
    }

    /**
     * Leaves without saving whatever was typed.
     */
    override fun onBackPressed() {
        softKeyboardUtil.hideKeyboard(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_apply_now_profile_update_basic_info)
        setUpToolbar()
        // Subclasses call the presenter after super.onCreate returns, so by then this view is
        // attached.
        presenter.attachView(this)

        // Pressing Done on the last name field submits the same way the button does.
        detailsComponent.lastNameInput.setOnEditorActionListener(this)

        continueButton.setClickAction { onFormSubmit() }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Returns true only for Done, marking it handled, and any other action is left to default
     * handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onFormSubmit()
            return true
        }
        return false
    }

    override fun showSalary(lastName: String) {
        detailsComponent.lastName = lastName
    }

    /**
     * showEmpty and showRetry only relabel the continue button, to save and next respectively.
     */
    override fun showEmpty() {
        continueButton.setText(StringIds.generic_save)
    }

    /**
     * Writes the model into this activity's own intent under "userProfile", the key the subclasses
     * read.
     */
    override fun openDetails(userInfoModel: UserInfoModel) {
        intent.putExtra("userProfile", userInfoModel)
    }

    override fun showRetry() {
        continueButton.setText(StringIds.generic_option_next)
    }

    /**
     * These three map the presenter-facing names onto SCActivity's loading, progress and error
     * methods.
     */
    override fun showLoading2() = showLoading()

    override fun hideProgress2() = hideProgress()

    override fun showError2() = showError()
}

/*
 * Drives a collapsible recruiter contact section: bind stores the profile and wires the title and
 * arrow to toggle the expanded flag. Each toggle starts a delayed transition, rebinds the detail
 * rows, rotates the arrow, then reports an expansion to the action listener. The email, name and
 * phone rows are shown only while expanded and holding text, and the details group stays visible
 * only if the email or phone row is shown. A transition listener sets the group to gone if it is
 * left invisible once the animation ends.
 */
package recruiter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.listing.ids.ListingViewIds
import app.listing2.ApplicantProfile
import app.util.nullIfBlank
import com.transitionseverywhere.Rotate
import listing.details.ListingAction
import listing.details.ListingActionListener
import transition.gone
import transition.setClickListener
import transition.visible

class RecruiterContactViewHolder(private val recruiterContactView: ViewGroup) {

    private val arrowIconView = recruiterContactView.findViewById<ImageView>(ListingViewIds.arrow)
    private val emailAddressView = recruiterContactView.findViewById<TextView>(ListingViewIds.email_address)
    private val personNameView = recruiterContactView.findViewById<TextView>(ListingViewIds.person_name)
    private val phoneNumberView = recruiterContactView.findViewById<TextView>(ListingViewIds.phone_number)

    private val recruiterContactDetails =
        recruiterContactView.findViewById<Group>(ListingViewIds.recruiter_contact_details)

    private val recruiterContactTitleView =
        recruiterContactView.findViewById<TextView>(ListingViewIds.recruiter_contact_title)

    private val mailIconView = recruiterContactView.findViewById<View>(ListingViewIds.mail_icon)
    private val personIconView = recruiterContactView.findViewById<View>(ListingViewIds.person_icon)
    private val phoneIconView = recruiterContactView.findViewById<View>(ListingViewIds.phone_icon)

    /**
     * Assigned in bind before any other use; the toggle listener that reads it through bindDetails
     * is installed only afterwards.
     */
    private lateinit var model: ApplicantProfile
    /**
     * Not reset by bind, so binding a new profile keeps the previous expanded state.
     */
    private var expanded = false

    fun bind(recruiterContactModel: ApplicantProfile, onSectionExpandedListener: ListingActionListener) {
        model = recruiterContactModel

        bindDetails()

        // Flipped first so animateExpand and notifyExpanded both see the new state.
        val toggleListener = View.OnClickListener {
            expanded = !expanded
            animateExpand()
            notifyExpanded(onSectionExpandedListener)
        }

        listOf(recruiterContactTitleView, arrowIconView)
            .forEach { item -> item.setClickListener(toggleListener) }
    }

    private fun updateArrow() {
        arrowIconView.rotation = if (!expanded) 0F else 180F
    }

    private fun bindEmailRow(
        iconView: View,
        textView: TextView,
        email: String?,
        expand: Boolean
    ): Boolean {
        // Trimmed, then passed through nullIfBlank; bindRow shows the row only for a non-null
        // result.
        return bindRow(iconView, textView, email?.trim().nullIfBlank(), expand)
    }

    private fun bindNameRow(
        iconView: View,
        textView: TextView,
        firstName: String?,
        lastName: String?,
        jobTitle: String?,
        expand: Boolean
    ): Boolean {
        // Builds "first last - title" from whichever parts are non-blank, adding the space and
        // dash only between present parts: first name "Ann", no last name and title "Recruiter"
        // give "Ann - Recruiter", and a title alone gives "Recruiter".
        return bindRow(iconView, textView, with(StringBuilder()) {
            if (!firstName.isNullOrBlank()) {
                append(firstName.trim())
            }

            if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
                append(' ')
            }

            if (!lastName.isNullOrBlank()) {
                append(lastName.trim())
            }

            if ((!firstName.isNullOrBlank() || !lastName.isNullOrBlank()) && !jobTitle.isNullOrBlank()) {
                append(" - ")
            }

            if (!jobTitle.isNullOrBlank()) {
                append(jobTitle.trim())
            }

            this
        }.toString().nullIfBlank(), expand)
    }

    private fun bindPhoneRow(
        iconView: View,
        textView: TextView,
        phoneNumber: String?,
        expand: Boolean
    ): Boolean {
        return bindRow(iconView, textView, phoneNumber?.trim().nullIfBlank(), expand)
    }

    private fun bindRow(
        iconView: View,
        textView: TextView,
        rowText: String?,
        expand: Boolean
    ): Boolean {
        // Returns whether the row is now visible; a null text or a collapsed state hides both the
        // icon and the text.
        return if (rowText != null && expand) {
            iconView.visible()
            textView.text = rowText
            textView.visible()
            true
        } else {
            iconView.gone()
            textView.gone()
            false
        }
    }

    private fun notifyExpanded(listener: ListingActionListener) {
        // Only a change to expanded is reported; collapsing sends nothing.
        if (expanded) {
            listener.onAction(ListingAction.RecruiterContact)
        }
    }

    private fun animateExpand() {
        val transitionTarget = AutoTransition().addTarget(recruiterContactView)
        val animator = Rotate().addTarget(arrowIconView)
        // A details group left invisible by the transition is collapsed once it ends
        val hideDetailsOnEnd: () -> Unit = {
            if (recruiterContactDetails.visibility == View.INVISIBLE) {
                recruiterContactDetails.gone()
            }
        }

        val transitionSet =
            TransitionSet()
                .addTransition(transitionTarget)
                .addTransition(animator)
                .addListener(HideDetailsTransitionListener(hideDetailsOnEnd))

        // beginDelayedTransition captures the current layout first, so bindDetails and updateArrow
        // must run after it for their changes to animate.
        TransitionManager.beginDelayedTransition(recruiterContactView, transitionSet)
        bindDetails()
        updateArrow()
    }

    private fun bindDetails() {
        // The root is made visible on every bind and every toggle.
        recruiterContactView.visible()

        if (expanded) {
            val emailShown = bindEmailRow(mailIconView, emailAddressView, model.email, expanded)

            bindNameRow(
                personIconView,
                personNameView,
                model.firstName,
                model.lastName,
                model.jobTitle,
                expanded
            )

            val phoneShown = bindPhoneRow(
                phoneIconView,
                phoneNumberView,
                model.phoneNumber,
                expanded
            )

            // The group stays visible when the email or phone row is shown; a name row alone
            // leaves the group gone.
            if (!emailShown && !phoneShown) recruiterContactDetails.gone() else recruiterContactDetails.visible()
        } else {
            recruiterContactDetails.gone()
        }
    }

    /**
     * Forwards only the transition end to the given callback.
     */
    class HideDetailsTransitionListener(private val hideDetails: () -> Unit) :
        TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            hideDetails.invoke()
        }
    }
}

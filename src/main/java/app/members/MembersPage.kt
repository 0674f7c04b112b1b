package app.members

import app.tracking.TrackingEvent
import app.tracking.extensions.withCustomData

/**
 * Public entry that tags an event with the members-area page properties; returns the same event so
 * calls can be chained.
 */
fun TrackingEvent.membersPageProperties() = setMembersPageProperties()

fun MembersSection.getManagerName() = resolveManagerName()

private fun TrackingEvent.setMembersPageProperties() = this
    .withCustomData("pageHierarchyLevel1", "candidate")
    .withCustomData("pageType", "membersArea")
    .withCustomData("pageName", "membersArea")

/**
 * The when has no else branch, so adding a MembersSection value fails compilation until it gets a
 * manager name here.
 */
private fun MembersSection.resolveManagerName() = when (this) {
    MembersSection.SavedJobs -> "savedjobsManager"
    MembersSection.Applications -> "myapplicationsManager"
    MembersSection.Viewed -> "viewedjobsManager"
}

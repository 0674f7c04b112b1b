/*
 * Adds fixed members-area page properties to a Tealium event and maps each MembersSection to a
 * manager name string.
 */
package app.members

import app.tracking.tealium.TealiumEvent
import app.tracking.tealium2.withCustomData

fun TealiumEvent.membersPageProperties() = setMembersPageProperties()

val MembersSection.managerName get() = resolveManagerName()

private fun TealiumEvent.setMembersPageProperties() = this
    .withCustomData("pageHierarchyLevel1", "candidate")
    .withCustomData("pageType", "membersArea")
    .withCustomData("pageName", "membersArea")

/**
 * The when has no else branch, so adding a MembersSection entry stops compiling until it is given
 * a name here.
 */
private fun MembersSection.resolveManagerName() = when (this) {
    MembersSection.SavedJobs -> "savedjobsManager"
    MembersSection.Applications -> "myapplicationsManager"
    MembersSection.Viewed -> "viewedjobsManager"
}

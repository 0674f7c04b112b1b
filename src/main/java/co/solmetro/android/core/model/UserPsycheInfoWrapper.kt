/*
 * Pairs a psyche result with its user, which may be null; both fields can be reassigned.
 */
package co.solmetro.android.core.model

import co.solmetro.android.core.api.feature.user.profile.User
import co.solmetro.android.core.api.feature.user.psyche.UserPsyche

data class UserPsycheInfoWrapper(
    var user: User?,
    var userPsyche: UserPsyche
)

package lib.android.common.core.business;

import co.solmetro.android.core.api.feature.user.psyche.ArchetypeDetailsResponse;
import co.solmetro.android.core.api.model.response.UserProfileCompletenessData;
import co.solmetro.android.core.model.UserPsycheInfoWrapper;

import io.reactivex.Observable;

import java.util.List;

/**
 * The quiz library's signed-in user: profile completeness, psyche and archetypes.
 */
public interface UserBusinessLayer {
    Observable<UserProfileCompletenessData> getUserProfileCompleteness();

    /** The signed-in user with their psyche. */
    Observable<UserPsycheInfoWrapper> myPsycheInfo();

    /** The details of the named archetypes. */
    Observable<List<ArchetypeDetailsResponse>> loadArchetypeDetails(List<String> archetypeNames);
}

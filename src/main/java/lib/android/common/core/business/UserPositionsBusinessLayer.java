package lib.android.common.core.business;

import co.solmetro.android.core.api.feature.user.position.UserPosition;

import io.reactivex.Single;
import result.Result;

import java.util.List;

/**
 * The quiz library's user positions (jobs held).
 */
public interface UserPositionsBusinessLayer {
    /** The positions' names, in the list's order. */
    List<String> positionNames(List<UserPosition> positions);

    /** The user's position, leaving out those whose name has one of the keywords; empty when none is left. */
    Single<Result<UserPosition>> getUserPositions(String userId, List<String> ignoreKeywords);
}

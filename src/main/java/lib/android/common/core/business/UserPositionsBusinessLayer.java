package lib.android.common.core.business;

import co.solmetro.android.core.api.feature.user.position.UserPosition;

import java.util.List;

/**
 * The quiz library's user positions (jobs held).
 */
public interface UserPositionsBusinessLayer {
    /** The positions' names, in the list's order. */
    List<String> positionNames(List<UserPosition> positions);
}

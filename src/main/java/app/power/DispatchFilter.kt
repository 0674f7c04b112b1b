package app.power

import app.config.ConfigAware
import com.tealium.dispatcher.Dispatch

/**
 * A filter that can accept or drop dispatches.
 */
interface DispatchFilter : ConfigAware {

    /**
     * Determines if the given dispatch can be passed further.
     *
     * @param dispatch the dispatch in question
     * @return `true` if the dispatch is allowed or `false` if it should be dropped
     */
    fun canDispatch(dispatch: Dispatch): Boolean

    /**
     * Reports whether the given dispatch is throttled.
     *
     * @param dispatch a dispatch, whose throttled status is in question
     * @return `true` if the dispatch is throttled
     */
    fun isThrottled(dispatch: Dispatch): Boolean
}

/*
 * Wraps a ListingApi payload in the shared base response, adding value equality, a matching hash
 * code and a readable string built from code, description, data and error.
 */
package app.network.applications

import com.stepstone.base.api.ListingApi
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Listing response.
 *
 */
class ListingResponse : SCBaseResponse<ListingApi>() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // The exact class comparison rejects subclasses, which keeps equality symmetric; comparing
        // the fields is left to the base equals.
        other?.javaClass != ListingResponse::class.java -> false
        !super.equals(other) -> false
        else -> true
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun toString(): String {
        return "ListingResponse{" +
                "code='" + code + '\''.toString() +
                ", description='" + description + '\''.toString() +
                ", data=" + data +
                ", error=" + error +
                '}'.toString()
    }
}

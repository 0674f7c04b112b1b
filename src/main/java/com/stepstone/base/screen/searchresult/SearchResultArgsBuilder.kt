/*
 * Collects the search results screen's arguments through chained setters and writes them into a
 * Bundle. It uses the same keys SCJobSearchResultActivity reads from its intent extras. Fields
 * that are never set keep their defaults: null for references, -1 for sinceDate and 0 for
 * offersCount. toBundle writes every key, including null values. Instances come only from build(),
 * because the constructor is private.
 */
package com.stepstone.base.screen.searchresult

import android.os.Bundle
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import tracking2.SearchType
import java.io.Serializable
import notification.NotificationTransferObject

class SearchResultArgsBuilder private constructor() {

  companion object {
    fun build(): SearchResultArgsBuilder {
      return SearchResultArgsBuilder()
    }
  }

  private var searchType: SearchType? = null
  private var searchId: Serializable? = null
  private var entryPoint: SCSearchResultsScreenEntryPoint? = null
  private var notificationTransferObject: NotificationTransferObject? = null
  /**
   * -1 is also the fallback the activity uses when the sinceDate extra is missing.
   */
  private var sinceDate: Long = -1
  private var offersCount: Int = 0

  /**
   * A new Bundle is made on each call, so later setter calls do not change bundles already
   * returned.
   */
  fun toBundle(): Bundle {
    val bundle = Bundle()

    bundle.putSerializable("searchId", searchId)
    bundle.putSerializable("searchType", searchType)
    bundle.putLong("sinceDate", sinceDate)
    bundle.putInt("offersCount", offersCount)
    // The entry point goes in as a Parcelable while the other references go in as Serializable.
    bundle.putParcelable("entryPoint", entryPoint)
    bundle.putSerializable("notificationTransferObject", notificationTransferObject)

    return bundle
  }

  /**
   * The criteria id is stored under the searchId key.
   */
  fun setSearchId(criteriaId: Serializable?): SearchResultArgsBuilder {
    searchId = criteriaId
    return this
  }

  fun setEntryPoint(entryPoint: SCSearchResultsScreenEntryPoint?): SearchResultArgsBuilder {
    this.entryPoint = entryPoint
    return this
  }

  fun setNotificationTransferObject(notificationTransferObject: NotificationTransferObject?): SearchResultArgsBuilder {
    this.notificationTransferObject = notificationTransferObject
    return this
  }

  fun setOffersCount(offersCount: Int): SearchResultArgsBuilder {
    this.offersCount = offersCount
    return this
  }

  fun setSearchType(searchType: SearchType?): SearchResultArgsBuilder {
    this.searchType = searchType
    return this
  }

  fun setSinceDate(sinceDate: Long): SearchResultArgsBuilder {
    this.sinceDate = sinceDate
    return this
  }
}

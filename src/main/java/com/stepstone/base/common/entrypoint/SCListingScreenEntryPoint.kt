/*
 * Lists the ways a user can reach a job listing screen, as a sealed tree of stateless singleton
 * objects, so callers can branch on how the user arrived and read flags for that path. Most
 * objects override getSourceName with a fixed string. Each group overrides isSearchable,
 * isDeepLink or isApplyFlow where it differs from its parent. Deep links sit under DeepLink, those
 * that lead into applying sit under DeepLink.Apply, and the rest are direct children. Every object
 * is Parcelable: it writes one placeholder int, and on reading it consumes that int and hands back
 * the same singleton, so the entry point keeps its identity after it passes through an Intent or
 * saved state.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so a when over an entry point can be exhaustive. Adding a new object or subgroup makes
 * such a when fail to compile until the new case is handled.
 */
sealed class SCListingScreenEntryPoint : SCScreenEntryPoint() {

    /**
     * Defaults to true; Discover, Recommendation, SavedJobs, SelriLia and every
     * ResultListCallToAction override it to false.
     */
    open fun isSearchable(): Boolean = true

    /**
     * Groups every entry point reached through a link. Its nested Apply group inherits from it, so
     * those objects count as deep links too.
     */
    sealed class DeepLink : SCListingScreenEntryPoint() {
        /**
         * Inherited unchanged by every object below, including all of DeepLink.Apply.
         */
        override fun isDeepLink(): Boolean = true

        /**
         * Reports the same source name as UnknownClcLink further down, so any code that keys on
         * the source name cannot tell these two apart.
         */
        object CustomSchemeLinkWithCampaignId : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomSchemeLinkWithCampaignId> {
                // The int is read only to move the parcel cursor past the placeholder that
                // writeToParcel wrote. If it were skipped, values written after this entry point
                // in the same parcel would be read one slot off. The singleton is returned, so
                // identity checks still hold after unparcelling.
                override fun createFromParcel(parcel: Parcel) =
                    CustomSchemeLinkWithCampaignId.also { parcel.readInt() }

                // Only allocates a null-filled array of the requested size. Parcel fills the slots
                // with createFromParcel.
                override fun newArray(size: Int) = arrayOfNulls<CustomSchemeLinkWithCampaignId?>(size)
            }

            /**
             * A constant, so the reported source is fixed by the object's type and not by any data
             * in the link.
             */
            override fun getSourceName() = "unknown_campaignid_listingpage"

            /**
             * Zero because nothing is written here that carries a file descriptor.
             */
            override fun describeContents(): Int = 0

            /**
             * The object holds no state, so a single placeholder int is the whole payload. It must
             * stay in step with the one readInt in CREATOR.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Same shape as the campaign-id link above, but reports a separate source name for this
         * link kind.
         */
        object CustomMetaSchemeLinkWithCampaignId : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomMetaSchemeLinkWithCampaignId> {
                override fun createFromParcel(parcel: Parcel) =
                    CustomMetaSchemeLinkWithCampaignId.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<CustomMetaSchemeLinkWithCampaignId?>(size)
            }

            override fun getSourceName() = "meta_deeplink_listingpage"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Separate source name for the Google-ad variant of the campaign link. Parcelling is
         * identical to its siblings.
         */
        object CustomGoogleSchemeLinkWithCampaignId : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomGoogleSchemeLinkWithCampaignId> {
                override fun createFromParcel(parcel: Parcel) =
                    CustomGoogleSchemeLinkWithCampaignId.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<CustomGoogleSchemeLinkWithCampaignId?>(size)
            }

            override fun getSourceName() = "googlead_deeplink_listingpage"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Separate source name for the Criteo variant. Otherwise identical to the other
         * campaign-link objects.
         */
        object CustomCriteoSchemeLinkWithCampaignId : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomCriteoSchemeLinkWithCampaignId> {
                override fun createFromParcel(parcel: Parcel) =
                    CustomCriteoSchemeLinkWithCampaignId.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<CustomCriteoSchemeLinkWithCampaignId?>(size)
            }

            override fun getSourceName() = "criteo_deeplink_listingpage"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * The only DeepLink object without a getSourceName override, so its source name is
         * whatever SCScreenEntryPoint supplies.
         */
        object CustomSchemeLinkDefault : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomSchemeLinkDefault> {
                override fun createFromParcel(parcel: Parcel) =
                    CustomSchemeLinkDefault.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<CustomSchemeLinkDefault?>(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * The three objects from here on split links produced by the app itself into three kinds,
         * send to others, send to self and share, each with its own source name.
         */
        object CustomSchemeLinkSentFromTheApp : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomSchemeLinkSentFromTheApp> {
                override fun createFromParcel(parcel: Parcel) =
                    CustomSchemeLinkSentFromTheApp.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<CustomSchemeLinkSentFromTheApp?>(size)
            }

            override fun getSourceName() = "send_other_applytype_deeplink_listingpage"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Differs from CustomSchemeLinkSentFromTheApp only in the source name it reports.
         */
        object CustomSchemeLinkSentToSelfFromTheApp : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomSchemeLinkSentToSelfFromTheApp> {
                override fun createFromParcel(parcel: Parcel) =
                    CustomSchemeLinkSentToSelfFromTheApp.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<CustomSchemeLinkSentToSelfFromTheApp?>(size)
            }

            override fun getSourceName() = "send_to_myself_deeplink_listingpage"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * The third app-made link kind. Its source name marks a listing that was shared.
         */
        object CustomSchemeLinkSharedFromTheApp : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomSchemeLinkSharedFromTheApp> {
                override fun createFromParcel(parcel: Parcel) =
                    CustomSchemeLinkSharedFromTheApp.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<CustomSchemeLinkSharedFromTheApp?>(size)
            }

            override fun getSourceName() = "listingshared_deeplink_listingpage"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * The CLC links below, expiring, shared and unknown, each report their own source name.
         * Parcelling is the same placeholder-int scheme as every other object here.
         */
        object ExpiringListingClcLink : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ExpiringListingClcLink> {
                override fun createFromParcel(parcel: Parcel) =
                    ExpiringListingClcLink.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<ExpiringListingClcLink?>(size)
            }

            override fun getSourceName() = "clc_listingexpiring_listingpage"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Shared-listing CLC link. Its source name differs from the expiring variant only in its
         * middle part.
         */
        object SharedListingClcLink : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SharedListingClcLink> {
                override fun createFromParcel(parcel: Parcel) =
                    SharedListingClcLink.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<SharedListingClcLink?>(size)
            }

            override fun getSourceName() = "clc_sharelisting_listingpage"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Fallback CLC link. Its source name equals that of CustomSchemeLinkWithCampaignId.
         */
        object UnknownClcLink : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UnknownClcLink> {
                override fun createFromParcel(parcel: Parcel) =
                    UnknownClcLink.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<UnknownClcLink?>(size)
            }

            override fun getSourceName() = "unknown_campaignid_listingpage"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Entry from a job agent link. It stays searchable because nothing in DeepLink overrides
         * isSearchable.
         */
        object JobAgentLink : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<JobAgentLink> {
                override fun createFromParcel(parcel: Parcel) =
                    JobAgentLink.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<JobAgentLink?>(size)
            }

            override fun getSourceName() = "jobagent_listingpage"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * A deep link that lands on the listing page, not one of the Apply objects, so it does not
         * take the isApplyFlow override.
         */
        object ApplyConfirmation : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ApplyConfirmation> {
                override fun createFromParcel(parcel: Parcel) =
                    ApplyConfirmation.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<ApplyConfirmation?>(size)
            }

            override fun getSourceName() = "applyconfirmation_email_deeplink_listinpage"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Listing-page counterpart of Apply.InspireJobsByEmail. The two source names differ only
         * in their last part, and only the Apply one takes the apply flag.
         */
        object IjbeListingLink : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<IjbeListingLink> {
                override fun createFromParcel(parcel: Parcel) =
                    IjbeListingLink.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<IjbeListingLink?>(size)
            }

            override fun getSourceName() = "ijbe_deeplink_listingpage"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Catch-all web link. Its source name marks a generic deep link.
         */
        object GenericWebLink : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GenericWebLink> {
                override fun createFromParcel(parcel: Parcel) =
                    GenericWebLink.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<GenericWebLink?>(size)
            }

            override fun getSourceName() = "generic_deeplink_listingpage"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * The three smart banner objects here report source names that differ only by a trailing B
         * or C, so each banner variant can be told apart.
         */
        object CustomSchemeLinkWithSmartBanner : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomSchemeLinkWithSmartBanner> {
                override fun createFromParcel(parcel: Parcel) =
                    CustomSchemeLinkWithSmartBanner.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<CustomSchemeLinkWithSmartBanner?>(size)
            }

            override fun getSourceName() = "smartbanner_listingpage"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Second banner variant. Its source name is the first one with B appended.
         */
        object CustomSchemeLinkWithSmartBannerB : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomSchemeLinkWithSmartBannerB> {
                override fun createFromParcel(parcel: Parcel) =
                    CustomSchemeLinkWithSmartBannerB.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<CustomSchemeLinkWithSmartBannerB?>(size)
            }

            override fun getSourceName() = "smartbanner_listingpageB"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Third banner variant. Its source name is the first one with C appended.
         */
        object CustomSchemeLinkWithSmartBannerC : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomSchemeLinkWithSmartBannerC> {
                override fun createFromParcel(parcel: Parcel) =
                    CustomSchemeLinkWithSmartBannerC.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<CustomSchemeLinkWithSmartBannerC?>(size)
            }

            override fun getSourceName() = "smartbanner_listingpageC"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Entry through app indexing. It reports its own source name and is otherwise the same as
         * the other deep links.
         */
        object AppIndexing : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AppIndexing> {
                override fun createFromParcel(parcel: Parcel) =
                    AppIndexing.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<AppIndexing?>(size)
            }

            override fun getSourceName() = "google_app_indexing"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Listing-page counterpart of Apply.InstantJobMatch. Both source names start with the same
         * prefix, but only the Apply one is flagged as an apply flow.
         */
        object IjmHereButtonLink : DeepLink() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<IjmHereButtonLink> {
                override fun createFromParcel(parcel: Parcel) =
                    IjmHereButtonLink.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<IjmHereButtonLink?>(size)
            }

            override fun getSourceName() = "ijm_deeplink_herebutton"

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Deep links that lead straight into applying. They inherit isDeepLink true from DeepLink
         * and isSearchable true from the root, and add isApplyFlow true.
         */
        sealed class Apply : DeepLink() {
            /**
             * Applies to all four nested objects, so code checking the apply flag treats them
             * alike and can still tell them apart by source name.
             */
            override fun isApplyFlow(): Boolean = true

            /**
             * Apply-form entry matching IjmHereButtonLink's source prefix.
             */
            object InstantJobMatch : Apply() {
                @JvmField
                val CREATOR = object : Parcelable.Creator<InstantJobMatch> {
                    override fun createFromParcel(parcel: Parcel) =
                        InstantJobMatch.also { parcel.readInt() }

                    override fun newArray(size: Int) = arrayOfNulls<InstantJobMatch?>(size)
                }

                override fun getSourceName() = "ijm_deeplink_applyform"

                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }
            }

            /**
             * Shares its simple name with ResultListCallToAction.CompleteApplication, so
             * references must qualify it by its enclosing class to pick the right one.
             */
            object CompleteApplication : Apply() {

                @JvmField
                val CREATOR = object : Parcelable.Creator<CompleteApplication> {
                    override fun createFromParcel(parcel: Parcel) =
                        CompleteApplication.also { parcel.readInt() }

                    override fun newArray(size: Int) = arrayOfNulls<CompleteApplication?>(size)
                }

                override fun getSourceName() = "completeapplication_deeplink_applyform"

                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }
            }

            /**
             * Apply-form entry matching IjbeListingLink's source prefix.
             */
            object InspireJobsByEmail : Apply() {
                @JvmField
                val CREATOR = object : Parcelable.Creator<InspireJobsByEmail> {
                    override fun createFromParcel(parcel: Parcel) =
                        InspireJobsByEmail.also { parcel.readInt() }

                    override fun newArray(size: Int) = arrayOfNulls<InspireJobsByEmail?>(size)
                }

                override fun getSourceName() = "ijbe_deeplink_applyform"

                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }
            }

            /**
             * Reports a source name ending in apply, not applyform like the other three Apply
             * objects.
             */
            object OneClickApply : Apply() {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OneClickApply> {
                    override fun createFromParcel(parcel: Parcel) =
                        OneClickApply.also { parcel.readInt() }

                    override fun newArray(size: Int) = arrayOfNulls<OneClickApply?>(size)
                }

                override fun getSourceName() = "oca_deeplink_apply"

                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }
            }
        }
    }

    /**
     * The four direct objects from here on (Discover, Recommendation, SavedJobs, SelriLia) are not
     * deep links. None of them overrides getSourceName, so they report the base class value.
     */
    object Discover : SCListingScreenEntryPoint() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Discover> {
            override fun createFromParcel(parcel: Parcel) =
                Discover.also { parcel.readInt() }

            override fun newArray(size: Int) = arrayOfNulls<Discover?>(size)
        }

        /**
         * One of the overrides the isSearchable doc above lists. Recommendation, SavedJobs and
         * SelriLia repeat it.
         */
        override fun isSearchable(): Boolean = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Same as Discover apart from its type, which is all that tells the two apart.
     */
    object Recommendation : SCListingScreenEntryPoint() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Recommendation> {
            override fun createFromParcel(parcel: Parcel) =
                Recommendation.also { parcel.readInt() }

            override fun newArray(size: Int) = arrayOfNulls<Recommendation?>(size)
        }

        override fun isSearchable(): Boolean = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Listing entry from saved jobs. Not searchable and not a deep link.
     */
    object SavedJobs : SCListingScreenEntryPoint() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedJobs> {
            override fun createFromParcel(parcel: Parcel) =
                SavedJobs.also { parcel.readInt() }

            override fun newArray(size: Int) = arrayOfNulls<SavedJobs?>(size)
        }

        override fun isSearchable(): Boolean = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Listing entry that is also not searchable and also has no source name override.
     */
    object SelriLia : SCListingScreenEntryPoint() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelriLia> {
            override fun createFromParcel(parcel: Parcel) =
                SelriLia.also { parcel.readInt() }

            override fun newArray(size: Int) = arrayOfNulls<SelriLia?>(size)
        }

        override fun isSearchable(): Boolean = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Groups call-to-action entries from a result list. The override below covers every object
     * nested here.
     */
    sealed class ResultListCallToAction : SCListingScreenEntryPoint() {
        override fun isSearchable(): Boolean = false

        object CompleteApplication : ResultListCallToAction() {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CompleteApplication> {
                override fun createFromParcel(parcel: Parcel) =
                    CompleteApplication.also { parcel.readInt() }

                override fun newArray(size: Int) = arrayOfNulls<CompleteApplication?>(size)
            }

            /**
             * Set on the object, not the group, so any later object added to this group starts
             * without the apply flag.
             */
            override fun isApplyFlow(): Boolean = true

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
    }

    /**
     * Entry from a single-job push notification. It is searchable through the root default and is
     * not under DeepLink.
     */
    object SinglePushNotification : SCListingScreenEntryPoint() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SinglePushNotification> {
            override fun createFromParcel(parcel: Parcel) =
                SinglePushNotification.also { parcel.readInt() }

            override fun newArray(size: Int) = arrayOfNulls<SinglePushNotification?>(size)
        }

        /**
         * Unlike the listing source names above, this one has no listingpage suffix.
         */
        override fun getSourceName() = "mobile_notifications_single_job"

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Entry from a saved-job notification. Like SinglePushNotification it keeps the searchable
     * default and reports its own constant source name.
     */
    object SingleSavedJobNotification : SCListingScreenEntryPoint() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SingleSavedJobNotification> {
            override fun createFromParcel(parcel: Parcel) =
                SingleSavedJobNotification.also { parcel.readInt() }

            override fun newArray(size: Int) = arrayOfNulls<SingleSavedJobNotification?>(size)
        }

        override fun getSourceName() = "saved_offer_recently_notifications"

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}

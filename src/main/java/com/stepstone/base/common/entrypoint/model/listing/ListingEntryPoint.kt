package com.stepstone.base.common.entrypoint.model.listing

/**
 * Where a screen opened from a listing was asked for; [EntryPointParamDefault] when no more is known.
 */
sealed class ListingEntryPoint {
    object EntryPointParamDefault : ListingEntryPoint()
}

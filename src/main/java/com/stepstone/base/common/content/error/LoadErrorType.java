package com.stepstone.base.common.content.error;

/**
 * How a load of the offer list ended.
 */
public enum LoadErrorType {
    /**
     * A page was loaded and more remain.
     */
    OFFERS_LOADED,
    ALL_OFFERS_LOADED,
    OPERATION_FAILED,
    NO_INTERNET_CONNECTION
}

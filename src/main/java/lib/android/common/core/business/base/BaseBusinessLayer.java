package lib.android.common.core.business.base;

/**
 * Base of the quiz library's business layers, which combine its API calls into what a screen shows.
 */
public abstract class BaseBusinessLayer {
}

package com.stepstone.base.common.content.task;

/**
 * Loads the next page of the offer list from an offset.
 */
public abstract class LoadOffsetTask extends LoaderTask {
}

package com.stepstone.base.common.content.task;

/**
 * Sorts the offer list by a sorting option; it replaces the tasks in the queue.
 */
public abstract class SortTask extends LoaderTask {
}

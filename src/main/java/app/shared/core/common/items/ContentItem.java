package app.shared.core.common.items;

/**
 * Marks a model that can be shown as an item of a content feed.
 */
public interface ContentItem {
}

package general.adapter.core.list.model;

/**
 * Marker for the items an adapter's list holds (data rows and footers alike).
 */
public interface ListItem {
}

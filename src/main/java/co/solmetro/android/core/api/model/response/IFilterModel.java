package co.solmetro.android.core.api.model.response;

/**
 * A value that a filter list shows and matches by its name.
 */
public interface IFilterModel {
    String getName();
}

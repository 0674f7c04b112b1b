package co.solmetro.android.ui.user.workhistory.companysearch;

import co.solmetro.android.arch.ViewContract;

/**
 * The work-history company search: a search field above the companies found.
 */
public interface CompanySearchView extends ViewContract {
    void initContent();
}

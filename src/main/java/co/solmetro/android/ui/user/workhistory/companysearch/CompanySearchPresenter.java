package co.solmetro.android.ui.user.workhistory.companysearch;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.core.api.feature.company.profile.Company;

/**
 * The company search's output: the query, the next page of results, the tapped company and back.
 */
public interface CompanySearchPresenter extends BindingOutput {
    void onQueryChanged(String query);

    void loadMore();

    void onCompanyClicked(Company company);

    void onBackClicked();
}

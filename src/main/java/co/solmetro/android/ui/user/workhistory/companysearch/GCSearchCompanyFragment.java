/*
 * Sets up the company search screen: a results list whose row taps and end-of-list callback report
 * to the presenter, and a search field whose full text goes to the presenter after each edit. The
 * back button also defers to the presenter, so this fragment holds no search results or query of
 * its own.
 */
package co.solmetro.android.ui.user.workhistory.companysearch;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.solmetro.android.arch.binding.GCBaseBindingViewFragment;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.android.ui.databinding.FragmentWorkHistorySearchCompanyBinding;
import co.solmetro.android.ui.util.SimpleTextWatcher;
import co.solmetro.android.ui.view.ListItemDecoration;
import co.solmetro.lib.quiz.start.DrawableRes;

public class GCSearchCompanyFragment extends GCBaseBindingViewFragment<CompanySearchPresenter, FragmentWorkHistorySearchCompanyBinding>
    implements CompanySearchView {

    private CompanyAdapter companyAdapter;
    private TextWatcher searchWatcher;

    @Override
    protected FragmentWorkHistorySearchCompanyBinding inflateContent(LayoutInflater layoutInflater, ViewGroup container) {
        return FragmentWorkHistorySearchCompanyBinding.inflate(layoutInflater);
    }

    @Override
    public void initContent() {
        Context context = getContext();
        binding.resultsRecycler.addItemDecoration(new ListItemDecoration(context, DrawableRes.decorator_searched_company_item));
        binding.resultsRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Each tapped row passes its company straight to the presenter.
        companyAdapter = new CompanyAdapter(context, company -> {
            output.onCompanyClicked(company);
        });
        companyAdapter.setOnLoadMoreListener( () -> {
            // The call carries no offset, so where the next page starts is left to the presenter.
            output.loadMore();
        });
        binding.resultsRecycler.setAdapter(companyAdapter);
        searchWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                output.onQueryChanged(editable.toString());
            }
        };
        binding.searchView.addTextWatcher(searchWatcher);
        ViewUtils.setClickListener(binding.backButton, view -> output.onBackClicked());
        setApplyInsets(false);
    }
}

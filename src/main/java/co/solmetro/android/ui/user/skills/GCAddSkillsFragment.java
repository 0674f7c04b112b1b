/*
 * Builds the add-skills screen: a search field, a list of skills already chosen and a paged list
 * of skills to pick, with every user action forwarded to the presenter held in output. initContent
 * creates both adapters first and then wires the views, because each recycler view is handed an
 * adapter field that must already exist. Each edit sends the current text to the presenter, and
 * scrolling the outer scroll view to its bottom asks the skills adapter's pagination for the next
 * page. Pull-to-refresh hands off to the presenter, and reset stops the spinner.
 */
package co.solmetro.android.ui.user.skills;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.solmetro.android.arch.binding.GCBaseBindingViewFragment;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.android.ui.databinding.FragmentAddSkillsBinding;
import co.solmetro.android.ui.util.SimpleTextWatcher;
import co.solmetro.android.ui.view.ListItemDecoration;
import co.solmetro.lib.quiz.start.ColorRes;
import co.solmetro.lib.quiz.start.DrawableRes;
import co.solmetro.lib.quiz.start.StringRes;

public class GCAddSkillsFragment extends GCBaseBindingViewFragment<AddSkillsPresenter, FragmentAddSkillsBinding>
        implements AddSkillsView {

    private SelectedSkillsAdapter selectedSkillsAdapter;
    private SkillsAdapter skillsAdapter;

    private void setupScrollListener() {
        // loads the next page once the list is scrolled down to its end
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, x, y, oldX, oldY) -> {
            // The last child's measured height minus the viewport height is the largest reachable
            // y. For a 2000 px child in an 800 px view, the next page loads once y reaches 1200.
            // The y>oldY check limits this to downward scrolls, and the null check covers a scroll
            // view with no children.
            if (view.getChildAt(view.getChildCount() - 1) !=null
                && y>= view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight()
                && y>oldY) {
                skillsAdapter.getPagination().loadNextPage();
            }
        });
    }

    private void setupSearchView() {
        binding.searchView.setCallback(query -> true);
        binding.searchView.setSearchHint(getString(StringRes.skills_hint));
        binding.searchView.addTextWatcher( new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Receives the whole current text after each edit, so the presenter always
                // searches on the full query.
                output.onQueryChanged(editable.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change before afterTextChanged, so the presenter can react while
                // the user is still typing.
                output.onQueryEditing();
            }
        });
    }

    private void setupSkillsAdapter() {
        skillsAdapter = new SkillsAdapter(getContext(), output);
        // The adapter's own offset is passed, so each load continues from where the list already
        // ends.
        skillsAdapter.setOnLoadMoreListener(() -> output.loadSkills(false,false,true,skillsAdapter.getOffset()));
    }

    private void setupSkillsRecyclerView() {
        binding.skillsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.skillsRecycler.addItemDecoration(new ListItemDecoration(getContext(), DrawableRes.decorator_item));
        binding.skillsRecycler.setAdapter(skillsAdapter);
    }

    private void setupSelectedAdapter() {
        selectedSkillsAdapter = new SelectedSkillsAdapter(output);
    }

    private void setupSelectedRecyclerView() {
        // setHasFixedSize tells the recycler that its size does not depend on the adapter
        // contents, so item changes do not relayout the list's bounds.
        binding.selectedRecycler.setHasFixedSize(true);
        binding.selectedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.selectedRecycler.addItemDecoration(new ListItemDecoration(getContext(), DrawableRes.decorator_item));
        binding.selectedRecycler.setAdapter(selectedSkillsAdapter);
    }

    private void setupRefresh() {
        binding.refreshLayout.setColorSchemeResources(ColorRes.good_co_blue);
        // Refresh is handled by the presenter; reset() later clears the spinner.
        binding.refreshLayout.setOnRefreshListener(output::onRefresh);
    }

    private void setupViews() {
        setupBackButtons();
        setupSelectedRecyclerView();
        setupSkillsRecyclerView();
        setupSearchView();
        setupScrollListener();
        setupRefresh();
    }

    private void initAdapters() {
        setupSelectedAdapter();
        setupSkillsAdapter();
    }

    private void setupBackButtons() {
        ViewUtils.setClickListener(binding.backButton, output::onBackClicked);
        ViewUtils.setClickListener(binding.closeButton, output::onCloseClicked);
    }

    @Override
    protected FragmentAddSkillsBinding inflateContent(LayoutInflater layoutInflater, ViewGroup container) {
        return FragmentAddSkillsBinding.inflate(layoutInflater);
    }

    @Override
    public void initContent() {
        // The adapters must exist before setupViews attaches them to the recycler views. Reversing
        // the order would set null adapters.
        initAdapters();
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.skillsRecycler.onResumed();
    }

    @Override
    public void reset() {
        super.reset();
        // Clears the pull-to-refresh spinner on top of the base reset, so a finished or failed
        // refresh does not leave it spinning.
        binding.refreshLayout.setRefreshing(false);
    }
}

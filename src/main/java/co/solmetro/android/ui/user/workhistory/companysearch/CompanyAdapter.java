/*
 * Lists companies by name, reporting taps to the click listener and using the binding of the last
 * row as the signal to load more; without a load-more listener there is no paging.
 */
package co.solmetro.android.ui.user.workhistory.companysearch;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.solmetro.android.core.api.feature.company.profile.Company;

import java.util.ArrayList;
import java.util.List;

/**
 * The companies found, one name a row: a tap hands the company to the listener, and showing the
 * last row asks the load-more listener for more.
 */
public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.ViewHolder> {

    public interface OnCompanyClickListener {
        void onCompanyClicked(Company company);
    }

    private final Context context;
    private final OnCompanyClickListener listener;
    private final List<Company> items = new ArrayList<>();
    /**
     * Null until set; while null, the last row triggers nothing.
     */
    private Runnable onLoadMoreListener;

    public CompanyAdapter(Context context, OnCompanyClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setOnLoadMoreListener(Runnable onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Company company = items.get(position);
        // The name comes from the company's attributes, so each company needs non-null attributes.
        holder.row.setText(company.getAttributes().getName());
        holder.row.setOnClickListener(view -> listener.onCompanyClicked(company));
        // Fires each time the last position is bound, not once per page: with 20 companies binding
        // position 19 calls it, and scrolling back to that row calls it again; an empty list binds
        // nothing, so it never fires.
        if (position == items.size() - 1 && onLoadMoreListener != null) {
            onLoadMoreListener.run();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView row;

        ViewHolder(TextView row) {
            super(row);
            this.row = row;
        }
    }
}

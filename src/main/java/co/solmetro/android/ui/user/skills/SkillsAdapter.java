package co.solmetro.android.ui.user.skills;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.solmetro.android.core.api.model.response.Skill;

import java.util.ArrayList;
import java.util.List;

/**
 * The skills found for the query, one name a row; a tap hands the skill to the presenter, and
 * the pagination asks the load-more listener for the page after the skills shown.
 */
public class SkillsAdapter extends RecyclerView.Adapter<SkillsAdapter.ViewHolder> {

    /** Loads the next page through the adapter's load-more listener. */
    public class Pagination {
        public void loadNextPage() {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.run();
            }
        }
    }

    private final Context context;
    private final AddSkillsPresenter presenter;
    private final Pagination pagination = new Pagination();
    private final List<Skill> items = new ArrayList<>();
    private Runnable onLoadMoreListener;

    public SkillsAdapter(Context context, AddSkillsPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void setOnLoadMoreListener(Runnable onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public Pagination getPagination() {
        return pagination;
    }

    /** The count of skills shown, where the next page starts. */
    public int getOffset() {
        return items.size();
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
        Skill skill = items.get(position);
        holder.row.setText(skill.getName());
        holder.row.setOnClickListener(view -> presenter.onSkillSelected(skill));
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

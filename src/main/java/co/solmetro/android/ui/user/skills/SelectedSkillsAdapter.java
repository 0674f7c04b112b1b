/*
 * Shows skills as plain rows of names whose taps go to the presenter's onSkillRemoved; the adapter
 * reads only its own list, and rows are created from the parent's context.
 */
package co.solmetro.android.ui.user.skills;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.solmetro.android.core.api.model.response.Skill;

import java.util.ArrayList;
import java.util.List;

/**
 * The skills chosen so far, one name a row; a tap hands the skill to the presenter to drop.
 */
public class SelectedSkillsAdapter extends RecyclerView.Adapter<SelectedSkillsAdapter.ViewHolder> {

    private final AddSkillsPresenter presenter;
    /**
     * Read by binding and counting only; positions index straight into it.
     */
    private final List<Skill> items = new ArrayList<>();

    public SelectedSkillsAdapter(AddSkillsPresenter presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row takes its context from the parent RecyclerView, as the adapter is given none.
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Skill skill = items.get(position);
        holder.row.setText(skill.getName());
        // The listener is reset on each bind, so a recycled row reports the skill now at its
        // position, not the one it showed before.
        holder.row.setOnClickListener(view -> presenter.onSkillRemoved(skill));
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

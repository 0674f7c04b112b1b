/*
 * Lists share targets as text cells with the app icon drawn above the label; the list is cleared
 * and appended to from outside, and each bound cell's click passes its own target to the listener.
 */
package co.solmetro.android.ui.share.target;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The sharing sheet's apps: each cell shows the app's icon above its name, and a tap hands the
 * target to the listener.
 */
public class ShareTargetAdapter extends RecyclerView.Adapter<ShareTargetAdapter.ViewHolder> {

    public interface OnShareTargetClickListener {
        void onShareTargetClicked(ShareTarget target);
    }

    private final Context context;
    private final OnShareTargetClickListener listener;
    /**
     * Owned by the adapter: addItems copies the targets in, so later changes to the caller's list
     * are not seen.
     */
    private final List<ShareTarget> items = new ArrayList<>();

    public ShareTargetAdapter(Context context, OnShareTargetClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void clearItems() {
        items.clear();
        // Clearing changes every position, so the whole set is reported changed.
        notifyDataSetChanged();
    }

    public void addItems(List<ShareTarget> targets) {
        // start is taken before adding so the insert is reported at the old end: 3 items plus 2
        // targets reports positions 3 and 4.
        int start = items.size();
        items.addAll(targets);
        notifyItemRangeInserted(start, targets.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareTarget target = items.get(position);
        holder.cell.setText(target.getLabel());
        // Only the top drawable is set, so the icon sits above the text at its intrinsic size.
        holder.cell.setCompoundDrawablesWithIntrinsicBounds(null, target.getIcon(), null, null);
        holder.cell.setOnClickListener(view -> listener.onShareTargetClicked(target));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView cell;

        ViewHolder(TextView cell) {
            super(cell);
            this.cell = cell;
        }
    }
}

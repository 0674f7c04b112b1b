package app.search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

/**
 * ViewHolder that renders a space item of the recent search section
 */
public class RecentSearchSpaceHolder extends RecyclerView.ViewHolder {

    /**
     * Inflates the view and returns inflated {@link RecentSearchSpaceHolder}.
     */
    public static RecentSearchSpaceHolder create(ViewGroup parent) {
        // Inflated with the parent's context, so the space item follows the same theme as the rest
        // of the list.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.sc_item_recent_search_space, parent, false);
        return new RecentSearchSpaceHolder(view);
    }

    public RecentSearchSpaceHolder(View itemView) {
        super(itemView);
    }
}

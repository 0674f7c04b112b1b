package app.search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

/**
 * ViewHolder that renders the header of the recent search section
 */
public class RecentSearchHeaderHolder extends RecyclerView.ViewHolder {

    /**
     * Inflates the view and returns inflated {@link RecentSearchHeaderHolder}.
     */
    public static RecentSearchHeaderHolder create(ViewGroup parent) {
        // The inflater comes from the parent's context, so the header picks up that context's
        // theme and resources.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.sc_item_recent_search_header, parent, false);
        return new RecentSearchHeaderHolder(view);
    }

    public RecentSearchHeaderHolder(View itemView) {
        super(itemView);
    }
}

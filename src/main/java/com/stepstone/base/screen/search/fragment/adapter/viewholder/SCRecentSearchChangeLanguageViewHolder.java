/*
 * Builds the recent-search list row that shows a language-change view and passes its action click
 * to a SearchItemListener. create() inflates the row layout under the parent and hands it to the
 * constructor. The constructor binds the fields with ButterKnife and then registers the click
 * listener. Each click reads the row view's current tag as an Integer and passes it to the
 * listener.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.common.view.SCLanguageChangeView;
import com.stepstone.base.screen.search.fragment.adapter.SearchItemListener;

import resources.R;

public class SCRecentSearchChangeLanguageViewHolder
        extends RecyclerView.ViewHolder {

    @BindView(com.stepstone.base.R.id.sc_item_recent_search_change_language_view)
    public SCLanguageChangeView languageChangeView;

    public SCRecentSearchChangeLanguageViewHolder(
            View view,
            SearchItemListener listener
    ) {
        super(view);
        // Binding must come before the listener setup below, because languageChangeView stays null
        // until ButterKnife fills it.
        ButterKnife.bind(
                this,
                view
        );

        this.languageChangeView.setOnActionClickListener(new SCLanguageChangeView.OnActionClickListener() {
            @Override
            public void onActionClick() {
                // The tag is read at click time, not at construction, so it reflects whatever
                // Integer the adapter last stored on this row view. A tag of another type makes
                // the cast throw ClassCastException.
                listener.onChangeLanguageClick(
                        (Integer) view.getTag()
                );
            }
        });
    }

    public static SCRecentSearchChangeLanguageViewHolder create(
            ViewGroup parent,
            SearchItemListener listener
    ) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // passed only so the layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.sc_item_recent_search_change_language,
                        parent,
                        false
                );

        return new SCRecentSearchChangeLanguageViewHolder(
                view,
                listener
        );
    }
}

/*
 * Base adapter for lists that grow at the end, a page at a time. Subclasses create and bind their
 * own rows; this class owns the footer rows. When the AutoLoader built in the constructor calls
 * back, loadMore appends a LoadingFooter and notifies the LoadMoreListener, and the footer stays
 * last in items until removeLoadingFooter or dismissLoadingFooter takes it away. View types 1 and
 * 2 are held for the loading and empty footers. Every other item reports type 0, which
 * onCreateViewHolder passes on to createItemViewHolder.
 */
package co.solmetro.android.core.view.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.solmetro.lib.quiz.start.LayoutRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public abstract class GCEndlessRecyclerViewAdapter<DVH extends RecyclerView.ViewHolder, T extends general.adapter.core.list.model.ListItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final LayoutInflater inflater;
    protected final ArrayList<general.adapter.core.list.model.ListItem> items = new ArrayList<>();
    private final boolean vertical;
    private int page = 1;
    private boolean loading = false;
    private AutoLoader autoLoader;
    private LoadMoreListener loadMoreListener;

    /**
     * Only the last item is checked, so a footer anywhere else is not counted; an empty list
     * answers false.
     */
    private boolean hasLoadingFooter() {
        if (items != null && items.size() > 0) {
            return items.get(items.size() - 1) instanceof LoadingFooter;
        }

        return false;
    }

    private void loadMore() {
        // While the footer is still last, repeated callbacks add no second footer and do not call
        // the listener again; with no listener set nothing happens.
        if (loadMoreListener != null && !loading && !hasLoadingFooter()) {
            // The footer is added before the listener runs, so it is already in place when
            // onLoadMore starts the next fetch.
            addItems(new LoadingFooter());
            loadMoreListener.onLoadMore();
        }
    }

    public abstract void bindItem(DVH holder, T value, int position);

    public abstract DVH createItemViewHolder(ViewGroup parent, int viewType);

    public GCEndlessRecyclerViewAdapter(Context context) {
        this(context, true);
    }

    public GCEndlessRecyclerViewAdapter(Context context, boolean vertical) {
        inflater = LayoutInflater.from(context);
        this.vertical = vertical;
        // The loader gets the same orientation as the layouts; its callback goes through loadMore
        // so the footer guard always applies.
        autoLoader = new AutoLoader(vertical, false) {
            @Override
            public void onLoadMore() {
                GCEndlessRecyclerViewAdapter.this.loadMore();
            }
        };
    }

    public AutoLoader getAutoLoader() {
        return autoLoader;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public int getPage() {
        return page;
    }

    public void dismissLoadingFooter() {
        removeLoadingFooter();
    }

    public void removeLoadingFooter() {
        if (hasLoadingFooter()) {
            // The index is taken before removal so notifyItemRemoved gets the footer's old
            // position: with 21 items, index 20 is removed and reported.
            final int position = items.size() - 1;
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    private <T extends general.adapter.core.list.model.ListItem> void addItems(T... ts) {
        insertItems(Arrays.asList(ts));
    }

    private void insertItems(List<? extends general.adapter.core.list.model.ListItem> ts) {
        // New rows start at the old size: 20 items plus one footer reports the range starting at
        // 20, count 1.
        final int position = items.size();
        items.addAll(ts);
        notifyItemRangeInserted(position, ts.size());
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    static class LoadingFooter implements general.adapter.core.list.model.ListItem {
    }

    static class EmptyFooter implements general.adapter.core.list.model.ListItem {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // These type numbers must match the ones tested in onCreateViewHolder.
        if (items.get(position) instanceof LoadingFooter) {
            return 1;
        }

        if (items.get(position) instanceof EmptyFooter) {
            return 2;
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Footer items have nothing to bind
        final general.adapter.core.list.model.ListItem item = items.get(position);
        if (item instanceof LoadingFooter || item instanceof EmptyFooter) {
            return;
        }

        // Both casts are unchecked: every non-footer item must be a T, and its holder must come
        // from createItemViewHolder.
        bindItem((DVH) holder, (T) items.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // The loading footer layout follows the orientation given to the constructor.
            final View view = inflater.inflate(vertical ? LayoutRes.loading_footer_item_vertical : LayoutRes.loading_footer_item_horizontal, parent, false);
            return new LoadingFooterViewHolder(view);
        } else if (viewType == 2) {
            final View itemView = inflater.inflate(LayoutRes.empty_footer_item, parent, false);
            return new EmptyFooterViewHolder(itemView);
        } else {
            return createItemViewHolder(parent, viewType);
        }
    }

    class LoadingFooterViewHolder extends RecyclerView.ViewHolder {
        public LoadingFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class EmptyFooterViewHolder extends RecyclerView.ViewHolder {
        EmptyFooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}

package ui.expandable;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.sections.SectionedAdapter;

import java.util.List;

/**
 * Adapter base for group and child items. The flat adapter methods are not used; binding goes
 * through the group and child methods.
 *
 * @param <GVH> the viewholder which represents a group item
 * @param <CVH> the viewholder which represents a child item
 */
public abstract class ExpandableAdapter<GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
    SectionedAdapter<GVH, CVH> {

    /**
     * Provide the item view type for a group, if you want different view types, defaults to 0
     *
     * @param group the group index
     * @return the view type for the group
     */
    @Override
    public int getGroupItemViewType(int group) {
        return 0;
    }

    /**
     * Tells whether a group can be expanded. By default, if not overridden, all groups can be
     * expanded.
     *
     * @param group    the group index
     * @return false keeps the group from expanding
     */
    public boolean canExpandGroup(int group, boolean expanded) {
        return true;
    }

    /**
     * Tells whether a group can be collapsed. By default, if not overridden, all groups can be
     * collapsed.
     *
     * @param group    the group index
     * @return false keeps the group from collapsing
     */
    public boolean canCollapseGroup(int group, boolean expanded) {
        return true;
    }

    /**
     * The flat adapter always reports zero items, no stable ids and view type 0. These are final
     * so no subclass can route data through the flat path; the group and child methods carry it
     * instead.
     */
    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final long getItemId(int position) {
        return RecyclerView.NO_ID;
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    /**
     * Binds data to a group viewholder; the payloads are ignored by default
     *
     * @param holder     the group viewholder
     * @param group      the group index
     * @param flatGroupPosition the position of the group in a flattened hierarchical collection of
     *                   items
     * @param payloads   updates for the group
     */
    @Override
    public void onBindGroupViewHolderWithPayloads(GVH holder, int group,
                                                  int flatGroupPosition,
                                                  List<Object> payloads) {
        // Payloads are dropped here, so every bind is a full rebind unless a subclass overrides
        // this.
        onBindGroupViewHolder(holder, group, flatGroupPosition);
    }

    /**
     * Provide the item view type for a child, if you want different view types, defaults to 0
     *
     * @param group the index of the parent group
     * @param child     the index of the child in the group
     * @return the view type for the child
     */
    @Override
    public int getChildItemViewType(int group, int child) {
        return 0;
    }

    /**
     * The hook decides only through canExpandGroup, passing fromUser as its second argument; the
     * payload is ignored.
     */
    @Override
    public boolean onHookGroupExpand(int group, boolean fromUser, Object payload) {
        return canExpandGroup(group, fromUser);
    }

    /**
     * Flat binding does nothing; data reaches holders only through the group and child bind
     * methods.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Any direct call fails fast rather than handing back a holder nobody binds.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * Binds data to a child view holder; the payloads are ignored by default
     *
     * @param holder            the child view holder
     * @param group             the index of the parent group
     * @param child             the index of the child in the group
     * @param flatPosition the position of the child in a flattened hierarchical collection of items
     * @param payloads          list of updates for the child
     */
    @Override
    public void onBindChildViewHolderWithPayloads(CVH holder, int group, int child,
                                                  int flatPosition, List<Object> payloads) {
        // Payloads are dropped, as for groups.
        onBindChildViewHolder(holder, group, child, flatPosition);
    }

    /**
     * Same as the expand hook: canCollapseGroup gets fromUser as its second argument and the
     * payload is ignored.
     */
    @Override
    public boolean onHookGroupCollapse(int group, boolean fromUser, Object payload) {
        return canCollapseGroup(group, fromUser);
    }

    /**
     * Defaults to false, separately from canExpandGroup's default of true; overriding one leaves
     * the other unchanged.
     */
    @Override
    public boolean isGroupExpandable(int group) {
        return false;
    }
}

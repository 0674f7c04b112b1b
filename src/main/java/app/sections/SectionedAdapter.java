/*
 * Declares what a two-level list adapter must supply for its groups and their children: counts,
 * view types, ids, and creation and binding of view holders. It also declares hooks for expand,
 * collapse and move that return a boolean. The type parameters GVH and CVH fix the
 * RecyclerView.ViewHolder subtypes for groups and children, so group methods take a GVH and child
 * methods take a CVH.
 */
package app.sections;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface SectionedAdapter<GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder> {
    int getGroupCount();
    int getChildCount(int groupPosition);
    boolean isGroupExpandable(int groupPosition);

    int getGroupItemViewType(int groupPosition);
    int getChildItemViewType(int groupPosition, int childPosition);

    long getGroupItemId(int groupPosition);
    long getChildItemId(int groupPosition, int childPosition);

    boolean onHookGroupExpand(int groupPosition, boolean fromUser, Object payload);
    boolean onHookGroupCollapse(int groupPosition, boolean fromUser, Object payload);
    boolean onHookGroupMove(GVH holder, int groupId, int fromPosition, int toPosition, boolean fromUser);

    GVH onCreateGroupViewHolder(ViewGroup parent, int groupType);
    CVH onCreateChildViewHolder(ViewGroup parent, int childType);

    /**
     * Argument order differs between levels. Group binding takes position before groupPosition,
     * while child binding takes groupPosition and childPosition first and position last.
     */
    void onBindGroupViewHolder(GVH holder, int position, int groupPosition);
    void onBindGroupViewHolderWithPayloads(GVH holder, int position, int groupPosition, List<Object> payloads);

    /**
     * The payload variants add a List<Object> after the same leading arguments as their plain
     * counterparts.
     */
    void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition, int position);
    void onBindChildViewHolderWithPayloads(CVH holder, int groupPosition, int childPosition, int position, List<Object> payloads);
}

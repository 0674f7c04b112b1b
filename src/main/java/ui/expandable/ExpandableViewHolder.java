/*
 * Gives each expandable holder its own position slot. setPosition writes the value into a
 * PositionState and getTrackedPosition reads it back, apart from RecyclerView's own adapter and
 * layout positions.
 */
package ui.expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sections.PositionHolder;
import app.sections.PositionState;

/**
 * Base implementation for expandable viewholders, keeping the tracked position in a
 * {@link PositionState}.
 */
public abstract class ExpandableViewHolder extends RecyclerView.ViewHolder implements
    PositionHolder {

    /**
     * Created with the holder and never replaced, so every write lands in the same object.
     */
    private final PositionState positionState = new PositionState();

    public ExpandableViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setPosition(int position) {
        positionState.setPosition(position);
    }

    @Override
    public int getTrackedPosition() {
        return positionState.getPosition();
    }
}

/*
 * Base for a horizontal bottom-navigation bar. The subclass supplies the layout, the default item
 * and the visual reaction to a selection. Each constructor inflates the subclass layout into this
 * view and then lets the subclass bind its children. setSelectedItem tracks the current index,
 * fires the select listener for a new index or the reselect listener for the same one, and always
 * ends by calling onItemSelected. The index is saved to a Bundle and restored from it across
 * instance-state cycles.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import common.base.core.util.functions.ValueListener;

public abstract class GCBaseBottomNavigation extends LinearLayout {


    /**
     * -1 means nothing is selected yet, so the first setSelectedItem call with any index from zero
     * up counts as a new selection.
     */
    protected int selectedItem = -1;
    private ValueListener<Integer> selectAction;
    private ValueListener<Integer> reSelectAction;

    public GCBaseBottomNavigation(Context context) {
        super(context);
        inflateLayout(context);
    }

    public GCBaseBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public GCBaseBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public GCBaseBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context);
    }

    /**
     * Runs inside this class's constructors, so a subclass's own field initializers have not run
     * yet when getViewToInflate and initViews are called.
     */
    private void inflateLayout(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        int layoutId = getViewToInflate();
        // Zero is never a valid resource id, so a subclass returning it fails fast here instead of
        // inflating nothing.
        if (layoutId == 0) {
            throw new IllegalStateException("Please provide layout for BottomNavigation in getViewToInflate()");
        }
        LayoutInflater.from(context).inflate(layoutId, this);
        initViews(context);
    }

    protected abstract int getViewToInflate();
    protected abstract int getDefaultItem();
    protected abstract void initViews(Context context);
    public abstract void onItemSelected(int position);

    public int getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Falls back to getDefaultItem when the bundle holds no saved index.
            onItemSelected(bundle.getInt("selectedItem", getDefaultItem()));
            // The wrapped parent state is unwrapped so the superclass gets the Parcelable it
            // produced; a state that is not a Bundle is passed through untouched.
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putInt("selectedItem", selectedItem);
        return bundle;
    }

    public void setReSelectAction(ValueListener<Integer> reSelectAction) {
        this.reSelectAction = reSelectAction;
    }

    public void setSelectAction(ValueListener<Integer> selectAction) {
        this.selectAction = selectAction;
    }

    public void setSelectedItem(int i) {
        // Example: with selectedItem 2, calling with 3 stores 3 and fires selectAction(3), while
        // calling with 2 fires reSelectAction(2) instead.
        if(i!=selectedItem){
            selectedItem = i;
            if(selectAction!=null){
                selectAction.onValue(selectedItem);
            }
        }else{
            if(reSelectAction!=null){
                reSelectAction.onValue(selectedItem);
            }
        }
        onItemSelected(selectedItem);
    }
}

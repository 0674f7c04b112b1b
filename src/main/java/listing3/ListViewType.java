/*
 * Associates each filter list layout with an integer view type id. Each constant builds its own
 * view holder for a parent ViewGroup and reports how many rows a FilterSection takes.
 */
package listing3;

import android.view.ViewGroup;

import com.stepstone.base.db.model.FilterSection;

import app.filters.ui.DoubleSpinnerFilterViewHolder;
import filters.BaseFilterViewHolder;
import filters.MultiChoiceViewHolder;
import filters.SingleChoiceViewHolder;

public enum ListViewType
{
    LIST_MULTI(0)
    {
        @Override
        public BaseFilterViewHolder createViewHolder(final ViewGroup parent)
        {
            return MultiChoiceViewHolder.create(parent);
        }
    },
    LIST_SINGLE(1)
    {
        @Override
        public BaseFilterViewHolder createViewHolder(final ViewGroup parent)
        {
            return SingleChoiceViewHolder.create(parent);
        }
    },
    PICKER_DOUBLE(2)
    {
        @Override
        public BaseFilterViewHolder createViewHolder(final ViewGroup parent)
        {
            return DoubleSpinnerFilterViewHolder.create(parent);
        }

        // The double picker occupies a single row however many root items the section has.
        @Override
        public int getItemCount(final FilterSection filterSection)
        {
            return 1;
        }
    };

    private final int viewTypeId;

    ListViewType(final int viewTypeId){
        this.viewTypeId = viewTypeId;
    }

    public int getViewTypeId() {
        return viewTypeId;
    }

    public abstract BaseFilterViewHolder createViewHolder(ViewGroup parent);

    /**
     * Reverses getViewTypeId, so the cases must match the ids passed to the constructors. Any
     * other id throws IllegalArgumentException.
     */
    public static ListViewType fromViewTypeId(int id) {
        switch (id) {
            case 0: return LIST_MULTI;
            case 1: return LIST_SINGLE;
            case 2: return PICKER_DOUBLE;
            default:
                throw new IllegalArgumentException("Unsupported viewTypeId: " + id);
        }
    }

    /**
     * By default a section shows one row per root item, so a section with no root items yields
     * zero.
     */
    public int getItemCount(FilterSection filterSection) {
        return filterSection.getRootItems().size();
    }
}

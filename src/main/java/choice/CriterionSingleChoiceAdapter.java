/*
 * Binds CriterionEntry items into a single-choice list. It keeps SingleChoiceAdapter's binding and
 * then labels each row with the item's title.
 */
package choice;

import android.content.Context;

import com.stepstone.base.common.adapter.ItemHolder;
import com.stepstone.base.common.adapter.SingleChoiceAdapter;
import com.stepstone.base.common.component.SingleChoiceItem;
import com.stepstone.base.db.model.CriterionEntry;

public class CriterionSingleChoiceAdapter extends SingleChoiceAdapter<CriterionEntry> {
  public CriterionSingleChoiceAdapter(CriterionEntry mCriterion) {
    super(mCriterion);
  }

  @Override
  protected void bindItem(ItemHolder<SingleChoiceItem> holder, CriterionEntry item, Context context,
      int position) {
    // The super call comes before setName, so the title is the last name written to the view.
    super.bindItem(holder, item, context, position);
    holder.view.setName(item.getTitle());
  }
}

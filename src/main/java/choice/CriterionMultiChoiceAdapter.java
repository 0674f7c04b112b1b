/*
 * Binds CriterionEntry items into a multi-choice list. It reuses MultiChoiceAdapter's binding and
 * then sets each row's name from the item's title.
 */
package choice;

import android.content.Context;

import com.stepstone.base.common.adapter.ItemHolder;
import com.stepstone.base.common.adapter.MultiChoiceAdapter;
import com.stepstone.base.common.component.MultiChoiceItem;
import com.stepstone.base.db.model.CriterionEntry;

public class CriterionMultiChoiceAdapter extends MultiChoiceAdapter<CriterionEntry> {
  public CriterionMultiChoiceAdapter(CriterionEntry mCriterion) {
    super(mCriterion);
  }

  @Override
  protected void bindItem(ItemHolder<MultiChoiceItem> holder, CriterionEntry item, Context context,
      int position) {
    // The base binding runs first, so if it sets a name, the title written next replaces it.
    super.bindItem(holder, item, context, position);
    holder.view.setName(item.getTitle());
  }
}

/*
 * Lets the data binding library find a binding for this module's single layout. getDataBinder
 * turns a layout id into a FragmentContainerBindingImpl, and getLayoutId turns a root view tag
 * back into the layout id. collectDependencies adds the base adapters mapper to the list of
 * mappers this one depends on.
 */
package co.solmetro.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.solmetro.core.binding.databinding.FragmentContainerBindingImpl;
import co.solmetro.lib.quiz.start.LayoutRes;

import app.resources.BR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout ids of the quiz library's binding module to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kept above zero, because layoutIds.get answers 0 for a layout id it does not hold.
   */
  private static final int LAYOUT_FRAGMENTCONTAINER = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LayoutRes.fragment_container, LAYOUT_FRAGMENTCONTAINER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout id that is not in layoutIds reads as 0, skips this block and falls through to the
    // null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_FRAGMENTCONTAINER) {
        // The root view's tag must name this layout; a view with any other tag fails here instead
        // of being bound to the wrong class.
        if ("layout/fragment_container_0".equals(tag)) {
          return new FragmentContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // None of this module's layouts are merge layouts.
    return null;
  }

  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

  static {
    layoutIdsByTag.put("layout/fragment_container_0", LayoutRes.fragment_container);
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
    // A null tag or an unknown tag gives 0.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The module's layouts have no variables.
    return localId == BR._all ? "_all" : null;
  }
}

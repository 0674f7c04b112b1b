/*
 * Wraps the component_fake_input layout, a LinearLayout root with one required text view, so
 * callers reach both directly. inflate builds the tree and passes it to bind, which finds the text
 * view or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stepstone.base.R;

/**
 * View binding for the component_fake_input layout.
 */
@SuppressWarnings("all")
public final class FakeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputText;

  private FakeInputBinding(@NonNull LinearLayout rootView, @NonNull TextView inputText) {
    this.rootView = rootView;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; attached only when asked to.
    View root = inflater.inflate(R.layout.component_fake_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeInputBinding bind(@NonNull View rootView) {
    int id;
    // break leaves the labeled block, skipping the return, with id left at the text view's id for
    // the message.
    missingId: {
      id = R.id.fake_input_text;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FakeInputBinding((LinearLayout) rootView, inputText);
    }
    // A null from any lookup ends here and throws, naming the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

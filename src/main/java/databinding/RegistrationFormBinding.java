/*
 * Gives typed access to the registration_form layout: a root LinearLayout, three
 * SelfValidatingTextInputLayouts each with its TextInputEditText for e-mail, first name and last
 * name, the textLegal view and the confirm button. inflate builds the layout detached, adds it to
 * parent only when attachToParent is true, and hands the root to bind; bind can also wrap a view
 * inflated elsewhere. bind checks all eight views in declaration order and stops at the first
 * missing one with a NullPointerException naming it. Every field is final, so the references never
 * change after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * View binding for the registration_form layout, the old registration form: e-mail, first and last name fields, the legal text and the confirm button.
 */
@SuppressWarnings("all")
public final class RegistrationFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelfValidatingTextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText emailInputEditText;

  @NonNull
  public final SelfValidatingTextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText firstNameInputEditText;

  @NonNull
  public final SelfValidatingTextInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameInputEditText;

  @NonNull
  public final TextView textLegal;

  @NonNull
  public final MaterialButton confirmButton;

  private RegistrationFormBinding(@NonNull LinearLayout rootView, @NonNull SelfValidatingTextInputLayout emailInputLayout, @NonNull TextInputEditText emailInputEditText, @NonNull SelfValidatingTextInputLayout firstNameInputLayout, @NonNull TextInputEditText firstNameInputEditText, @NonNull SelfValidatingTextInputLayout lastNameInputLayout, @NonNull TextInputEditText lastNameInputEditText, @NonNull TextView textLegal, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.emailInputLayout = emailInputLayout;
    this.emailInputEditText = emailInputEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.firstNameInputEditText = firstNameInputEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.lastNameInputEditText = lastNameInputEditText;
    this.textLegal = textLegal;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is left to place the returned
    // root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false makes the inflater create layout params for that
    // parent without attaching the view yet.
    View root = inflater.inflate(R.layout.registration_form, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is then called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFormBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so when a lookup fails it still holds that view's id for
    // the message.
    int id;
    // Every break jumps past the return to the throw after this block; the order of lookups
    // decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.emailInputLayout;
      // findChildViewById searches all the root's descendants, so the fields need not be direct
      // children of the LinearLayout.
      SelfValidatingTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailInputEditText;
      TextInputEditText emailInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailInputEditText == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      SelfValidatingTextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameInputEditText;
      TextInputEditText firstNameInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputEditText == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      SelfValidatingTextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameInputEditText;
      TextInputEditText lastNameInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputEditText == null) {
        break missingId;
      }

      id = R.id.textLegal;
      // Declared as a plain TextView, so any TextView subclass in the layout satisfies this
      // lookup.
      TextView textLegal = ViewBindings.findChildViewById(rootView, id);
      if (textLegal == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new RegistrationFormBinding((LinearLayout) rootView, emailInputLayout, emailInputEditText, firstNameInputLayout, firstNameInputEditText, lastNameInputLayout, lastNameInputEditText, textLegal, confirmButton);
    }
    // Shared failure path for all eight lookups; with id last set to textLegal's, for instance,
    // the message names textLegal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

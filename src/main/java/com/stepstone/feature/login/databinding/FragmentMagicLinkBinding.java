/*
 * Holds the magic-link screen's views, either after inflating its layout or after binding an
 * existing root. Both inflate overloads end in bind. bind looks up the four child views by id, in
 * order, and builds the binding only when all of them are found. The first missing id stops the
 * lookup and is reported by its resource name.
 */
package com.stepstone.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginInfoComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * View binding for the fragment_magic_link layout, the magic-link sent screen: its header, the mailbox button and the password section with its button.
 */
@SuppressWarnings("all")
public final class FragmentMagicLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SCLoginInfoComponent toolbar;

  @NonNull
  public final MaterialButton mailboxButton;

  @NonNull
  public final LinearLayout passwordSection;

  @NonNull
  public final MaterialButton passwordButton;

  private FragmentMagicLinkBinding(@NonNull LinearLayout rootView, @NonNull SCLoginInfoComponent toolbar, @NonNull MaterialButton mailboxButton, @NonNull LinearLayout passwordSection, @NonNull MaterialButton passwordButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.mailboxButton = mailboxButton;
    this.passwordSection = passwordSection;
    this.passwordButton = passwordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching happens
    // separately below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_magic_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id currently being looked up, so after a break it names the view that
      // was not found.
      id = R.id.toolbar;
      SCLoginInfoComponent toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mailboxButton;
      MaterialButton mailboxButton = ViewBindings.findChildViewById(rootView, id);
      if (mailboxButton == null) {
        break missingId;
      }

      id = R.id.passwordSection;
      LinearLayout passwordSection = ViewBindings.findChildViewById(rootView, id);
      if (passwordSection == null) {
        break missingId;
      }

      id = R.id.passwordButton;
      MaterialButton passwordButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordButton == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a LinearLayout fails at this point
      // with a ClassCastException.
      return new FragmentMagicLinkBinding((LinearLayout) rootView, toolbar, mailboxButton, passwordSection, passwordButton);
    }
    // getResourceName returns a package:type/name string. For example, a missing password button
    // yields "Missing required view with ID: <package>:id/passwordButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

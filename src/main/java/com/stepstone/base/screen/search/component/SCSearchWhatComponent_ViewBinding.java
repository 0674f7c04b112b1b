/*
 * Connects SCSearchWhatComponent to its views. It finds the input and its layout by ID under the
 * given root, which is the component itself in the one-argument constructor, and throws if either
 * view is missing or has the wrong type. It also routes the input's editor actions to the
 * component's onEditorAction. unbind does nothing, so the fields and the listener stay in place.
 */
package com.stepstone.base.screen.search.component;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.IdResources;

public class SCSearchWhatComponent_ViewBinding implements Unbinder {
  public SCSearchWhatComponent_ViewBinding(final SCSearchWhatComponent target) {
    this(target, target);
  }

  public SCSearchWhatComponent_ViewBinding(final SCSearchWhatComponent target, View view) {
    // field 'whatInput'
    View view1 = Utils.findRequiredView(view, IdResources.search_what_input, "field 'whatInput' and method 'onEditorAction'");
    target.whatInput = Utils.castView(view1, IdResources.search_what_input, "field 'whatInput'", TextInputEditText.class);
      ((TextView)view1).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int arg2, KeyEvent arg3) {
            // Returns the component's result, which the container decides, to report whether the
            // action was consumed.
            return target.onEditorAction(view, arg2, arg3);
        }
    });

    // field 'whatLayout'
    target.whatLayout = Utils.findRequiredViewAsType(view, IdResources.search_what_layout, "field 'whatLayout'", TextInputLayout.class);

  }


  @Override
  public void unbind() {
  }

}

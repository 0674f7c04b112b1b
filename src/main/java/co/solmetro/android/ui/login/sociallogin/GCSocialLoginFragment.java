/*
 * Base for social-login screens: it builds a SocialLoginHelper in onCreate from this fragment and
 * its output, and passes every activity result to that helper before the base class handles it.
 */
package co.solmetro.android.ui.login.sociallogin;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import co.solmetro.android.arch.binding.GCBaseBindingViewFragment;

public abstract class GCSocialLoginFragment<OUTPUT extends SocialLoginOutput, BINDING extends ViewDataBinding>
        extends GCBaseBindingViewFragment
        <OUTPUT, BINDING> implements SocialLoginView {

  private SocialLoginHelper socialLoginHelper;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    socialLoginHelper.onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onActivityResult calls this helper without a null check, so it depends on onCreate having
    // run.
    socialLoginHelper = new SocialLoginHelper(this, this.output);
  }

}

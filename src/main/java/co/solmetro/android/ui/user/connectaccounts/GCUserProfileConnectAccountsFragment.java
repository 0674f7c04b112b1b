/*
 * Connect-accounts fragment built on the social-login base. It inflates its layout through
 * DataBindingUtil into a generic ViewDataBinding. The constructor creates a presenter, an account
 * linker and an account syncer, passing this fragment to each, but the fragment keeps none of the
 * returned references. setupViews adds nothing.
 */
package co.solmetro.android.ui.user.connectaccounts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.solmetro.android.ui.login.sociallogin.GCSocialLoginFragment;
import co.solmetro.android.ui.login.sociallogin.SocialLoginOutput;
import co.solmetro.lib.quiz.start.LayoutRes;

public class GCUserProfileConnectAccountsFragment extends GCSocialLoginFragment<SocialLoginOutput.ConnectAccountsOutput, ViewDataBinding>
        implements ConnectAccountsView {

    /**
     * Layout resource used by inflateContent; it is read only there.
     */
    private int layoutId = LayoutRes.fragment_gcuser_profile_connect_acoounts;

    private boolean showGoogleAccount = true;
    private boolean showFacebookAccount = true;
    private boolean showAppleAccount = true;

    public GCUserProfileConnectAccountsFragment() {
        new ConnectAccountsPresenter(this);
        new AccountLinker(this);
        new AccountSyncer(this);
    }

    @Override
    protected ViewDataBinding inflateContent(LayoutInflater inflater, ViewGroup container) {
        // Inflation is not attached to the container, so the fragment framework adds the view
        // itself.
        return DataBindingUtil.inflate(inflater, layoutId, container, false);
    }

    @Override
    public void setupViews() {}
}

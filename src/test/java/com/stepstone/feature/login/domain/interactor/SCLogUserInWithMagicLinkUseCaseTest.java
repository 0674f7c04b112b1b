/*
 * Takes SCLogUserInWithMagicLinkUseCase from the base scope and calls loadPreviousLogin with
 * several links. The call returns either a Single of LoginResult that ends the flow, or null when
 * the link should go on to the token exchange. Whether the user is signed in comes from
 * SCSessionUtil in the same base scope.
 */
package com.stepstone.feature.login.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import app.di3.ScopeManager;
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.LoginResult;
import com.stepstone.base.util.SCSessionUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.ManifestProviders;

/** Which opened magic links go on to sign in (the check before the token is exchanged). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ManifestProviders.class)
public class SCLogUserInWithMagicLinkUseCaseTest {

    @Test
    public void onlyALinkWithATokenSignsInAUserWhoIsNotSignedIn() {
        SCLogUserInWithMagicLinkUseCase useCase = ScopeManager.INSTANCE.getFromBaseScope(SCLogUserInWithMagicLinkUseCase.class);
        Uri withToken = Uri.parse("https://www.gb/login/loginType/magicLinks?Token=abc");

        // No link at all gives the InvalidParams failure.
        assertEquals(LoginResult.Failure.InvalidParams.INSTANCE, useCase.loadPreviousLogin(null).blockingGet());
        // A link carrying "code" instead of "Token" leads nowhere and gives Idle.
        assertEquals(LoginResult.Idle.INSTANCE,
                useCase.loadPreviousLogin(Uri.parse("https://www.gb/login/loginType/magicLinks?code=abc")).blockingGet());
        // A token link for a signed-out user returns null itself, not a Single, so blockingGet is
        // not called on it.
        assertNull(useCase.loadPreviousLogin(withToken));

        // Marks the session signed in through the same base scope the use case reads from.
        ScopeManager.INSTANCE.getFromBaseScope(SCSessionUtil.class).setLoggedIn(true);
        // Once signed in, the same token link gives Idle and no longer goes on to sign in.
        assertEquals(LoginResult.Idle.INSTANCE, useCase.loadPreviousLogin(withToken).blockingGet());
    }
}

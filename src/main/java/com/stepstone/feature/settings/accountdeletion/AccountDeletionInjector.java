/*
 * Entry point that the activity component is cast to when injecting an AccountDeletionActivity.
 */
package com.stepstone.feature.settings.accountdeletion;

public interface AccountDeletionInjector {
    void inject(AccountDeletionActivity accountDeletionActivity);
}

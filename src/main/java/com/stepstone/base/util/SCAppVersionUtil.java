/*
 * Supplies the app's version name by reading the application's own PackageInfo once in the
 * constructor and returning its versionName on each call.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import repository.AppVersionProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCAppVersionUtil implements AppVersionProvider {

    private final PackageInfo packageInfo;

    @Inject
    public SCAppVersionUtil(Application application) {
        try {
            final String packageName = application.getPackageName();
            packageInfo = application.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The final field must be assigned, so a failed lookup of the app's own package is
            // rethrown unchecked and construction fails.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getVersionName() {
        return packageInfo.versionName;
    }

}

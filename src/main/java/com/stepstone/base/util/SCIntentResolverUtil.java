/*
 * Lists the activities able to handle an intent, using the PackageManager fetched once from the
 * Application in the constructor.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCIntentResolverUtil {

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    private final PackageManager packageManager;

    @Inject
    public SCIntentResolverUtil(final Application application) {
        this.packageManager = application.getPackageManager();
    }

    /**
     * The activities that can handle the intent.
     */
    public List<ResolveInfo> queryActivities(Intent intent) {
        // Flags 0 omit MATCH_DEFAULT_ONLY, so matching activities are listed whether or not they
        // declare the default category.
        return packageManager.queryIntentActivities(intent, 0);
    }
}

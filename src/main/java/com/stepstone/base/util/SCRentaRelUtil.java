package com.stepstone.base.util;

import android.app.Application;
import android.content.pm.PackageManager;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCRentaRelUtil {

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    private final PackageManager packageManager;

    @Inject
    public SCRentaRelUtil(final Application application) {
        // The package manager is captured once at construction; androidObjectsFactory is filled by
        // field injection afterwards.
        this.packageManager = application.getPackageManager();
    }
}

/*
 * Abstract Application base that keeps one static AppComponent, built by the subclass's
 * initComponent. It uses that component to wrap the base context and to force the component's
 * locale onto resources. initComponent runs in attachBaseContext and again in onCreate, and the
 * second call comes before Paper storage is initialised.
 */
package co.solmetro.android.core.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import lib.android.common.core.app.AppComponent;

import io.paperdb.Paper;

import java.util.Locale;

public abstract class GCBaseApp extends Application {

    protected static AppComponent appComponent;

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static void setAppComponent(AppComponent appComponent) {
        GCBaseApp.appComponent = appComponent;
    }

    protected abstract void initComponent(Context context);

    @Override
    protected void attachBaseContext(Context base) {
        // Must set appComponent here, since the next line dereferences it to wrap the context.
        initComponent(base);
        super.attachBaseContext(getAppComponent().wrapContext(base));
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // The null check lets resources be served before any component has been set.
        if (getAppComponent() != null) {
            Configuration configuration = resources.getConfiguration();
            Locale currentLocale = getAppComponent().getLocaleProvider().getLocale();
            if (!configuration.locale.equals(currentLocale)) {
                configuration.locale = currentLocale;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    @Override
    public void onCreate() {
        initComponent(this);
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Paper.init(this);
    }
}

package lib.android.common.core.app;

import android.content.Context;

import com.stepstone.base.core.common.os.LocaleProvider;

/**
 * The quiz library's application-wide dependencies, set by the application on GCBaseApp.
 */
public interface AppComponent {
    /** The context the application runs in, with the library's configuration (such as its locale) applied. */
    Context wrapContext(Context base);

    /** The context an activity runs in, prepared the same way. */
    Context initComponent(Context base);

    LocaleProvider getLocaleProvider();
}

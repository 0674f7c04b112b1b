package co.solmetro.android.ui.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import co.solmetro.android.ui.share.target.ShareTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed apps that take a share intent, through the package manager.
 */
public class ShareHelper {

    private final PackageManager packageManager;

    public ShareHelper(Context context) {
        this.packageManager = context.getPackageManager();
    }

    /** One target a matching activity, its intent aimed at that activity. */
    public List<ShareTarget> getShareTargets(Intent shareIntent) {
        List<ShareTarget> targets = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(shareIntent, 0)) {
            ActivityInfo activity = info.activityInfo;
            Intent intent = new Intent(shareIntent).setComponent(new ComponentName(activity.packageName, activity.name));
            targets.add(new ShareTarget(info.loadLabel(packageManager), info.loadIcon(packageManager), intent));
        }
        return targets;
    }

    /** The package the intent opens: its component's or package, else the activity it resolves to; null if none. */
    public String resolvePackageName(Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent().getPackageName();
        }
        if (intent.getPackage() != null) {
            return intent.getPackage();
        }
        ResolveInfo info = packageManager.resolveActivity(intent, 0);
        return info == null ? null : info.activityInfo.packageName;
    }

    /** The app's label; the package name itself when the app is not installed. */
    public String getAppName(String packageName) {
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return packageManager.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return packageName;
        }
    }
}

// Stand-in for the Adobe Experience Platform Mobile SDK Identity extension (com.adobe.marketing.mobile, used as a stand-in here):
// one visitor id per process, appended to URLs as the adobe_mc parameter.
package com.adobe.marketing.mobile;

import android.net.Uri;

import java.util.UUID;

public class Identity {

    private static final String ECID = Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()));

    public static void registerExtension() throws InvalidInitException {
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        callback.call(ECID);
    }

    public static void appendVisitorInfoForURL(String url, AdobeCallback<String> callback) {
        if (url == null || url.isEmpty()) {
            callback.call(url);
            return;
        }
        String visitorInfo = "MCMID=" + ECID + "|TS=" + (System.currentTimeMillis() / 1000);
        callback.call(Uri.parse(url).buildUpon().appendQueryParameter("adobe_mc", visitorInfo).build().toString());
    }
}

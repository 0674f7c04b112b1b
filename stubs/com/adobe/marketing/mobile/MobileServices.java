// Stand-in for the Adobe Mobile Services extension (com.adobe.marketing.mobile, used as a stand-in here): keeps the last install referrer.
package com.adobe.marketing.mobile;

public class MobileServices {

    private static String installReferrer;

    public static void registerExtension() throws InvalidInitException {
    }

    public static synchronized void processGooglePlayInstallReferrerUrl(String referrer) {
        installReferrer = referrer;
    }

    public static synchronized String getInstallReferrer() {
        return installReferrer;
    }
}

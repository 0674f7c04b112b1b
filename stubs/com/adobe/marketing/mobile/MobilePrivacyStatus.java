// Stand-in for the Adobe Experience Platform Mobile SDK privacy status (com.adobe.marketing.mobile, used as a stand-in here).
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN,
    OPT_OUT,
    UNKNOWN
}

// Stand-in for the Adobe Experience Platform Mobile SDK log level (com.adobe.marketing.mobile, used as a stand-in here).
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR,
    WARNING,
    DEBUG,
    VERBOSE
}

// Stand-in for the Adobe Experience Platform Mobile SDK error (com.adobe.marketing.mobile, used as a stand-in here).
package com.adobe.marketing.mobile;

public enum AdobeError {
    UNEXPECTED_ERROR,
    CALLBACK_TIMEOUT,
    EXTENSION_NOT_INITIALIZED
}

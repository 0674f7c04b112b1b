// Stand-in for the Adobe Experience Platform Mobile SDK callback with error (com.adobe.marketing.mobile, used as a stand-in here).
package com.adobe.marketing.mobile;

public interface AdobeCallbackWithError<T> extends AdobeCallback<T> {
    void fail(AdobeError error);
}

// Stand-in for the Adobe Experience Platform Mobile SDK callback (com.adobe.marketing.mobile, used as a stand-in here).
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}

// Stand-in for the Adobe Experience Platform Mobile SDK Lifecycle extension (com.adobe.marketing.mobile, used as a stand-in here).
package com.adobe.marketing.mobile;

public class Lifecycle {
    public static void registerExtension() throws InvalidInitException {
    }
}

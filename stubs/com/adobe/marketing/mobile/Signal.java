// Stand-in for the Adobe Experience Platform Mobile SDK Signal extension (com.adobe.marketing.mobile, used as a stand-in here).
package com.adobe.marketing.mobile;

public class Signal {
    public static void registerExtension() throws InvalidInitException {
    }
}

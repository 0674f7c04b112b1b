// Stand-in for the Adobe Experience Platform Mobile SDK init exception (com.adobe.marketing.mobile, used as a stand-in here).
package com.adobe.marketing.mobile;

public class InvalidInitException extends Exception {
}

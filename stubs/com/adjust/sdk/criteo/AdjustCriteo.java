// Stand-in for Adjust's Criteo plugin (com.adjust.sdk:adjust-android-criteo, not served): writes the Criteo partner parameters into Adjust events.
package com.adjust.sdk.criteo;

import android.net.Uri;

import com.adjust.sdk.AdjustEvent;

import java.util.ArrayList;
import java.util.List;

public class AdjustCriteo {

    private static String customerId;

    public static void injectCustomerIdIntoCriteoEvents(String id) {
        customerId = id;
    }

    public static void injectDeeplinkIntoEvent(AdjustEvent event, Uri uri) {
        if (uri != null) addCommon(event).addPartnerParameter("criteo_deeplink", uri.toString());
    }

    public static void injectViewProductIntoEvent(AdjustEvent event, String productId) {
        addCommon(event).addPartnerParameter("criteo_p", productId);
    }

    public static void injectViewListingIntoEvent(AdjustEvent event, List<String> productIds) {
        addCommon(event).addPartnerParameter("criteo_p", quoted(productIds));
    }

    public static void injectTransactionConfirmedIntoEvent(AdjustEvent event, List<CriteoProduct> products, String transactionId, String newCustomerId) {
        List<String> items = new ArrayList<>();
        for (CriteoProduct product : products) items.add("{\"i\":\"" + product.productID + "\",\"pr\":" + product.price + ",\"q\":" + product.quantity + "}");
        AdjustEvent withCommon = addCommon(event);
        withCommon.addPartnerParameter("criteo_p", items.toString());
        withCommon.addPartnerParameter("transaction_id", transactionId);
        if (newCustomerId != null) withCommon.addPartnerParameter("customer_id", newCustomerId);
    }

    private static AdjustEvent addCommon(AdjustEvent event) {
        if (customerId != null) event.addPartnerParameter("customer_id", customerId);
        return event;
    }

    private static String quoted(List<String> ids) {
        List<String> quoted = new ArrayList<>();
        for (String id : ids) quoted.add("\"" + id + "\"");
        return quoted.toString();
    }
}

// Stand-in for the Adobe Experience Platform Mobile SDK's data store service (com.adobe.marketing.mobile.services): named in-memory collections.
package com.adobe.marketing.mobile.services;

import java.util.HashMap;
import java.util.Map;

public class DataStoring {

    private final Map<String, NamedCollection> collections = new HashMap<>();

    public synchronized NamedCollection getNamedCollection(String collectionName) {
        if (collectionName == null || collectionName.isEmpty()) return null;
        NamedCollection collection = collections.get(collectionName);
        if (collection == null) {
            collection = new NamedCollection();
            collections.put(collectionName, collection);
        }
        return collection;
    }
}

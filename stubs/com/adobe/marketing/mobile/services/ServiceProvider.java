// Stand-in for the Adobe Experience Platform Mobile SDK's service registry (com.adobe.marketing.mobile.services): hands out the SDK's data store service.
package com.adobe.marketing.mobile.services;

public class ServiceProvider {

    private static final ServiceProvider INSTANCE = new ServiceProvider();

    private final DataStoring dataStoreService = new DataStoring();

    public static ServiceProvider getInstance() {
        return INSTANCE;
    }

    public DataStoring getDataStoreService() {
        return dataStoreService;
    }
}

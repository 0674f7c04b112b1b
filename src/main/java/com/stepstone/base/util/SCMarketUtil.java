package com.stepstone.base.util;

import android.app.Application;
import android.net.Uri;

import app.data.repository.ConfigRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCMarketUtil {

	private Application application;
    @Inject
    ConfigRepository configRepository;

	@Inject
	public SCMarketUtil(Application application) {
		this.application = application;
	}

	public String getPlayStoreUrl() {
        return "http://play.google.com/store/apps/details?id=" + application.getPackageName();
	}

    public String getPlayStoreSearchUrl(String query) {
        // The query is URL-encoded before it is appended.
        return "http://play.google.com/store/search?q=" + Uri.encode(query) + "&c=apps";
    }

    public String getPartnerAppPlayStoreUrl() {
		return "http://play.google.com/store/apps/details?id=com.example.companionapp";
	}

    public String getMarketUrl() {
        return configRepository.getIosMarketplaceUrl();
    }

	public String getMarketDetailsUri() {
		return "market://details?id=" + application.getPackageName();
	}

	/**
	 * Unlike getPlayStoreSearchUrl, this inserts the query as given, without URL encoding.
	 */
	public String getMarketSearchUri(String query) {
		return "market://search?q=" + query + "&c=apps";
	}

    public String getPartnerAppMarketUri() {
		return "market://details?id=com.example.companionapp";
	}
}

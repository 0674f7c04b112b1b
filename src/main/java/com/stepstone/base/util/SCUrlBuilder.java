/*
 * Builds request URLs and web links that carry tracking parameters. buildUrl joins the request's
 * host and path with a query of app name, client, install ID and any configured extra pairs. It
 * then lets the request add its own parameters through a UriBuilder wrapper. The plain and rating
 * variants parse a given URL and add the Adobe visitor ID, report suite ID and fromApp=true;
 * buildUriWithAnalytics adds only the first two. buildRegisterUrl fills a format string. The
 * injected fields are set after construction, so the public methods need member injection to have
 * run.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.res.Resources;
import android.net.Uri;

import com.stepstone.base.core.common.os.SCBase64EncoderDecoder;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;
import com.stepstone.base.network.generic.SCBaseRequest;

import app.data.repository.ConfigRepository;
import app.data.repository.PreferencesStorage;
import app.resources.ConfigResources;
import app.resources.StringIds;
import app.tracking.SearchAndListingTrackingInfo;

import ui.chip.LanguageModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCUrlBuilder {

    @Inject
    PreferencesStorage preferencesRepository;
    @Inject
    ConfigRepository configRepository;
    @Inject
    SCLocaleUtil localeUtil;
    @Inject
    SCUserProvider userProvider;
    @Inject
    SCBase64EncoderDecoder base64EncoderDecoder;
    @Inject
    AdobeAnalyticsApiWrapper adobeAnalyticsApiWrapper;

    /**
     * Application resources, taken once at construction and used for the app name and the
     * extra-parameter arrays.
     */
    protected final Resources resources;

    @Inject
    public SCUrlBuilder(Application application) {
        resources = application.getResources();
    }

    private void appendAnalyticsParams(Uri.Builder uriBuilder) {
        String appVisitorId = adobeAnalyticsApiWrapper.getVisitorId();
        String reportSuiteId = configRepository.getReportSuiteId();

        uriBuilder.appendQueryParameter("app_visitor_id", appVisitorId)
                .appendQueryParameter("report_suite_id", reportSuiteId);
    }

    private void appendCommonParams(Uri.Builder uriBuilder, SCBaseRequest request) {
        uriBuilder.appendQueryParameter("appname", resources.getString(StringIds.settings_host_app_name));
        uriBuilder.appendQueryParameter("client", "ANDROID");
        uriBuilder.appendQueryParameter("installId", preferencesRepository.getInstallId());
        appendExtraParams(uriBuilder);
    }

    /**
     * Keys and values are parallel arrays: keys [a, b] with values [1, 2] add a=1 and b=2. No keys
     * means nothing is added; arrays of differing length throw.
     */
    private void appendExtraParams(Uri.Builder uriBuilder) {
        String[] keys = resources.getStringArray(ConfigResources.sc_host_extra_params_keys);
        if (keys == null || keys.length == 0) {
            return;
        }

        String[] values = resources.getStringArray(ConfigResources.sc_host_extra_params_values);
        if (keys.length != values.length) {
            throw new IllegalArgumentException("length of keys and values array differs");
        }
        for (int i = 0; i < keys.length; i++) {
            uriBuilder.appendQueryParameter(keys[i], values[i]);
        }
    }

    private void appendFromAppParam(Uri.Builder builder) {
        builder.appendQueryParameter("fromApp", Boolean.TRUE.toString()).build();
    }

    private void appendRatingParam(Uri.Builder builder, SearchAndListingTrackingInfo searchAndListingTrackingInfo) {
        if (searchAndListingTrackingInfo != null) {
            // The value is position, a hyphen, then page, so position 3 on page 2 gives r=3-2.
            String ratingParamValues = String.format("%s-%s",
                    searchAndListingTrackingInfo.getRecommendationPosition(),
                    searchAndListingTrackingInfo.getRecommendationPage());

            builder.appendQueryParameter("r", ratingParamValues)
                    .build();
        }
    }

    /**
     * Query order is any parameters already in the URL, then app_visitor_id, report_suite_id and
     * fromApp=true.
     */
    private Uri.Builder buildUriWithParams(String urlSuffix) {
        Uri.Builder uriBuilder = Uri.parse(urlSuffix).buildUpon();
        appendAnalyticsParams(uriBuilder);
        appendFromAppParam(uriBuilder);
        return uriBuilder;
    }

    private StringBuilder buildBaseUrl(SCBaseRequest request) {
        return new StringBuilder()
                .append(getHost(request))
                .append(request.getUrl());
    }

    /**
     * Returns index 2 of the language string array, which buildRegisterUrl uses as its format. An
     * array shorter than three entries throws ArrayIndexOutOfBoundsException.
     */
    private String getLocaleTag(String languageCode) {
        return localeUtil.getLanguageStrings(languageCode)[2];
    }

    public String buildUrl(SCBaseRequest request) {
        StringBuilder baseUrl = buildBaseUrl(request);
        // The builder has no scheme or path, so building it yields only the query part,
        // "?appname=...&client=ANDROID&...". That part is appended after the host and path.
        Uri.Builder uriBuilder = new Uri.Builder();
        appendCommonParams(uriBuilder, request);
        UriBuilder builderWrapper = new UriBuilder(uriBuilder);

        // The request's parameters are added after the common ones, so they come later in the
        // query.
        request.addParameters(builderWrapper);
        request.addLocaleParams(builderWrapper);

        baseUrl.append(uriBuilder.build().toString());
        return baseUrl.toString();
    }

	/**
	 * Subclasses may override this to supply another host; by default it is the request's base
	 * URL.
	 */
	protected String getHost(SCBaseRequest request) {
        return request.getBaseUrl();
	}

    /**
     * A null tracking info leaves out the r parameter.
     */
    public String buildUrlWithRating(String urlSuffix, SearchAndListingTrackingInfo searchAndListingTrackingInfo) {
        Uri.Builder uriBuilder = buildUriWithParams(urlSuffix);
        appendRatingParam(uriBuilder, searchAndListingTrackingInfo);
        return uriBuilder.build().toString();
    }

    public String buildPlainUrl(String url) {
        return buildUriWithParams(url).build().toString();
    }

    /**
     * A non-empty stored register URL wins; otherwise the language resource's string is used.
     * Either string is used as a format with country code, account name, report suite ID and
     * visitor ID in that order, so its placeholders must follow that order.
     */
    public String buildRegisterUrl() {
        String countryCode = preferencesRepository.getCountry();
        LanguageModel languageModel = localeUtil.findLanguageMatchingLocale(countryCode);
        String languageCode = languageModel.getLanguageCode();
        String reportSuiteId = configRepository.getReportSuiteId();
        String accountName = "B2C_Androidapp_Register";

        String visitorId = adobeAnalyticsApiWrapper.getVisitorId();

        String registerUrl = preferencesRepository.getRegisterUserPref();

        if (registerUrl.isEmpty()) {
            registerUrl = getLocaleTag(languageCode);
        }

        return String.format(registerUrl, countryCode, accountName, reportSuiteId, visitorId);
    }

    public Uri buildUriWithAnalytics(String adRedirectUrl) {
        String url;

        // A non-empty my-profile preference replaces the given redirect URL. Only the two
        // analytics parameters are added, without fromApp.
        if (!preferencesRepository.getMyProfilePref().isEmpty()) {
            url = preferencesRepository.getMyProfilePref();
        } else {
            url = adRedirectUrl;
        }

        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        appendAnalyticsParams(uriBuilder);

        return uriBuilder.build();
    }
}

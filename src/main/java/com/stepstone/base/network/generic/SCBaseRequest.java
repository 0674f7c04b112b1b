/*
 * Generic base for the app's HTTP requests, typed by the parsed result, the raw Volley response
 * and the Volley request class, which must also be a RequestPayloadSetter. It holds url, method,
 * timeout and a silent flag, takes host and locale from the given component pair, and leaves to
 * subclasses the query parameters, the response class, creating the Volley request through
 * SCRequestFactory and parsing the raw response.
 */
package com.stepstone.base.network.generic;

import timber.log.Timber;

import com.android.volley.Request;
import com.android.volley.Response;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.util.RequestPayloadSetter;
import com.stepstone.base.util.UriBuilder;

import app.di3.ScopeManager;

import components.ComponentPair;

import locale2.LocaleInfo;

public abstract class SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestPayloadSetter> {

    private final String url;
    private final int method;
    private ComponentPair<?, ?> configSource;
    /**
     * Default timeout of 20 seconds unless setTimeoutMillis changes it.
     */
    private int timeoutMillis = 20000;
    private boolean silent;

    protected SCBaseRequest(String url, HttpMethod httpMethod,
            ComponentPair<?, ?> configSource) {
        // Injection runs first so that @Inject fields declared in subclasses are already filled
        // when their own constructor bodies run.
        ScopeManager.injectIntoBaseScope(this);
        this.url = url;
        this.method = httpMethod.getValue();
        this.configSource = configSource;
    }

    public void addLocaleParams(UriBuilder uriBuilder) {
        LocaleInfo localeInfo = configSource.getLocaleComponent();
        uriBuilder.add("country", localeInfo.getCountry());
        uriBuilder.add("language", localeInfo.getLanguage());
    }

    public abstract void addParameters(UriBuilder uriBuilder);

    public String getUrl() {
        return url;
    }

    public SCJsonSerializable getBodyObject() {
        return null;
    }

    public String getContentType() {
        return "application/json";
    }

    public String getBaseUrl() {
        return configSource.getHostComponent().getName();
    }

    public int getMethod() {
        return method;
    }

    public abstract Class<BASE_REQUEST_RESPONSE> getResponseClass();

    public final int getTimeoutMillis() {
        return timeoutMillis;
    }

    public abstract VOLLEY_REQUEST_CLASS createVolleyRequest(SCRequestFactory scRequestFactory,
            int method, String url, Response.Listener<VOLLEY_RESPONSE> listener,
            Response.ErrorListener errorListener);

    public boolean isSilent() {
        return silent;
    }

    public byte[] getBody() {
        SCJsonSerializable bodyObject = getBodyObject();
        // A null body object means no body; a serialization failure is logged and also yields
        // null, so callers cannot tell it apart from having no body.
        if (bodyObject != null) {
            try {
                return bodyObject.toJsonBytes();
            } catch (JsonProcessingException e) {
                Timber.e("Error parsing request body for request %s", getClass().getSimpleName());
            }
        }
        return null;
    }

    public boolean allowsRetry() {
        return false;
    }

    public abstract BASE_REQUEST_RESPONSE parseResponse(VOLLEY_RESPONSE volleyResponse,
            Class<BASE_REQUEST_RESPONSE> responseClass);

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public enum HttpMethod {
        /**
         * The numbers match Volley's Request.Method constants (GET 0, POST 1, PUT 2, DELETE 3),
         * which getMethod passes on as a plain int.
         */
        POST(1),
        GET(0),
        PUT(2),
        DELETE(3);

        private final int value;

        HttpMethod(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

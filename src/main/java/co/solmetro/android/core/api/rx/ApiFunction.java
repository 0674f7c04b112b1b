/*
 * Wraps a mapping step in an Rx chain so that failed HTTP responses become typed errors before the
 * mapper runs. apply checks whether the value is a Retrofit Response. If so, checkForErrors picks
 * UnauthorizedException, or builds a NetworkException from the raw response and the parsed JSON
 * error body. Other values, and responses that pass, go to the mapper.
 */
package co.solmetro.android.core.api.rx;

import co.solmetro.android.core.api.client.impl.GCApiData;
import co.solmetro.android.core.api.model.GCApiError;
import co.solmetro.android.core.api.model.GCApiErrorResponse;
import co.solmetro.android.core.api.rx.exception.NetworkException;
import co.solmetro.android.core.api.rx.exception.UnauthorizedException;
import co.solmetro.android.core.api.rx.exception.UnexpectedNetworkException;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang3.StringUtils;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * A Rx function that turns a failed Retrofit response into an error carrying an {@link Exception}
 * with additional information, and otherwise applies the given mapper to get the {@code R} value.
 */
public class ApiFunction<T, R> implements Function<T, R> {

    private Function<T, R> mapper;
    /**
     * One ObjectMapper per function instance, reused for every error body it parses.
     */
    private ObjectMapper objectMapper = new ObjectMapper();

    public ApiFunction(Function<T, R> mapper) {
        this.mapper = mapper;
    }

    /**
     * Status and request URL are taken from the raw response first. If the body holds a non-empty
     * errors list, the first entry's status, code and title replace them; otherwise a non-empty
     * error string becomes the message. A missing or unreadable body discards all of this and
     * yields UnexpectedNetworkException.
     */
    private Exception buildResponseError(Response<?> response) {
        final NetworkException networkException = new NetworkException();
        if (response.raw() != null) {
            networkException.setStatus(response.raw().code());
            networkException.setCode(response.raw().request().url().toString());
        }

        final GCApiErrorResponse errorResponse = parseErrorResponse(response);

        if (errorResponse == null) {
            return new UnexpectedNetworkException();
        }

        if (errorResponse.getErrors() != null && errorResponse.getErrors().size() > 0) {
            final GCApiError gcApiError = errorResponse.getErrors().get(0);
            final int status = gcApiError.getStatus();
            final String code = gcApiError.getCode();
            final String title = gcApiError.getTitle();
            networkException.setStatus(status);
            networkException.setMessage(title);
            networkException.setCode(code);

        } else if (!StringUtils.isEmpty(errorResponse.getError())) {
            networkException.setMessage(errorResponse.getError());
        }

        return networkException;
    }

    private Exception checkForErrors(Response response) {
        Exception responseException = null;

        // The unauthorised check runs first, so such a code yields UnauthorizedException even
        // though isSuccessful would also fail.
        if (GCApiData.isResponseCodeUnauthorised(response.code())) {
            responseException = new UnauthorizedException();
        } else if (!isSuccessful(response)) {
            responseException = buildResponseError(response);
        }
        return responseException;
    }

    private GCApiErrorResponse parseErrorResponse(Response<?> response) {
        try {
            final ResponseBody errorBody = response.errorBody();
            // Any IOException while reading or parsing, including a JSON mismatch, becomes null,
            // which the caller turns into UnexpectedNetworkException.
            return errorBody == null ? null : objectMapper.readValue(errorBody.string(), GCApiErrorResponse.class);
        } catch (IOException ignored) {
            return null;
        }
    }

    @Override
    public R apply(T t) throws Exception {
        if (t instanceof Response) {
            final Exception error = checkForErrors((Response) t);
            // On error the mapper is skipped, and an Observable signalling the error is returned
            // in place of the mapped value.
            if (error != null) {
                return (R) Observable.error(error);
            }
        }

        return mapper.apply(t);
    }

    /**
     * A success code with a null body also counts as a failure, so it goes through
     * buildResponseError.
     */
    protected boolean isSuccessful(Response response) {
        return GCApiData.isResponseCodeSuccess(response.code()) && response.body() != null;
    }
}

package app.domain.core.image;

import io.reactivex.Observable;

/**
 * Decodes the image that params name (a file path or a Uri) into R.
 */
public interface ImageDecoder<P, R> {
    Observable<R> decode(P params);
}

/*
 * Abstract POST request that uploads one file, given as a Uri, as a multipart form body with a
 * single part named "file". The constructor reads the file's size, display name and MIME type
 * through the injected file repository, then builds the body once, wrapped so upload progress goes
 * to the listener; getContentType and getBody both read that stored body. Parsing of the JSON
 * reply is inherited from SCResponseJsonRequest.
 */
package com.stepstone.base.network.generic;

import timber.log.Timber;

import android.net.Uri;

import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.util.UriBuilder;

import components.ComponentPair;

import upload.FileContent;
import upload.ProgressRequestBody;
import upload.UploadProgressListener;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.IOException;

import javax.inject.Inject;

public abstract class SCBaseMultipartRequest<T extends SCBaseResponse> extends SCResponseJsonRequest<T> {

    // Injected by the base request constructor, so it is available below.
    @Inject
    SCFileRepository fileRepository;
    private final int fileSize;
    private final String fileName;
    private String mimeType;
    private RequestBody requestBody;
    private UploadProgressListener progressListener;

    public SCBaseMultipartRequest(String url, Uri uri,
            ComponentPair<?, ?> componentPair) {
        // Callers that pass no listener get UploadProgressListener.NO_OP.
        this(url, uri, UploadProgressListener.NO_OP, componentPair);
    }

    public SCBaseMultipartRequest(String url, Uri uri,
            UploadProgressListener progressListener, ComponentPair<?, ?> componentPair) {
        super(url, HttpMethod.POST, componentPair);
        this.progressListener = progressListener;
        fileSize = (int) fileRepository.getFileSize(uri);
        fileName = fileRepository.getDisplayName(uri);
        mimeType = fileRepository.getMimeType(uri);
        // The three fields above must be set before this call, since buildMultipartBody reads
        // mimeType, fileName and fileSize.
        requestBody = buildMultipartBody(uri);
    }

    private RequestBody buildMultipartBody(Uri uri) {
        FileContent fileContent = new FileContent(MediaType.parse(mimeType),
                fileRepository.openStream(uri));
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, fileContent)
                .build();
        return new ProgressRequestBody(multipartBody, progressListener, fileSize);
    }

    @Override
    public void addParameters(UriBuilder uriBuilder) {

    }

    @Override
    public String getContentType() {
        // The type is taken from the built body rather than written out, so it carries the same
        // multipart boundary that body uses.
        return requestBody.contentType().toString();
    }

    @Override
    public byte[] getBody() {
        okio.Buffer buffer = new okio.Buffer();
        try {
            // The whole body, file included, is copied into memory and returned as one byte array.
            requestBody.writeTo(buffer);
        } catch (IOException e) {
            // On failure the error is logged and rethrown, so no partial body is returned.
            Timber.e(e);
            throw new IllegalStateException("Failed to write multipart body", e);
        }
        return buffer.readByteArray();
    }
}

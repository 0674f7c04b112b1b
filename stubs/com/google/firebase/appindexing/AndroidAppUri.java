// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing, not served): reads an android-app://package/... uri.
package com.google.firebase.appindexing;

import android.net.Uri;

public class AndroidAppUri {

    private final Uri uri;

    private AndroidAppUri(Uri uri) {
        this.uri = uri;
    }

    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (!"android-app".equals(uri.getScheme()) || uri.getHost() == null) {
            throw new IllegalArgumentException("Not an android-app uri: " + uri);
        }
        return new AndroidAppUri(uri);
    }

    public String getPackageName() {
        return uri.getHost();
    }

    public Uri toUri() {
        return uri;
    }
}

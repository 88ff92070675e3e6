// A plain stand-in for Firebase Performance Monitoring (firebase-perf is not served here): the
// connection is returned as it is, unmeasured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}

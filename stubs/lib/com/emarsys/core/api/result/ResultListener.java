// A plain stand-in for the Emarsys SDK's ResultListener, not the real library.
package com.emarsys.core.api.result;

public interface ResultListener<T> {
    void onResult(T result);
}

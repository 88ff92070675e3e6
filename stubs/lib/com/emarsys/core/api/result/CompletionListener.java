// A plain stand-in for the Emarsys SDK's CompletionListener, not the real library.
package com.emarsys.core.api.result;

public interface CompletionListener {
    void onCompleted(Throwable errorCause);
}

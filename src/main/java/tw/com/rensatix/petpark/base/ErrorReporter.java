/*
 * Coroutine exception handler that reports uncaught coroutine failures to a BaseViewModel. It is
 * registered under CoroutineExceptionHandler.Key, so a coroutine context routes exceptions to
 * handleException. handleException reduces the exception to its message and passes it to
 * handleLoadError together with the stored failure callback, silent flag, retry callback and retry
 * flag.
 */
package tw.com.rensatix.petpark.base;

import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorReporter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseViewModel viewModel;
    public final Function1 onFailure;
    public final boolean isSilent;
    public final Function0 onRetry;
    public final boolean isRetryable;

    public ErrorReporter(BaseViewModel viewModel, Function1 onFailure, boolean isSilent, Function0 onRetry, boolean isRetryable) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
        this.onFailure = onFailure;
        this.isSilent = isSilent;
        this.onRetry = onRetry;
        this.isRetryable = isRetryable;

    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // SSL, timeout and other exceptions all yield the exception's message, or an empty string
        // when that message is null.
        String message = exception instanceof SSLHandshakeException || exception instanceof SSLException
                ? (exception.getMessage() != null ? exception.getMessage() : "")
                : (exception instanceof SocketTimeoutException
                ? (exception.getMessage() != null ? exception.getMessage() : "")
                : (exception.getMessage() != null ? exception.getMessage() : ""));

        viewModel.handleLoadError(
                onFailure,
                message,
                isSilent,
                onRetry,
                isRetryable
        );
    }
}

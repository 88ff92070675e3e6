/*
 * Coroutine exception handler that turns any uncaught exception into a message string and hands it
 * to a single callback. It registers under CoroutineExceptionHandler.Key, so a coroutine context
 * that includes it sends failures here.
 */
package tw.com.rensatix.petpark.base;

import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class MessageErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Function1 onMessage;

    public MessageErrorHandler(Function1 onMessage) {
        super(CoroutineExceptionHandler.Key);
        this.onMessage = onMessage;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Empty string is the fallback; every branch below replaces it with the exception's
        // message when that is not null, so SSL, timeout and other errors are treated alike.
        String message = "";
        if (!(exception instanceof SSLHandshakeException) && !(exception instanceof SSLException)) {
            if (exception instanceof SocketTimeoutException) {
                String it = exception.getMessage();
                if (it != null) {
                    message = it;
                }
            } else {
                String it = exception.getMessage();
                if (it != null) {
                    message = it;
                }
            }
        } else {
            String it = exception.getMessage();
            if (it != null) {
                message = it;
            }
        }
        // Called once per exception, even when the message is empty.
        onMessage.invoke(message);
    }
}

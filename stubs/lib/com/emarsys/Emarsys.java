// A plain stand-in for the Emarsys SDK (com.emarsys), not the real library: setup is remembered,
// events, contacts and the push token are accepted and only logged, Predict gives no
// recommendations and the message inbox is always empty.
package com.emarsys;

import android.util.Log;

import com.emarsys.config.EmarsysConfig;
import com.emarsys.core.api.result.CompletionListener;
import com.emarsys.core.api.result.ResultListener;
import com.emarsys.core.api.result.Try;
import com.emarsys.mobileengage.api.event.EventHandler;
import com.emarsys.mobileengage.api.inbox.InboxResult;
import com.emarsys.predict.api.model.CartItem;
import com.emarsys.predict.api.model.Logic;
import com.emarsys.predict.api.model.Product;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Emarsys {
    private static final String TAG = "EmarsysStandIn";
    private static EmarsysConfig config;
    private static String contactFieldValue;

    /** Kotlin callers write {@code Emarsys.predict}; Java-style callers {@code getPredict()}. */
    public static final Predict predict = new Predict();
    public static final Push push = new Push();
    private static final InApp inApp = new InApp();
    private static final MessageInbox messageInbox = new MessageInbox();

    private Emarsys() {
    }

    public static void setup(EmarsysConfig emarsysConfig) {
        config = emarsysConfig;
        Log.d(TAG, "setup " + (emarsysConfig == null ? null : emarsysConfig.getApplicationCode()));
    }

    public static EmarsysConfig getConfig() {
        return config;
    }

    public static void trackCustomEvent(String eventName, Map<String, String> eventAttributes) {
        trackCustomEvent(eventName, eventAttributes, null);
    }

    public static void trackCustomEvent(String eventName, Map<String, String> eventAttributes,
                                        CompletionListener completionListener) {
        Log.d(TAG, "event " + eventName + " " + eventAttributes);
        if (completionListener != null) {
            // Reports success with a null error at once; the real SDK calls the listener when its
            // request to the Emarsys backend finishes, with the error cause if it failed.
            completionListener.onCompleted(null);
        }
    }

    public static void setContact(Integer contactFieldId, String contactFieldValue) {
        // contactFieldId is ignored and nothing is sent; the real SDK identifies the contact to
        // its backend with both the field id and the value.
        Emarsys.contactFieldValue = contactFieldValue;
    }

    public static void clearContact() {
        contactFieldValue = null;
    }

    public static Predict getPredict() {
        return predict;
    }

    public static Push getPush() {
        return push;
    }

    public static InApp getInApp() {
        return inApp;
    }

    public static MessageInbox getMessageInbox() {
        return messageInbox;
    }

    /** Predict: tracking calls are accepted; there are no recommendations to track against. */
    public static final class Predict {
        public void trackCart(List<? extends CartItem> items) {
            Log.d(TAG, "trackCart " + (items == null ? 0 : items.size()));
        }

        public void trackPurchase(String orderId, List<? extends CartItem> items) {
            Log.d(TAG, "trackPurchase " + orderId);
        }

        public void trackSearchTerm(String searchTerm) {
            Log.d(TAG, "trackSearchTerm " + searchTerm);
        }

        public void trackRecommendationClick(Product product) {
            Log.d(TAG, "trackRecommendationClick " + (product == null ? null : product.getProductId()));
        }

        public void trackItemView(String itemId) {
            Log.d(TAG, "trackItemView " + itemId);
        }

        /** No recommendations here: answers an empty list at once. */
        public void recommendProducts(Logic recommendationLogic, ResultListener<Try<List<Product>>> resultListener) {
            resultListener.onResult(Try.success(Collections.<Product>emptyList()));
        }
    }

    public static final class Push {
        private String pushToken;
        private EventHandler notificationEventHandler;

        public void setPushToken(String pushToken) {
            // The token is only stored; the real SDK also sends it to its backend so that pushes
            // can be delivered.
            this.pushToken = pushToken;
        }

        public String getPushToken() {
            return pushToken;
        }

        public void setNotificationEventHandler(EventHandler handler) {
            this.notificationEventHandler = handler;
        }
    }

    /** In-app messages: none are ever shown, so pause/resume only keep the flag. */
    public static final class InApp {
        private boolean paused;
        private EventHandler eventHandler;

        public void pause() {
            paused = true;
        }

        public void resume() {
            paused = false;
        }

        public boolean isPaused() {
            return paused;
        }

        public void setEventHandler(EventHandler handler) {
            this.eventHandler = handler;
        }
    }

    public static final class MessageInbox {
        /** Answers at once with an empty inbox. */
        public void fetchMessages(Function1<? super Try<InboxResult>, Unit> resultListener) {
            resultListener.invoke(Try.success(new InboxResult(Collections.emptyList())));
        }
    }
}

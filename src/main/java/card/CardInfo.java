/*
 * Holds either a parsed card record or a surface request, chosen by kind, in one set of untyped
 * fields. fromJson builds kind 0 and toString prints it. The Size and CameraHandle constructor
 * builds kind 2, reusing the fields for futures and completers made by
 * ContentDetailArgsFactory.toFuture and linking them with listeners. provideSurface suits only
 * kind 2, since it casts fields to those stored types.
 */
package card;

import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.c0_2;
import androidx.camera.core.impl.s_2;
import androidx.concurrent.futures.l_2;
import androidx.concurrent.futures.o_2;

import com.bumptech.glide.c_2;
import com.google.common.util.concurrent.g;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.sync.HomeDeliveryCallback;
import app.tasks.CameraHandle;
import app.tasks.CitySelectListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge2.CommonHelpers;
import app.bridge2.CompleterResolver;
import app.bridge2.DispatchRunnable;
import app.bridge2.KeyBuilder;
import app.bridge2.SurfaceResultRunnable;

import JsonUtils2.FutureWrappers;
import JsonUtils2.ResultCallbackLambda;

import content.ContentDetailArgsFactory;

import executors.AppExecutor;

public final class CardInfo {
    /**
     * For kind 0, cardType and funding hold Integers from fromJson; kind 2 leaves them null.
     */
    public Object cardType;
    public Object funding;
    public Object countryCode;

    // 0 for card info, 2 for a surface request.
    public final int kind;

    /**
     * Each field below is a String for kind 0; for kind 2, bincode holds the Size, lastFour the
     * CameraHandle, level the request completer, bankId the session future, issuer the surface
     * future, issuerZhTw the surface completer and country the c0_2 object.
     */
    public Object bincode;
    public Object lastFour;
    public Object level;
    public Object bankId;
    public Object issuer;
    public Object issuerZhTw;
    public Object country;

    /**
     * Sets only kind; every other field stays null until filled.
     */
    public CardInfo(int kind) {
        this.kind = kind;
    }

    /**
     * When the surface completer's a rejects the surface and the surface future is not cancelled,
     * the outcome is read from that future and posted at once; otherwise the callback waits on the
     * session future.
     */
    public void provideSurface(@NonNull Surface surface, @NonNull Executor executor, @NonNull HomeDeliveryCallback homeDeliveryCallback) {
        if (!((l_2) this.issuerZhTw).a(surface)) {
            o_2 pendingFuture = (o_2) this.issuer;
            if (!pendingFuture.b.isCancelled()) {
                c_2.l(pendingFuture.b.isDone(), null);
                try {
                    // A normal get() posts code 0 and an InterruptedException or
                    // ExecutionException posts code 1; both return so the deferred listener is
                    // never added.
                    pendingFuture.get();
                    executor.execute(new SurfaceResultRunnable(homeDeliveryCallback, surface, 0));
                    return;
                } catch (InterruptedException | ExecutionException unused) {
                    executor.execute(new SurfaceResultRunnable(homeDeliveryCallback, surface, 1));
                    return;
                }
            }
        }
        // The callback, tagged 12, runs on the given executor once the session future in bankId
        // completes.
        CitySelectListener citySelectListener = new CitySelectListener(homeDeliveryCallback, surface, 12, false);
        o_2 resultFuture = (o_2) this.bankId;
        resultFuture.addListener(new ResultCallbackLambda(0, resultFuture, citySelectListener), executor);
    }

    @Override
    public String toString() {
        // Other kinds fall back to Object.toString. For bincode 424242 and lastFour 4242 the text
        // starts TPDCardInfo{bincode='424242', lastFour='4242', and the helper call appends
        // countryCode and the closing '}.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append("TPDCardInfo{bincode='");
                sb.append((String) this.bincode);
                sb.append("', lastFour='");
                sb.append((String) this.lastFour);
                sb.append("', issuer='");
                sb.append((String) this.issuer);
                sb.append("', issuerZhTw='");
                sb.append((String) this.issuerZhTw);
                sb.append("', bankId='");
                sb.append((String) this.bankId);
                sb.append("', cardType=");
                sb.append(this.cardType);
                sb.append(", funding=");
                sb.append(this.funding);
                sb.append(", level='");
                sb.append((String) this.level);
                sb.append("', country='");
                sb.append((String) this.country);
                sb.append("', countryCode='");
                return CommonHelpers.appendAndToString(sb, (String) this.countryCode, "'}");
            default:
                return super.toString();
        }
    }

    /**
     * Missing bincode or lastfour makes getString throw JSONException; other keys are optional,
     * and absent type or funding become -1, so {"bincode":"424242","lastfour":"4242"} gives
     * cardType -1.
     */
    public static CardInfo fromJson(JSONObject jSONObject) throws JSONException {
        String string = jSONObject.getString("bincode");
        String string2 = jSONObject.getString("lastfour");
        String optString = jSONObject.optString("issuer");
        String optString2 = jSONObject.optString("issuer_zh_tw");
        String optString3 = jSONObject.optString("bank_id");
        int optInt = jSONObject.optInt("type", -1);
        int optInt2 = jSONObject.optInt("funding", -1);
        String optString4 = jSONObject.optString("level");
        String optString5 = jSONObject.optString("country");
        String optString6 = jSONObject.optString("countrycode");
        CardInfo cardInfo = new CardInfo(0);
        cardInfo.bincode = string;
        cardInfo.lastFour = string2;
        cardInfo.issuer = optString;
        cardInfo.issuerZhTw = optString2;
        cardInfo.bankId = optString3;
        cardInfo.cardType = Integer.valueOf(optInt);
        cardInfo.funding = Integer.valueOf(optInt2);
        cardInfo.level = optString4;
        cardInfo.country = optString5;
        cardInfo.countryCode = optString6;
        return cardInfo;
    }

    public CardInfo(Size size, CameraHandle cameraHandle) {
        this.kind = 2;
        this.bincode = size;
        this.lastFour = cameraHandle;
        // The label joins the size with hashCode and names all three futures below.
        String str = "SurfaceRequest[size: " + size + ", id: " + hashCode() + "]";
        AtomicReference atomicReference = new AtomicReference(null);
        o_2 requestFuture = ContentDetailArgsFactory.toFuture(new CompleterResolver(atomicReference, str, 0));
        // The resolver stores its completer while toFuture runs, so it is read only afterwards;
        // getClass() throws NullPointerException if none was stored.
        l_2 requestCompleter = (l_2) atomicReference.get();
        requestCompleter.getClass();
        this.level = requestCompleter;
        AtomicReference atomicReference2 = new AtomicReference(null);
        o_2 sessionFuture = ContentDetailArgsFactory.toFuture(new CompleterResolver(atomicReference2, str, 1));
        this.bankId = sessionFuture;
        // When the session future completes, a listener tagged 11 gets the request completer and
        // requestFuture, which is kept nowhere else.
        CitySelectListener citySelectListener = new CitySelectListener(requestCompleter, requestFuture, 11, false);
        AppExecutor appExecutor = c_2.s();
        sessionFuture.addListener(new ResultCallbackLambda(0, sessionFuture, citySelectListener), appExecutor);
        l_2 terminationCompleter = (l_2) atomicReference2.get();
        terminationCompleter.getClass();
        AtomicReference atomicReference3 = new AtomicReference(null);
        o_2 surfaceFuture = ContentDetailArgsFactory.toFuture(new CompleterResolver(atomicReference3, str, 2));
        this.issuer = surfaceFuture;
        l_2 surfaceCompleter = (l_2) atomicReference3.get();
        surfaceCompleter.getClass();
        this.issuerZhTw = surfaceCompleter;
        // The e field of this c0_2 object becomes the termination future, tied to the termination
        // completer when the surface future completes.
        s_2 internalSurface = new c0_2(this);
        this.country = internalSurface;
        g terminationFuture = FutureWrappers.wrap(internalSurface.e);
        KeyBuilder keyBuilder = new KeyBuilder(terminationFuture, terminationCompleter, str);
        AppExecutor appExecutor2 = c_2.s();
        surfaceFuture.addListener(new ResultCallbackLambda(0, surfaceFuture, keyBuilder), appExecutor2);
        terminationFuture.addListener(new DispatchRunnable(this, 0), c_2.s());
    }
}

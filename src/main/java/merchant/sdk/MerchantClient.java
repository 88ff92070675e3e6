/*
 * Registers the device with a remote service and keeps the results in one SharedPreferences file:
 * app id, key, server type, a device id, and a request quota that refills one request per period
 * up to a maximum. getInstance builds one shared client from the stored credentials and calls
 * requestDevice when no device id exists. requestDevice spends quota, posts signed device info and
 * saves the quota back. handleResponse stores the server's quota limits and device id, and
 * handleFailure falls back to a locally generated id. The same object also loads raw resources and
 * creates fetchers.
 */
package merchant.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import androidx.datastore.preferences.protobuf.o0_2;

import device.DeviceIdProvider;
import app.network2.RetryPostTask;
import app.util.AppUtils;

import fetch.DefaultFetcher;
import fetch.FetchParams;
import fetch.Fetcher;
import fetch.FetcherFactory;
import fetch.ResourceLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps credentials, device id and a request quota in the "tech.velreto.CDMerchantRBA" preferences.
 * It also opens raw resources as InputStreams for fetchers.
 */
public final class MerchantClient implements ResourceLoader, FetcherFactory {
    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully built client.
     */
    public static volatile MerchantClient instance;
    public Context context;

    /**
     * With a null context nothing is stored and context stays null; otherwise the id, key and
     * environment are written to preferences at once.
     */
    public MerchantClient(final Context context, final String s, final String s2, final Environment2 environment2) {
        super();
        if (context == null) {
            return;
        }
        this.context = context;
        this.saveCredentials(s, s2, environment2);
    }

    public MerchantClient(final Context context) {
        super();
        this.context = context;
    }

    /**
     * DDCA_SERVER_TYPE defaults to false, so a fresh install reads as Sandbox.
     */
    public static Environment2 getEnvironment(final Context context) {
        return context.getSharedPreferences("tech.velreto.CDMerchantRBA", 0).getBoolean("DDCA_SERVER_TYPE", false) ? Environment2.Production : Environment2.Sandbox;
    }

    public static boolean isBlank(final String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Double-checked locking means only the first caller builds the client. Stored credentials
     * default to "0" and "NA", and the constructor writes them back. If no device id is stored,
     * registration starts with 6 as maxAttempts; the nested getInstance call inside requestDevice
     * returns at once because instance is already set.
     */
    public static MerchantClient getInstance(final Context context) {
        if (MerchantClient.instance == null) {
            synchronized (MerchantClient.class) {
                if (MerchantClient.instance == null) {
                    final SharedPreferences sharedPreferences = context.getSharedPreferences("tech.velreto.CDMerchantRBA", 0);
                    MerchantClient.instance = new MerchantClient(context, sharedPreferences.getString("DDCA_APP_ID", "0"), sharedPreferences.getString("DDCA_APP_KEY", "NA"), getEnvironment(context));
                    if (isBlank(MerchantClient.instance.getDeviceId())) {
                        MerchantClient.instance.requestDevice(6);
                    }
                }
            }
        }
        return MerchantClient.instance;
    }

    /**
     * Returns 64 characters: the prefix V014 followed by 60 characters drawn from 62 letters and
     * digits.
     */
    public static String generateDeviceId() {
        final StringBuilder sb = new StringBuilder("V014");
        final Random random = new Random();
        final StringBuilder sb2 = new StringBuilder(60);
        for (int i = 0; i < 60; ++i) {
            final String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            sb2.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        sb.append(sb2.toString());
        return sb.toString();
    }

    @Override
    public Class getDataType() {
        return InputStream.class;
    }

    /**
     * The theme is ignored; the opened stream is closed later through closeResource.
     */
    @Override
    public Object loadResource(final Resources resources, final int n, final Resources.Theme theme) {
        return resources.openRawResource(n);
    }

    @Override
    public void closeResource(final Object o) throws IOException {
        ((InputStream)o).close();
    }

    /**
     * Refills the stored quota, sends a registration request only if the quota allows it, and then
     * persists the quota.
     */
    public void requestDevice(final int n) {
        final long now = System.currentTimeMillis();
        final o0_2 quota = this.loadQuota();
        // Whole elapsed periods are added to the remaining count, capped at the maximum. Example:
        // with period 60, 1 left, max 5 and a timestamp 125000 ms ago, 125 / 60 = 2 periods are
        // added, so 3 are left.
        if (!quota.m() && (Long) quota.b <= now) {
            if ((Integer) quota.c < 0) {
                quota.c = 0;
            }
            int n2 = (int)(((now - (Long) quota.b) / 1000L) / (Integer) quota.u) + (Integer) quota.c;
            if (n2 >= (Integer) quota.v) {
                n2 = (Integer) quota.v;
            }
            quota.c = n2;
        }
        // A timestamp in the future is pulled back to now. Otherwise it advances by whole periods
        // only: in the example it moves 120000 ms, and the 5 s remainder counts toward the next
        // refill.
        if (!quota.m() && (Long) quota.b > now) {
            quota.b = now;
        }
        else if (!quota.m()) {
            quota.b = (Long) quota.b + ((now - (Long) quota.b) / 1000L) / (Integer) quota.u * (Integer) quota.u * 1000L;
        }
        // The request goes ahead when m() is true, the timestamp is still ahead of the clock, or
        // at least one request is left. A request is spent only if the count is positive.
        if (quota.m() || (Long) quota.b > System.currentTimeMillis() || (Integer) quota.c >= 1) {
            final Integer c = (Integer) quota.c;
            if (c != null && c >= 1) {
                quota.c = c - 1;
            }
            final String deviceId = this.getDeviceId();
            final Context context = this.context;
            // Without an active connection nothing is sent and handleFailure gets code -3, which
            // can still create a local device id.
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // Makes sure the shared instance exists, because the base address is chosen from
                // that instance's context, not this one's.
                getInstance(context);
                String concat = null;
                switch (getEnvironment(MerchantClient.instance.context)) {
                    default: {
                        concat = "NA";
                        break;
                    }
                    case Production: {
                        concat = "https://service.cherrix.co";
                        break;
                    }
                    case Sandbox: {
                        concat = "https://service-uat.cherrix.co";
                        break;
                    }
                }
                // The endpoint is the environment's base address with /device appended.
                final String concat2 = concat.concat("/device");
                final StringBuilder sb = new StringBuilder().append(DeviceIdProvider.getDevicePrefix(context));
                String string = "";
                try {
                    // If the secure setting can't be read, the identifier is the device prefix
                    // alone.
                    string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                }
                catch (Exception ex) {}
                final String combined = sb.append(string).toString();
                final String s = combined == null ? null : combined;
                try {
                    final JSONObject buildDeviceInfo = AppUtils.buildDeviceInfo(context, deviceId, s);
                    // The headers carry a value that hmacSha256Base64 computes from the package
                    // name and the exact JSON text that is then posted.
                    final LinkedList buildRequestHeaders = AppUtils.buildRequestHeaders(context, AppUtils.hmacSha256Base64(context.getPackageName(), buildDeviceInfo.toString()));
                    final RetryPostTask task = new RetryPostTask();
                    task.retryDelay = 100;
                    task.connectTimeout = 4000;
                    task.readTimeout = 30000;
                    task.context = context;
                    task.url = concat2;
                    // This client is set as the task's callback, and n becomes maxAttempts.
                    task.callback = this;
                    task.maxAttempts = n;
                    task.headers = buildRequestHeaders;
                    Log.d("requestJO", String.valueOf(buildDeviceInfo));
                    task.execute(buildDeviceInfo);
                }
                catch (Exception ex2) {
                    // A JSON build error maps to 88004 and any other error to -4. Both go to
                    // handleFailure and are also reported with the exception.
                    String s3;
                    int n3;
                    if (ex2 instanceof JSONException) {
                        s3 = "Parameter Wrong Format";
                        n3 = 88004;
                    }
                    else {
                        s3 = "Unknown Error";
                        n3 = -4;
                    }
                    this.handleFailure(n3, s3);
                    AppUtils.reportClientError(ex2, context);
                }
            }
            else {
                this.handleFailure(-3, "Internet Unavailable");
            }
        }
        // Saved on every path, so the refill and any spent request persist even when nothing was
        // sent.
        this.saveQuota(quota);
    }

    /**
     * Reports every code except 200. It then gives the device a random local id only if none
     * exists; handleResponse can later overwrite that id.
     */
    public void handleFailure(final int n, final String s) {
        if (n != 200) {
            AppUtils.reportClientError(new Exception("Request failed: " + n + " " + s), this.context);
        }
        // condition only entered when DDCA_DEVICE_ID is blank
        if (isBlank(this.getDeviceId())) {
            final String generateDeviceId = generateDeviceId();
            final Context context = this.context;
            SharedPreferences.Editor edit;
            if (context == null) {
                edit = null;
            } else {
                edit = context.getSharedPreferences("tech.velreto.CDMerchantRBA", 0).edit();
            }
            if (edit != null) {
                edit.putString("DDCA_DEVICE_ID", generateDeviceId).apply();
            }
        }
    }

    public void saveQuota(final o0_2 quota) {
        // Nothing is written when m() is true. Values are stored as strings, matching how
        // loadQuota parses them back.
        if (quota.m()) {
            return;
        }
        final Context context = this.context;
        SharedPreferences.Editor edit;
        if (context == null) {
            edit = null;
        }
        else {
            edit = context.getSharedPreferences("tech.velreto.CDMerchantRBA", 0).edit();
        }
        if (edit != null) {
            edit.putString("DDCA_QUOTA_MAX", quota.v.toString())
                .putString("DDCA_QUOTA_PERIOD", quota.u.toString())
                .putString("DDCA_QUOTA_LEFT", quota.c.toString())
                .putString("DDCA_QUOTA_TIMESTAMP", quota.b.toString())
                .apply();
        }
    }

    /**
     * The environment is stored as a boolean, so a null environment is saved as Sandbox.
     */
    public void saveCredentials(final String s, final String s2, final Environment2 environment2) {
        final Context context = this.context;
        SharedPreferences.Editor edit;
        if (context == null) {
            edit = null;
        } else {
            edit = context.getSharedPreferences("tech.velreto.CDMerchantRBA", 0).edit();
        }
        if (edit != null) {
            edit.putString("DDCA_APP_KEY", s2)
                .putString("DDCA_APP_ID", s)
                .putBoolean("DDCA_SERVER_TYPE", environment2 == Environment2.Production)
                .apply();
        }
    }

    /**
     * Stores the server's quota limits and device id. The max and period replace the stored ones,
     * and non-numeric values become null. The remaining count starts at the max, and the timestamp
     * at now, only when none was stored before. A missing key throws JSONException, which is
     * caught and reported; since the quota is saved before c1 is read, a missing c1 still leaves
     * the new limits saved.
     */
    public void handleResponse(final JSONObject jsonObject) {
        try {
            final o0_2 loadQuota = this.loadQuota();
            final String string = jsonObject.getString("DDCA_QUOTA_MAX");
            Integer v = null;
            try {
                v = Integer.valueOf(string);
            }
            catch (Exception ex) {}
            final String string2 = jsonObject.getString("DDCA_QUOTA_PERIOD");
            Integer u = null;
            try {
                u = Integer.valueOf(string2);
            }
            catch (Exception ex2) {}
            loadQuota.v = v;
            loadQuota.u = u;
            if (loadQuota.c == null) {
                loadQuota.c = v;
            }
            if (loadQuota.b == null) {
                loadQuota.b = System.currentTimeMillis();
            }
            this.saveQuota(loadQuota);
            final String string3 = jsonObject.getString("c1");
            final Context context = this.context;
            SharedPreferences.Editor edit;
            if (context == null) {
                edit = null;
            } else {
                edit = context.getSharedPreferences("tech.velreto.CDMerchantRBA", 0).edit();
            }
            if (edit != null) {
                // Written to DDCA_DEVICE_ID, which getDeviceId returns only while TPD_C1 is blank.
                edit.putString("DDCA_DEVICE_ID", string3).apply();
            }
        }
        catch (Exception t) {
            Log.getStackTraceString(t);
            AppUtils.reportClientError(t, this.context);
        }
    }

    /**
     * The fetch parameters are ignored; each call creates a new DefaultFetcher given this client's
     * context and the client itself.
     */
    @Override
    public Fetcher createFetcher(final FetchParams fetchParams) {
        return new DefaultFetcher(this.context, this);
    }

    /**
     * Builds a quota snapshot from four preference strings. A missing or non-numeric entry leaves
     * that field null, and handleResponse fills the count and timestamp when they are null.
     */
    public o0_2 loadQuota() {
        final SharedPreferences sharedPreferences = this.context.getSharedPreferences("tech.velreto.CDMerchantRBA", 0);
        final String string = sharedPreferences.getString("DDCA_QUOTA_LEFT", "");
        Integer c = null;
        try {
            c = Integer.valueOf(string);
        }
        catch (Exception ex) {}
        final String string2 = sharedPreferences.getString("DDCA_QUOTA_MAX", "");
        Integer v = null;
        try {
            v = Integer.valueOf(string2);
        }
        catch (Exception ex2) {}
        final String string3 = sharedPreferences.getString("DDCA_QUOTA_PERIOD", "");
        Integer u = null;
        try {
            u = Integer.valueOf(string3);
        }
        catch (Exception ex3) {}
        final String string4 = sharedPreferences.getString("DDCA_QUOTA_TIMESTAMP", "");
        Long b = null;
        try {
            b = Long.valueOf(string4);
        }
        catch (Exception ex4) {}
        final o0_2 quota = new o0_2(14, false);
        quota.b = b;
        quota.c = c;
        quota.u = u;
        quota.v = v;
        return quota;
    }

    /**
     * TPD_C1 is preferred unless it is blank; otherwise the stored DDCA_DEVICE_ID is returned.
     */
    public String getDeviceId() {
        final SharedPreferences sharedPreferences = this.context.getSharedPreferences("tech.velreto.CDMerchantRBA", 0);
        final String string = sharedPreferences.getString("TPD_C1", "");
        return isBlank(string) ? sharedPreferences.getString("DDCA_DEVICE_ID", "") : string;
    }
}

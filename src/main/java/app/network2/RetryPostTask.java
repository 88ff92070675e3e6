/*
 * POSTs a JSON object over HTTPS, retrying with a growing delay, and reports the parsed reply to a
 * callback on the main thread. Before the loop, respcode is set to Integer.MAX_VALUE, and that
 * value survives if no attempt gets far enough to parse a body. Each attempt calls postJson to
 * send the request, then readStream to read the reply. An HTTP 200 returns at once. A non-200
 * status before the last attempt throws, so the catch block sleeps and then doubles the delay. On
 * the last attempt the error body is parsed and kept. onPostExecute turns the result into
 * handleResponse or handleFailure.
 */
package app.network2;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import app.util.AppUtils;
import merchant.sdk.MerchantClient;

public final class RetryPostTask extends AsyncTask<JSONObject, Object, JSONObject> {
    /**
     * Zero or less skips the loop, so the result holds only respcode Integer.MAX_VALUE.
     */
    public int maxAttempts;
    /**
     * Milliseconds before the first retry; it doubles after each failed attempt.
     */
    public int retryDelay;
    public Context context;
    public MerchantClient callback;
    public String url;
    public List<Header> headers;
    public int connectTimeout;
    public int readTimeout;

    @Override
    public final JSONObject doInBackground(JSONObject[] params) {
        JSONObject response = new JSONObject();
        try {
            int retryDelay = this.retryDelay;
            int attempt = 0;
            response.put("respcode", Integer.MAX_VALUE);
            while (attempt < this.maxAttempts) {
                HttpsURLConnection connection = null;
                // Left true only for status 200; in that case it picks the success branch, not a
                // retry.
                boolean shouldRetry = true;
                try {
                    connection = postJson(this.url, params[0]);
                    int responseCode = connection.getResponseCode();
                    String annotation = "";
                    if (responseCode != 200) {
                        shouldRetry = false;
                    }
                    if (shouldRetry) {
                        try {
                            annotation = readStream(connection.getInputStream());
                        } catch (Exception e) {
                            try {
                                annotation = readStream(connection.getErrorStream());
                            } catch (Exception ignored) {
                            }
                        }
                        // A body that is not a JSON object throws here, so even a 200 reply goes
                        // to the retry path.
                        response = new JSONObject(annotation);
                        response.put("respcode", responseCode);
                        // getHeaderField returns null for a missing header, and putting null
                        // removes the key, so an absent header leaves no entry.
                        response.put("DDCA_QUOTA_MAX", connection.getHeaderField("qm"));
                        response.put("DDCA_QUOTA_PERIOD", connection.getHeaderField("qp"));
                        return response;
                    } else if (attempt < this.maxAttempts - 1) {
                        // Example: with a delay of 1000 and 3 attempts that all fail, the task
                        // sleeps 1000, then 2000, and then parses the third reply.
                        throw new Exception();
                    } else {
                        try {
                            annotation = readStream(connection.getInputStream());
                        } catch (Exception e) {
                            // Nothing catches a failure here, so it goes to the sleep below and
                            // the response keeps its earlier value.
                            annotation = readStream(connection.getErrorStream());
                        }
                        response = new JSONObject(annotation);
                        response.put("respcode", responseCode);
                    }
                } catch (Exception ignored) {
                    // wait before the next attempt, doubling the delay each time
                    Thread.sleep((long) retryDelay);
                    // Only the local copy doubles, so the field keeps its starting value for the
                    // next run.
                    retryDelay *= 2;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                attempt++;
            }
        } catch (Exception e) {
            // Reached when Thread.sleep is interrupted or a JSON put fails; the response built so
            // far is still returned.
            AppUtils.reportClientError(e, this.context);
        }
        return response;
    }

    @Override
    public final void onPostExecute(JSONObject object) {
        super.onPostExecute(object);
        MerchantClient callback = this.callback;
        try {
            // respcode is always present, because the initial object sets it before any attempt.
            int respcode = object.getInt("respcode");
            if (callback == null) {
                return;
            }
            if (respcode == 200) {
                // Only a 200 reply whose status field is 1 counts as success.
                int status = object.getInt("status");
                if (status == 1) {
                    callback.handleResponse(object);
                } else {
                    callback.handleFailure(respcode, object.getString("message"));
                }
            } else {
                callback.handleFailure(respcode, object.getString("message"));
            }
        } catch (Exception ignored) {
            // Also catches a missing message: the Integer.MAX_VALUE result has no message key, so
            // it ends here as code 0 with the text "Unknown Error".
            callback.handleFailure(0, "Unknown Error");
        }
    }

    public final HttpsURLConnection postJson(String postUrl, JSONObject message) throws IOException {
        URL url = new URL(postUrl);
        HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        urlConnection.setConnectTimeout(this.connectTimeout);
        urlConnection.setReadTimeout(this.readTimeout);
        urlConnection.setRequestMethod("POST");
        urlConnection.setDoInput(true);

        for (Header p : headers)
            urlConnection.setRequestProperty(p.key, p.value);

        OutputStreamWriter writer = new OutputStreamWriter(urlConnection.getOutputStream());
        // The body is the compact string form of the JSON object.
        writer.write(message.toString());
        writer.flush();
        writer.close();
        return urlConnection;
    }

    public static String readStream(InputStream stream) throws IOException {
        // getErrorStream can return null; the resulting empty text then fails JSON parsing.
        if (stream == null) return "";
        String line;
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
        StringBuilder buffer = new StringBuilder("");
        while ((line = reader.readLine()) != null) {
            buffer.append(line);
        }
        reader.close();
        return buffer.toString();
    }
}

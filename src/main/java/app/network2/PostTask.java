/*
 * Sends one HTTPS POST on a background thread and hands back the response body as text, or null if
 * any step throws. url, headers and both timeouts are read from fields, so they must be set before
 * execute. doInBackground calls sendPost to configure the connection and write the body, then
 * readResponse to drain it. The connection is always disconnected, and onPostExecute adds nothing
 * beyond the base class.
 */
package app.network2;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public final class PostTask extends AsyncTask<String, Object, String> {
    public String url;
    public List<Header> headers;
    /**
     * Milliseconds, passed straight to the connection; 0 means no timeout.
     */
    public int connectTimeout;
    public int readTimeout;

    @Override
    public final String doInBackground(String[] objects) {
        String body = null;
        HttpsURLConnection urlConnection = null;
        try {
            // Only the first argument is sent; an empty argument array throws here and the result
            // is null.
            urlConnection = sendPost(url, objects[0]);
            body = readResponse(urlConnection);
        } catch (Exception ignored) {
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return body;
    }

    @Override
    public final void onPostExecute(String s) {
        super.onPostExecute(s);
    }

    public final HttpsURLConnection sendPost(String postUrl, String message) throws IOException {
        URL url = new URL(postUrl);
        // The cast needs an https URL; an http URL fails the cast, and doInBackground returns
        // null.
        HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        urlConnection.setConnectTimeout(this.connectTimeout);
        urlConnection.setReadTimeout(this.readTimeout);
        urlConnection.setRequestMethod("POST");
        urlConnection.setDoInput(true);

        // headers must not be null; each entry overwrites any earlier value for the same key.
        for (Header p : headers)
            urlConnection.setRequestProperty(p.key, p.value);

        OutputStreamWriter writer = new OutputStreamWriter(urlConnection.getOutputStream());
        writer.write(message);
        writer.flush();
        writer.close();
        return urlConnection;
    }

    /**
     * For error statuses getInputStream throws IOException, so only successful bodies are read.
     */
    public static String readResponse(HttpsURLConnection connection) throws IOException {
        String line;
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
        StringBuilder buffer = new StringBuilder("");
        // readLine drops line breaks, so a body of "a\nb" comes back as "ab".
        while ((line = reader.readLine()) != null) {
            buffer.append(line);
        }
        reader.close();
        return buffer.toString();
    }
}

/*
 * Supplies Retrofit with Gson-based converters for request and response bodies, getting a
 * TypeAdapter for each declared type through gson.getAdapter. Request converters get only Gson and
 * the adapter. Response converters also get this factory's fixed path, so every response one
 * factory handles goes through the same path branch. Neither method returns null, so this factory
 * accepts every body type it is asked about.
 */
package app.net.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {

    public final Gson gson;
    public final String path;

    public JsonConverterFactory(Gson gson, String path) {
        this.gson = gson;
        this.path = path;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit
    ) {
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter(gson, adapter, path);
    }
}

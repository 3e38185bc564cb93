package com.lorrotra.house.keeper.utils.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A request to the landlord server. It runs off the main thread; the reply is the envelope
 * {"code":..,"msg":..,"data":..}: code 0 hands data, parsed into the CallBack's type argument
 * (a String gets the raw data), to onSuccess; any other code, or a failure to connect or read,
 * goes to onError as an ApiException. The callbacks run on the main thread.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    /**
     * Shared by every request; a Gson instance can be used from several threads at once.
     */
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Lets observeOn deliver results through the main looper's queue, so the callbacks run on the
     * main thread.
     */
    private static final Executor MAIN_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            MAIN.post(command);
        }
    };

    private final String url;
    private final String method;
    /**
     * Used only when url does not start with "http"; baseUrl replaces it for one request.
     */
    private String baseUrl = ApiConfig.BASE_URL;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();

    BaseRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return self();
    }

    /**
     * A null value is skipped, not sent; a repeated key replaces the earlier value but keeps its
     * first position.
     */
    public R headers(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return self();
    }

    /**
     * The same rules as headers: a null value is dropped, and a repeated key is overwritten in its
     * first place.
     */
    public R params(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return self();
    }

    /**
     * onStart runs here on the caller's thread; sending and parsing run on an io thread. Dispose
     * the returned handle to drop the remaining callbacks.
     */
    public <T> Disposable execute(final CallBack<T> callBack) {
        callBack.onStart();
        // Read before subscribing, from the callback's own subclass, while still on the caller's
        // thread.
        final Type type = dataType(callBack);
        return Single.fromCallable(new java.util.concurrent.Callable<Object>() {
            @Override
            public Object call() throws Exception {
                JsonElement data = send();
                if (data == null || data.isJsonNull()) {
                    // A Single cannot emit null, so missing data travels as this marker and is
                    // turned back into null in onSuccess.
                    return Null.VALUE;
                }
                // A String callback gets a JSON string's content unquoted ("abc", not "\"abc\""),
                // and an object or array as its JSON text.
                if (type == String.class) {
                    return data.isJsonPrimitive() ? data.getAsString() : data.toString();
                }
                return GSON.fromJson(data, type);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(MAIN_EXECUTOR)).subscribe(new Consumer<Object>() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object data) {
                // onCompleted follows onSuccess and onError alike, so it runs after either
                // outcome.
                callBack.onSuccess(data == Null.VALUE ? null : (T) data);
                callBack.onCompleted();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // Anything but an ApiException (an IOException, a parse or Gson failure) becomes
                // code ERROR with the cause's message; a null message becomes the text "null".
                callBack.onError(e instanceof ApiException ? (ApiException) e
                        : new ApiException(ApiException.ERROR, String.valueOf(e.getMessage())));
                callBack.onCompleted();
            }
        });
    }

    /** Sends the request and returns the envelope's data; a non-zero code throws. */
    private JsonElement send() throws IOException, ApiException {
        // For a GET this goes into the query string; for any other method it goes into the body.
        String query = encode(params);
        // A space in a path (the room-fee path has one) goes as a URL writes it: %20.
        String address = (url.startsWith("http") ? url : baseUrl + url).replace(" ", "%20");
        boolean get = "GET".equals(method);
        // Joins with & when the url already has a query, e.g. "list?page=1" plus "size=10" gives
        // "list?page=1&size=10".
        if (get && !query.isEmpty()) {
            address += (address.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // In milliseconds: 15 s to connect, 30 s to read.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(method);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Params are sent form-encoded; an empty map sends an empty body.
            if (!get) {
                byte[] body = query.getBytes("UTF-8");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = connection.getResponseCode();
            // A status from 400 up reads the error stream, so the code and msg of a server's error
            // envelope still reach onError.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                // With no body at all, the HTTP status stands as the code.
                throw new ApiException(status, "HTTP " + status);
            }
            // A body that is not a JSON object throws here and reaches onError with code ERROR.
            JsonObject envelope = JsonParser.parseString(read(in)).getAsJsonObject();
            // A reply without a code field uses the HTTP status, so a 200 without it fails; only
            // an explicit 0 succeeds.
            int code = envelope.has("code") ? envelope.get("code").getAsInt() : status;
            if (code != 0) {
                JsonElement msg = envelope.get("msg");
                // A missing or null msg gives an empty message.
                throw new ApiException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
            }
            // Null when the envelope has no data; execute treats that like JSON null.
            return envelope.get("data");
        } finally {
            // Runs on success and on every throw, so the connection is released either way.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads to the end of the stream, holding the whole body in memory.
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        // Decoded as UTF-8, whatever charset the reply declares.
        return bytes.toString("UTF-8");
    }

    private static String encode(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Keys and values are UTF-8 form-encoded; a space becomes "+", e.g. "a b" gives "a+b".
            sb.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    /** The CallBack's type argument; String where it cannot be read. */
    private static Type dataType(CallBack<?> callBack) {
        // T is read only from a class that fixes it directly, as in new CallBack<Room>() {}.
        Type superType = callBack.getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
            // A type variable, wildcard or generic array falls back to String.
            if (arg instanceof Class || arg instanceof ParameterizedType) {
                return arg;
            }
        }
        return String.class;
    }

    /** Stands for a null data in the stream, which cannot carry null. */
    private enum Null { VALUE }
}

/*
 * Part of the RxHttp stand-in: one request sent through the OkHttp client handed to init; the
 * answer is parsed with Gson. With the cache mode REQUEST_NETWORK_FAILED_READ_CACHE, each answer
 * is stored, and a failed request gets the stored answer to the same cache key instead of the error.
 * g = to(converter), which hands the call to RxLife.
 */
package l.f.i;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;

import l.e_2;
import okhttp3.Callback;
import okhttp3.Response;

public class Call<T> {

    private final r request;
    private final Class<T> type;

    Call(r request, Class<T> type) {
        this.request = request;
        this.type = type;
    }

    public <R> R g(Function<? super Call<T>, R> converter) {
        return converter.apply(this);
    }

    /** Sends the request; one of the two callbacks runs later on OkHttp's thread. */
    public void enqueue(Consumer<T> onResult, Consumer<Throwable> onError) {
        String key = request.cacheKey();
        p.client.newCall(request.request()).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                String cached = e_2.readCache(key);
                if (cached == null) {
                    onError.accept(e);
                } else {
                    deliver(cached, onResult, onError);
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    String body = r.body().string();
                    if (p.debug) {
                        Log.d("RxHttp", body);
                    }
                    if (deliver(body, onResult, onError)) {
                        e_2.writeCache(key, body);
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private boolean deliver(String body, Consumer<T> onResult, Consumer<Throwable> onError) {
        T result;
        try {
            result = new Gson().fromJson(body, type);
        } catch (RuntimeException e) {
            onError.accept(e);
            return false;
        }
        onResult.accept(result);
        return true;
    }
}

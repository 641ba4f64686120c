/*
 * Stand-in for RxHttp (not served), under the short names the app calls: m = init(client),
 * p = setDebug, n = postForm(url), d = add(key, value). A relative URL is taken from
 * ApiConfig.baseUrl, or from the system property api.baseUrl when it is set.
 */
package l.f.i;

import android.util.Log;

import comic.three.manhua.entity.ApiConfig;

import java.util.Map;
import java.util.TreeMap;

import l.e_2;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class p extends r {

    static OkHttpClient client = new OkHttpClient();
    static boolean debug;

    private final String url;
    private final Map<String, String> params = new TreeMap<>();

    private p(String url) {
        this.url = url.startsWith("http") ? url : System.getProperty("api.baseUrl", ApiConfig.baseUrl) + url;
    }

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * This stub ignores segmentPrint, which RxHttp uses to print long log lines in segments.
     */
    public static void p(boolean debug, boolean segmentPrint) {
        p.debug = debug;
    }

    public static p n(String url) {
        return new p(url);
    }

    public p d(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    @Override
    Request request() {
        FormBody.Builder body = new FormBody.Builder();
        params.forEach(body::add);
        if (debug) {
            Log.d("RxHttp", "POST " + url + " " + params);
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }

    @Override
    String cacheKey() {
        Map<String, String> kept = new TreeMap<>(params);
        kept.keySet().removeAll(e_2.excludedKeys);
        return url + kept;
    }
}

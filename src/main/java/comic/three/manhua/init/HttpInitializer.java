/*
 * Builds the app-wide OkHttpClient for RxHttp from an Application. Cookies persist in an
 * RxHttpCookie folder under the external cache, and connect, read and write each time out after 10
 * seconds. TLS uses the parameters returned by HttpsUtils.getSslSocketFactory. The finished client
 * is passed to p.m. An RxHttpCache folder, the value 100000L and
 * REQUEST_NETWORK_FAILED_READ_CACHE, the mode that tries the network first and reads the cache
 * only when the request fails, are passed to e_2.h.
 */
package comic.three.manhua.init;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.e_2;
import l.f.i.p;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.cache.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.ssl.HttpsUtils;

/**
 * 网络请求初始
 */
public class HttpInitializer {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void initNetwork(Application context) {
        // Cookie缓存地址
        File cookieDir = new File(context.getExternalCacheDir(), "RxHttpCookie");
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        // 初始化RxHttp
        OkHttpClient.Builder builder =
                new OkHttpClient.Builder()
                        // 全局Cookie存取
                        .cookieJar(new CookieStore(cookieDir))
                        // 连接超时
                        .connectTimeout(10, TimeUnit.SECONDS)
                        // 读取超时
                        .readTimeout(10, TimeUnit.SECONDS)
                        //写入超时
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        p.m(builder.build());
        p.p(true, true);
        //设置缓存
        e_2.h(new File(context.getExternalCacheDir(), "RxHttpCache"), 100000L,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");

    }
}

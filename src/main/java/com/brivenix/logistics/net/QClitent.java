/*
 * Builds Retrofit service instances that all share one OkHttpClient, so the timeouts and the
 * in-memory cookie jar apply to every request. create normalises the base URL, reuses a cached
 * Retrofit for it or builds a new one, and returns a new service proxy each time.
 */
package com.brivenix.logistics.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端（单例）。所有接口共用一个 OkHttpClient，其 Cookie 存在内存里，
 * 登录后服务器下发的会话 Cookie 随之后的每个请求带回；每个 baseUrl 一个 Retrofit。
 */
public class QClitent {

    private static final int TIMEOUT_SECONDS = 30;

    private static QClitent mQClitent;

    private final OkHttpClient okHttpClient;
    private final Map<String, Retrofit> retrofitMap = new HashMap<>();

    /**
     * Private so that getInstance is the only way in; connect, read and write each time out after
     * 30 seconds.
     */
    private QClitent() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cookieJar(new MemoryCookieJar())
                .build();
    }

    public static synchronized QClitent getInstance() {
        if (mQClitent == null) {
            mQClitent = new QClitent();
        }
        return mQClitent;
    }

    /**
     * 生成接口实例。Retrofit 的 baseUrl 须以 "/" 结尾，没有时补上。
     */
    public <T> T create(Class<T> service, String baseUrl) {
        // Base URLs that differ only by a trailing slash therefore share one cached Retrofit.
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        Retrofit retrofit;
        // The map is a plain HashMap, so the lookup and the insert both run under its lock; this
        // keeps two threads from building separate Retrofits for one URL.
        synchronized (retrofitMap) {
            retrofit = retrofitMap.get(url);
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(url)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                retrofitMap.put(url, retrofit);
            }
        }
        return retrofit.create(service);
    }

    /**
     * 内存中的 Cookie：同名、同域、同路径的新 Cookie 替换旧的，过期的不再发送
     */
    private static class MemoryCookieJar implements CookieJar {
        /**
         * Held only in memory, so all cookies are lost when the process ends.
         */
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
            for (Cookie newCookie : newCookies) {
                // Walks backwards so that a removal does not shift entries not yet visited; when a
                // cookie repeats within one response, the last one given is kept.
                for (int i = cookies.size() - 1; i >= 0; i--) {
                    Cookie old = cookies.get(i);
                    if (old.name().equals(newCookie.name())
                            && old.domain().equals(newCookie.domain())
                            && old.path().equals(newCookie.path())) {
                        cookies.remove(i);
                    }
                }
                cookies.add(newCookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (int i = cookies.size() - 1; i >= 0; i--) {
                Cookie cookie = cookies.get(i);
                // Expired cookies are dropped lazily here rather than when saved; the others are
                // sent only if OkHttp's matches accepts the URL's domain, path and scheme.
                if (cookie.expiresAt() < now) {
                    cookies.remove(i);
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            // The list is built in reverse order, so the newest cookies come first.
            return result;
        }
    }
}

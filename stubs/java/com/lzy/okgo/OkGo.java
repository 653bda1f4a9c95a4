/* Stand-in for com.lzy.okgo (OkGo), not served by any registry: holds the app-wide network
 * settings (timeouts, retries, cache mode, cookies) and builds the OkHttpClient from them. */
package com.lzy.okgo;

import android.content.Context;

import com.lzy.okgo.cache.CacheMode;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkGo {

    /** Bodies larger than this are not kept for REQUEST_FAILED_READ_CACHE. */
    private static final long MAX_CACHED_BODY = 512 * 1024;
    private static final long DEFAULT_TIMEOUT = 10_000L;

    private static Context context;
    private static OkGo instance;

    private long connectTimeout = DEFAULT_TIMEOUT;
    private long readTimeout = DEFAULT_TIMEOUT;
    private long writeTimeout = DEFAULT_TIMEOUT;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1L;
    private int retryCount = 0;
    private CookieJar cookieJar = CookieJar.NO_COOKIES;
    private OkHttpClient client;

    private final Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    private OkGo() {
    }

    public static void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public synchronized OkGo setConnectTimeout(long millis) {
        connectTimeout = millis;
        client = null;
        return this;
    }

    public synchronized OkGo setReadTimeOut(long millis) {
        readTimeout = millis;
        client = null;
        return this;
    }

    public synchronized OkGo setWriteTimeOut(long millis) {
        writeTimeout = millis;
        client = null;
        return this;
    }

    public synchronized OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode == null ? CacheMode.NO_CACHE : mode;
        client = null;
        return this;
    }

    /** How long a stored response stays usable, in milliseconds; -1 means it never expires. */
    public synchronized OkGo setCacheTime(long millis) {
        cacheTime = millis;
        return this;
    }

    public synchronized OkGo setRetryCount(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("retryCount must be >= 0");
        }
        retryCount = count;
        client = null;
        return this;
    }

    public synchronized OkGo setCookieStore(CookieJar cookieStore) {
        cookieJar = cookieStore == null ? CookieJar.NO_COOKIES : cookieStore;
        client = null;
        return this;
    }

    public synchronized CacheMode getCacheMode() {
        return cacheMode;
    }

    public synchronized int getRetryCount() {
        return retryCount;
    }

    /** The client every request goes through; rebuilt after a setter changed a setting. */
    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .cookieJar(cookieJar)
                    .retryOnConnectionFailure(retryCount > 0);
            if (cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE) {
                // Added first, so it sits outside the retries and only answers once they failed.
                builder.addInterceptor(new FailedReadCacheInterceptor());
            }
            if (retryCount > 0) {
                builder.addInterceptor(new RetryInterceptor(retryCount));
            }
            client = builder.build();
        }
        return client;
    }

    private static final class RetryInterceptor implements Interceptor {

        private final int retries;

        RetryInterceptor(int retries) {
            this.retries = retries;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            IOException last = null;
            for (int attempt = 0; attempt <= retries; attempt++) {
                try {
                    return chain.proceed(chain.request());
                } catch (IOException e) {
                    last = e;
                    if (chain.call().isCanceled()) {
                        break;
                    }
                }
            }
            throw last;
        }
    }

    private static final class CacheEntry {
        final byte[] body;
        final MediaType contentType;
        final int code;
        final String message;
        final okhttp3.Headers headers;
        final long savedAt;

        CacheEntry(byte[] body, MediaType contentType, Response response) {
            this.body = body;
            this.contentType = contentType;
            this.code = response.code();
            this.message = response.message();
            this.headers = response.headers();
            this.savedAt = System.currentTimeMillis();
        }
    }

    private final class FailedReadCacheInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (!"GET".equals(request.method())) {
                return chain.proceed(request);
            }
            String key = request.url().toString();
            try {
                Response response = chain.proceed(request);
                ResponseBody body = response.body();
                if (response.isSuccessful() && body != null) {
                    ResponseBody peeked = response.peekBody(MAX_CACHED_BODY + 1);
                    byte[] bytes = peeked.bytes();
                    if (bytes.length <= MAX_CACHED_BODY) {
                        cache.put(key, new CacheEntry(bytes, body.contentType(), response));
                    }
                }
                return response;
            } catch (IOException e) {
                CacheEntry entry = cache.get(key);
                long maxAge;
                synchronized (OkGo.this) {
                    maxAge = cacheTime;
                }
                if (entry == null || (maxAge >= 0 && System.currentTimeMillis() - entry.savedAt > maxAge)) {
                    throw e;
                }
                return new Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(entry.code)
                        .message(entry.message)
                        .headers(entry.headers)
                        .body(ResponseBody.create(entry.contentType, entry.body))
                        .build();
            }
        }
    }
}

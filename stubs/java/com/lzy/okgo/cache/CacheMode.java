/* Stand-in for com.lzy.okgo (OkGo), not served by any registry: the cache modes OkGo supports. */
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Plain network request, no app-level cache. */
    DEFAULT,
    /** Never cache. */
    NO_CACHE,
    /** Store successful GET responses; serve the stored one when the network request fails. */
    REQUEST_FAILED_READ_CACHE
}

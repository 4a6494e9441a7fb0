// Stand-in for the AndroidVideoCache library (com.danikula.videocache, not served by any registry):
// the real server proxies media through a local caching HTTP server; this one caches nothing (the
// cache size is accepted and ignored) and hands back the original URL, so players stream straight
// from the source.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    /** Returns the URL a player should open for the given source URL. */
    public String getProxyUrl(String url) {
        return url;
    }

    /** Stops the proxy; this one runs no server, so nothing to stop. */
    public void shutdown() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}

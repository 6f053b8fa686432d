/*
 * Holds a cache key, a cached JSON string and a time-to-live read from JSON by Gson, with
 * read-only getters and value equality over all three fields. No constructor is declared, so
 * before Gson fills it the strings are null and timeToLive is 0.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CacheDB {

    @SerializedName("cacheKey")
    @Expose
    private String cacheKey;

    @SerializedName("jsonCache")
    @Expose
    private String jsonCache;

    @SerializedName("timeToLive")
    @Expose
    private long timeToLive;

    public final String getCacheKey() {
        return this.cacheKey;
    }

    public final String getJsonCache() {
        return this.jsonCache;
    }

    public final long getTimeToLive() {
        return this.timeToLive;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CacheDB) {
                CacheDB other = (CacheDB)object;
                if (!Intrinsics.areEqual((Object) this.cacheKey, (Object) other.cacheKey) || !Intrinsics.areEqual((Object) this.jsonCache, (Object) other.jsonCache) || !(this.timeToLive == other.timeToLive)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        String value = this.cacheKey;
        int jsonCacheHash = 0;
        int cacheKeyHash = value != null ? value.hashCode() : 0;
        value = this.jsonCache;
        if (value != null) {
            jsonCacheHash = value.hashCode();
        }

        // The long is folded into an int by XOR of its high and low halves: timeToLive 4294967296
        // (2^32) has high word 1 and low word 0, so its part is 1, the same as for timeToLive 1.
        return (cacheKeyHash * 31 + jsonCacheHash) * 31 + (int) (this.timeToLive ^ this.timeToLive >>> 32);
    }

    public String toString() {
        return "CacheDB(cacheKey=" + this.cacheKey + ", jsonCache=" + this.jsonCache + ", timeToLive=" + this.timeToLive + ")";
    }
}

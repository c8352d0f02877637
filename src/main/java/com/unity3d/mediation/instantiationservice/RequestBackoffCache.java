package com.unity3d.mediation.instantiationservice;

import com.google.android.gms.internal.ads.lr;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

/**
 * The RequestBackoffCache is used to minimize requests to the Instantiation Service when a request
 * for a given adUnit keeps failing. Built from an {@link lr}, it only holds that store instead of
 * the backoff map.
 */
public class RequestBackoffCache {
  /**
   * Holds either the backoff map or an lr, depending on the constructor. The methods below cast to
   * ConcurrentHashMap and throw ClassCastException on an lr-built instance.
   */
  public final Object cache;

  public RequestBackoffCache() {
    cache = new ConcurrentHashMap<String, Pair<Integer, Long>>();
  }

  public RequestBackoffCache(lr cache) {
    this.cache = cache;
  }

  /**
   * Records an error for a key, so that the backoff delay for that key grows by a factor of 2
   * with each call.
   *
   * @param key the base URL followed by the adUnitId
   */
  public synchronized void recordFailure(
      String key) {
    // Each failure stores count + 1 and the current time, so the delay grows and is measured from
    // the latest failure. For example, a second failure gives 2^2 = 4 s.
    Pair<Integer, Long> entry =
      (Pair<Integer, Long>)((ConcurrentHashMap<String, Pair<Integer, Long>>) cache).get(key);

    if (entry == null) {
      ((ConcurrentHashMap<String, Pair<Integer, Long>>) cache)
              .put(key, new Pair<>(1, System.currentTimeMillis()));
    } else {
      ((ConcurrentHashMap<String, Pair<Integer, Long>>) cache).put(
          key, new Pair<>(entry.getFirst() + 1, System.currentTimeMillis()));
    }
  }

  /**
   * Removing an absent key does nothing, so resetting after every success is harmless.
   */
  public synchronized void resetBackoff(String key) {
    ((ConcurrentHashMap<String, Pair<Integer, Long>>) cache).remove(key);
  }
}

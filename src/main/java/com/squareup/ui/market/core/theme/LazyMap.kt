/*
 * Computes each key's value once through factory, then returns the cached value.
 */
package com.squareup.ui.market.core.theme

class LazyMap<K : Any, V>(val factory: (K) -> V) {
  private val map = mutableMapOf<K, V>()

  operator fun get(key: K): V {
    return map.getOrPut(key) { factory(key) }
  }
}

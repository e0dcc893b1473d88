package com.squareup.persistent

/** A value kept in a file: read and written on a background thread, or synchronously. */
interface Persistent<T> {
  /** Writes [value] now, forcing it to disk. */
  fun setSynchronous(value: T?)

  /** Writes [value] now; [sync] forces it to disk before returning. */
  fun setSynchronous(value: T?, sync: Boolean)

  /** The cached value, or the one read from disk now. */
  fun getSynchronous(): T?

  /** Caches [value] and writes it in the background, then tells [callback]. */
  operator fun set(value: T?, callback: AsyncCallback<T?>?)

  /** Hands [listener] the cached value, or the one read from disk in the background. */
  operator fun get(listener: AsyncCallback<T?>)
}

package com.squareup.persistent

/** A value kept in a file, read and written synchronously. */
interface AtomicSyncedValue<T> {
  fun set(value: T)

  /** The last value set, or the one on disk; null if there is none. */
  fun get(): T?
}

package com.squareup.persistent

/** Receives the result of an asynchronous [Persistent] read or write. */
interface AsyncCallback<T> {
  fun onSuccess(value: T)

  fun onError(e: Throwable)
}

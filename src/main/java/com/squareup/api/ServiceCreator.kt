package com.squareup.api

/** Creates Retrofit service implementations of the given service interfaces. */
interface ServiceCreator {
  fun <T> create(service: Class<T>): T
}

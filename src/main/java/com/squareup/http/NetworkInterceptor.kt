package com.squareup.http

import okhttp3.Interceptor

/** An interceptor that runs as an OkHttp network interceptor (it sees each request on the wire). */
interface NetworkInterceptor : Interceptor

/** An interceptor with a place in the chain: [HttpClientBuilder] adds interceptors by [order]. */
interface OrderedInterceptor {
  val order: Order

  enum class Order {
    NONE,
  }
}

package com.squareup.http

import okhttp3.Interceptor

/**
 * An interceptor that only observes calls (logging, profiling); [HttpClientBuilder] runs these
 * after the others, so they see each request as it is finally sent.
 */
interface LoggingInterceptor : Interceptor

/*
 * Sets the device token header on each request this interceptor sees, replacing any existing
 * value, before passing it on.
 */
package com.valritor.pos.repo

import okhttp3.Interceptor
import okhttp3.Response

class DeviceTokenInterceptor(private val deviceToken: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header("X-OrderThis-Device-Token", deviceToken)
            .build()
        return chain.proceed(request)
    }
}

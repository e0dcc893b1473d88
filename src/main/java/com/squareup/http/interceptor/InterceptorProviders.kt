/*
 * Binds GzipRequestInterceptor and RegisterHttpInterceptor as Interceptor entries in an app-scoped
 * multibound set, so whatever consumes that set receives both alongside any other contributions.
 */
package com.squareup.http.interceptor

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import okhttp3.Interceptor

@BindingContainer
@ContributesTo(AppScope::class)
internal interface InterceptorProviders {
  @Binds @IntoSet fun provideGzipInterceptor(interceptor: GzipRequestInterceptor): Interceptor
  @Binds @IntoSet fun provideRegisterHttpInterceptor(interceptor: RegisterHttpInterceptor): Interceptor;

}

/*
 * Qualifier that marks the app-level Cdp client binding and is kept at runtime.
 */
package com.squareup.cdp.appclient

import dev.zacsweers.metro.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CdpAppClient

/*
 * Runtime-retained dependency-injection qualifier that tells apart bindings sharing one type.
 */
package com.squareup.analytics.event

import dev.zacsweers.metro.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class PosCdpClient

package com.squareup.http

import dev.zacsweers.metro.Qualifier

/** The device's description ("manufacturer model") that the user agent carries. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceInformation

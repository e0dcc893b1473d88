package com.squareup

import dev.zacsweers.metro.Qualifier

/** The application id that the app initialized the payments SDK with. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ReaderSdkApplicationId

package com.squareup.api

import dev.zacsweers.metro.Qualifier

/** Qualifies the Retrofit (and the services made with it) whose requests carry the session. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitAuthenticated

package com.squareup.sdk.mobilepayments.payment.offline.thread

import dev.zacsweers.metro.Qualifier

/** The dispatchers that the offline payments database runs its queries on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OfflinePaymentsDatabaseThread

package com.squareup.sdk.mobilepayments.payment.idempotency.thread

import dev.zacsweers.metro.Qualifier

/** The dispatchers that the idempotency keys database runs its queries on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IdempotencyKeysDatabaseThread

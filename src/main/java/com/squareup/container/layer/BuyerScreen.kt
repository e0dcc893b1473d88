package com.squareup.container.layer

/** The annotated screen shows as the buyer-facing screen. */
@Layer
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class BuyerScreen

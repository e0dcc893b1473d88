package com.squareup.container.layer

/** The annotated screen shows as a card over the body. */
@Layer
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class CardScreen

package com.squareup.container.layer

/** The annotated screen shows as a card over a sheet. */
@Layer
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class CardOverSheetScreen

package com.squareup.container.layer

/** The annotated screen shows as a legacy dialog shown as a card. */
@Layer
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DialogCardScreen

package com.squareup.container.layer

/** The annotated screen shows as a legacy dialog. */
@Layer
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DialogScreen

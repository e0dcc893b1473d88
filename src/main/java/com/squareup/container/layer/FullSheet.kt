package com.squareup.container.layer

/** The annotated screen shows as a sheet covering the whole screen. */
@Layer
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FullSheet

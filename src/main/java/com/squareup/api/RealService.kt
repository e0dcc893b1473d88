package com.squareup.api

import dev.zacsweers.metro.Qualifier
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

/**
 * Qualifier marking the 'real' implementation of a service.
 */
@Qualifier
@Retention
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class RealService

package com.squareup.util

import dev.zacsweers.metro.Qualifier

/** Whether this binary is the one that hosts several app engines (empty when unknown). */
@Qualifier
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class IsSuperPosBinary

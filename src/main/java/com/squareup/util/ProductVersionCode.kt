package com.squareup.util

import dev.zacsweers.metro.Qualifier

/** Version code of the product (app) in this build. */
@Qualifier
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class ProductVersionCode

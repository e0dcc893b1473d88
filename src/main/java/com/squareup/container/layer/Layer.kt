package com.squareup.container.layer

/** Marks an annotation as a layer annotation: a screen class carrying it shows on that layer. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class Layer

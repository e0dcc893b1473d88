package com.squareup.ui.market.ui.mosaic

/**
 * Marks the receiver of a Mosaic view builder block (as [actionCard]'s), so that inside a nested
 * builder of the same kind only the innermost receiver is implicit.
 */
@DslMarker
@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
annotation class ViewBuilderDsl

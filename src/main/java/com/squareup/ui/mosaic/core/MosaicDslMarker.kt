package com.squareup.ui.mosaic.core

/**
 * Marks the types of the Mosaic builder DSL. It restricts no implicit receiver: container models
 * add their children through an outer receiver (see [VirtualUiModel]).
 */
@Target(AnnotationTarget.CLASS)
annotation class MosaicDslMarker

/**
 * The receiver of the Mosaic helpers that build resource models (string, dimen, fixedColor …),
 * available inside every model and context.
 */
interface MosaicExtensions

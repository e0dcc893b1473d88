/*
 * Holds an optional content description and accessibility importance, which defaults to YES.
 */
package com.squareup.ui.mosaic.core

import com.squareup.ui.model.resources.TextModel

public data class Accessibility(
  val contentDescription: TextModel<CharSequence>? = null,
  val importantForAccessibility: ImportantForAccessibility = ImportantForAccessibility.YES,
)

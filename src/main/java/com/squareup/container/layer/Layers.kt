package com.squareup.container.layer

import com.squareup.util.Objects
import com.squareup.workflow.pos.LayerDialogRendering
import com.squareup.workflow.pos.legacy.LayerRendering
import shadow.flow.path.Path

/**
 * True if the class of this [Path] carries an annotation that is itself annotated with [Layer].
 */
internal fun Path.hasLayerAnnotation(): Boolean {
  // Only meta-annotations count: Layer placed directly on the Path class does not match.
  return javaClass.annotations.any { annotation ->
    annotation.annotationClass.java.isAnnotationPresent(Layer::class.java)
  }
}

/**
 * Any one of these four checks is enough.
 */
fun LayerRendering.isLegacyDialog(): Boolean {
  return this is LayerDialogRendering<*> ||
      Objects.isAnnotated(this, DialogScreen::class.java) ||
      Objects.isAnnotated(this, DialogCardScreen::class.java) ||
      Objects.isAnnotated(this, WorkflowDialogScreen::class.java)
}

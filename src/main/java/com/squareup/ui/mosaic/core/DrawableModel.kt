package com.squareup.ui.mosaic.core

import android.content.Context

/**
 * Describes a drawable; [createDrawableRef] makes the [DrawableRef] that creates and binds it.
 */
abstract class DrawableModel {
  abstract fun createDrawableRef(context: Context): DrawableRef<*, *>
}

/** The receiver of the drawable builders ([simple], [styled], [tinted] …). */
interface DrawableModelContext {
  fun add(model: DrawableModel)
}

/**
 * A [DrawableRef] whose drawable is created once from its model and never changed: it only
 * accepts a model equal to the one it was created from.
 */
abstract class ImmutableDrawableRef<M : DrawableModel, D : android.graphics.drawable.Drawable> :
  DrawableRef<M, D>() {
  override fun canUpdateTo(currentModel: M, newModel: M): Boolean = currentModel == newModel
}

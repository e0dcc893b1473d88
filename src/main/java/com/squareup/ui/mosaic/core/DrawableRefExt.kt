@file:JvmName("DrawableRefKt")

package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.drawable.Drawable

@Suppress("UNCHECKED_CAST")
public fun <M : DrawableModel> DrawableRef<M, *>.castAndBind(model: DrawableModel) =
  bind(model as M)

/**
 * Binds [newModel] to this ref when it [DrawableRef.canAccept]s it; otherwise creates a new ref
 * for [newModel] and hands the old and new drawables to [replaceDrawableBlock].
 */
@Suppress("UNCHECKED_CAST")
public inline fun <M : DrawableModel> DrawableRef<*, *>?.updateOrReplace(
  context: Context,
  newModel: M,
  crossinline replaceDrawableBlock: (currentDrawable: Drawable?, newDrawable: Drawable) -> Unit
): DrawableRef<M, *> {
  // A null receiver always creates a new ref, and the replace block then gets a null current
  // drawable.
  return if (this != null && canAccept(newModel)) {
    (this as DrawableRef<M, *>)
      .also { castAndBind(newModel) }
  } else {
    // The block runs after the new ref is bound, so the new drawable exists.
    newModel.toDrawableRef(context)
      .also { replaceDrawableBlock(this?.drawable, it.drawable) }
  }
}

/*
 * Creates the ref a drawable model asks for, binds the model to it, and exposes the resulting
 * drawable.
 */
@file:JvmName("DrawableModelKt")

package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.drawable.Drawable

public fun <M : DrawableModel> M.toDrawableRef(context: Context): DrawableRef<M, *> {
  @Suppress("UNCHECKED_CAST")
  return (createDrawableRef(context) as DrawableRef<M, *>).also { it.bind(this) }
}

/** A new drawable that shows this model. */
public fun DrawableModel.toDrawable(context: Context): Drawable = toDrawableRef(context).drawable

package com.squareup.ui.mosaic.core

import android.graphics.drawable.Drawable

/**
 * Implementer of an object that creates and binds to the actual [Drawable] instance. Pairs 1:1
 * with some subclass of [DrawableModel], created in [DrawableModel.createDrawableRef].
 */
public abstract class DrawableRef<M : DrawableModel, D : Drawable> {
  private var model: M? = null
  public lateinit var drawable: D
    private set

  public fun bind(newModel: M) {
    // doBind must see the previous model, so model is updated only after it.
    doBind(model, newModel)
    model = newModel
  }

  /**
   * Applies the properties of [newModel] to [drawable]. By default the [drawable] is created
   * from [newModel] on the first bind, when there is no [oldModel].
   */
  public open fun doBind(oldModel: M?, newModel: M) {
    // Only the first bind creates the drawable; an override that skips super leaves it unset.
    if (oldModel == null) drawable = createDrawable(newModel)
  }

  public abstract fun createDrawable(model: M): D

  /**
   * Can the [DrawableRef] be represented by [newModel], or must this view be
   * thrown out in favor of creating a new [Drawable]?
   *
   * This is evaluated after a check for equal class, so that a lambda arg
   * can avoid the more cumbersome manual class cast.
   */
  protected open fun canUpdateTo(
    currentModel: M,
    newModel: M
  ): Boolean = true

  @Suppress("UNCHECKED_CAST")
  public fun canAccept(newModel: DrawableModel): Boolean =
    model.let {
      // An unbound ref accepts any model; otherwise the class must match exactly, and a subtype is
      // not enough.
      it == null ||
        (
          newModel::class == it::class &&
            canUpdateTo(it, newModel as M) // canUpdateTo cast new model.
          )
    }
}

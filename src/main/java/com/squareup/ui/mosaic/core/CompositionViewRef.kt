package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Parcelable
import android.view.View

/**
 * Implementation helper for views that are composed from other [UiModel]s. Runs the [generate]
 * method and caches the resulting model on the [CompositionUiModel] so it isn't generated again.
 */
public abstract class CompositionViewRef<M : CompositionUiModel<*>>(
  public val context: Context,
) : ViewRef<M, View>() {

  /**
   * Set on the first bind; reading androidView or the children before that throws.
   */
  private lateinit var subViewRef: ViewRef<*, *>

  override val androidView: View
    get() = subViewRef.androidView

  override val children: Sequence<ViewRef<*, *>> get() = sequenceOf(subViewRef)

  private fun getCompositionModel(model: M): UiModel<*> {
    // Generation runs once per model instance until computed is cleared.
    model.computed?.let { return it }
    val context = OneUiModelContext(model.locals) {}.apply { generate(model) }
    val persistentModel = context.model
    model.computed = persistentModel
    return persistentModel
  }

  /**
   * The computed model is cached on newModel, so the doBind that follows does not generate again.
   */
  override fun canUpdateTo(currentModel: M, newModel: M): Boolean {
    val computed = getCompositionModel(newModel)
    return subViewRef.canAccept(computed)
  }

  override fun doBind(
    oldModel: M?,
    newModel: M
  ) {
    val computed: UiModel<*> = getCompositionModel(newModel)
    // The sub ref is created only on the first bind; later binds reuse it, relying on canUpdateTo
    // having accepted the new computed model.
    if (oldModel == null) subViewRef = computed.createViewRef(context)
    subViewRef.castAndBind(computed)
  }

  override fun saveInstanceState(): Parcelable? {
    return subViewRef.saveInstanceState()
  }

  override fun restoreInstanceState(parcelable: Parcelable) {
    subViewRef.restoreInstanceState(parcelable)
  }

  /**
   * Clears the cached composition of the current model and binds it again.
   */
  @Deprecated(
    message = "Use refreshWith instead, and update the model inside it.",
    replaceWith = ReplaceWith("replaceWith { /* update `this: Model` here */ }")
  )
  protected fun refresh() {
    refreshWith { }
  }

  /**
   * Modifies the current [M] in place. Pass a lambda that mutates the [M] instance as a receiver,
   * and we'll take care of bumping it back into regeneration ("de-equaling" by clearing its
   * [CompositionUiModel.computed]) and binding it again.
   */
  protected fun refreshWith(
    block: M.() -> Unit
  ) {
    model?.run {
      block()
      computed = null // De-equal so CompositionViewRef will recompute.
      // Passing the same model as old and new keeps the existing sub ref and rebinds it.
      doBind(this, this)
    }
  }

  /**
   * Composes other [UiModel] from this model.
   */
  public abstract fun UiModelContext<*>.generate(model: M)
}

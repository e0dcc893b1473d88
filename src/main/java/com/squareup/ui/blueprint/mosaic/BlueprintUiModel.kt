package com.squareup.ui.blueprint.mosaic

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.ui.blueprint.Block
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/**
 * A Mosaic model whose view is a ConstraintLayout laid out by its root block (the last block or
 * model added). With [extendHorizontally] / [extendVertically] the root fills the layout along
 * that axis instead of wrapping its content.
 */
class BlueprintUiModel<P, BP>(
  override val params: P,
  val extendHorizontally: Boolean,
  val extendVertically: Boolean,
  override val locals: Locals,
  private var blockParamsFactory: () -> BP
) : UiModel<P>(), BlueprintContext<BP> {
  var root: Block<BP>? = null
    private set

  var customBlock: (ConstraintLayout.() -> Unit)? = null
    private set

  /** The params of the blocks added at the root. */
  fun blockParams(factory: () -> BP) {
    blockParamsFactory = factory
  }

  override fun createBlockParams(): BP = blockParamsFactory()

  override fun add(element: Block<BP>) {
    root = element
  }

  /** Runs [block] on the layout each time this model is bound. */
  @Suppress("UNCHECKED_CAST")
  fun <V : ConstraintLayout> custom(block: V.() -> Unit) {
    customBlock = block as ConstraintLayout.() -> Unit
  }

  override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

  class Ref(context: Context) : ViewRef<BlueprintUiModel<*, *>, ConstraintLayout>() {
    override val androidView = ConstraintLayout(context)

    private val updateContext = MosaicUpdateContext(androidView)

    override val children: Sequence<ViewRef<*, *>>
      get() = updateContext.modelsList.subViews.asSequence()

    override fun doBind(
      oldModel: BlueprintUiModel<*, *>?,
      newModel: BlueprintUiModel<*, *>
    ) {
      val root = checkNotNull(newModel.root) { "A blueprint needs a block." }
      updateContext.update(
          root,
          if (newModel.extendHorizontally) 0 else WRAP_CONTENT,
          if (newModel.extendVertically) 0 else WRAP_CONTENT
      )
      newModel.customBlock?.invoke(androidView)
    }

    override fun saveInstanceState(): Parcelable = updateContext.modelsList.saveInstanceState()

    override fun restoreInstanceState(state: Parcelable) {
      updateContext.modelsList.restoreInstanceState(state)
    }
  }
}

/** Adds a [BlueprintUiModel] that [block] fills. */
fun <P> UiModelContext<P>.blueprint(
  extendHorizontally: Boolean = true,
  extendVertically: Boolean = false,
  block: BlueprintUiModel<P, Unit>.() -> Unit
) {
  add(BlueprintUiModel(createParams(), extendHorizontally, extendVertically, locals) {}.apply(block))
}

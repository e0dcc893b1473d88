/*
 * Builds a horizontal row of child blocks inside a ConstraintLayout and wraps it in a styled,
 * optionally clickable container. A builder lambda adds children to MarketRowBlock, and each
 * child's Params take the row's current spacing when the child is created.
 * setNextElementAsMainColumn picks one index that is both the label element, which sets the row's
 * height, and the extended element, which takes the leftover width. buildViews sizes the children
 * first. connectHorizontally then links them start to end, and connectVertically hangs the label
 * under the top padding and centres the other children against it. marketCustomRowInternal creates
 * the row, applies defaults, runs the caller's builder and then sets the container's divider
 * background and click handling.
 */
package com.squareup.ui.market.ui.mosaic.row

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import com.squareup.ui.blueprint.Block
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.ChainInfo
import com.squareup.ui.blueprint.HorizontalAlign
import com.squareup.ui.blueprint.IdAndMargin
import com.squareup.ui.blueprint.IdAndMarginCollection
import com.squareup.ui.blueprint.IdsAndMargins
import com.squareup.ui.blueprint.UpdateContext
import com.squareup.ui.blueprint.VerticalAlign
import com.squareup.ui.blueprint.connectAndLog
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.ui.drawables.border
import com.squareup.ui.market.ui.drawables.outset
import com.squareup.ui.market.ui.extensions.toColorModel
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.toDrawable
import com.squareup.ui.mosaic.drawables.BorderDrawable
import com.squareup.util.onClickDebounced

/**
 * Lays out a collection of Views along a horizontal line.
 *
 * The children are arranged in order, with elements having some margin between
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public data class MarketRowBlock<P : Any> internal constructor(
    override val params: P,
  private val elements: MutableList<Block<Params>> = mutableListOf(),
  var onClick: (() -> Unit)? = null,
  val style: MarketRowBlockStyle,
  val elementsStyle: MarketRowElementsStyle?,
  private var mainColumnSizeProvider: UiModel<MosaicItemParams>? = null,
  @PublishedApi internal var customLambda: ConstraintLayout.() -> Unit = {},
  private var indexOfLabelAndDescription: Int = 1,
  private var indexOfExtended: Int = 1
) : Block<P>(), BlueprintContext<MarketRowBlock.Params> {
  override val dependableHorizontally: Boolean = false
  override val dependableVertically: Boolean = true

  // The setter also resets currentSpacing, so the next element created gets this value as its
  // spacingBefore.
  var defaultSpacing: DimenModel = 0.mdp
    set(value) {
      field = value
      currentSpacing = defaultSpacing
    }
  // Copied into each new element's spacingBefore by createBlockParams. add resets it to
  // defaultSpacing, so a spacing() call affects only the next element created.
  private var currentSpacing: DimenModel = 0.mdp
  // Added as a trailing margin after the last element in connectHorizontally. add clears it to 0,
  // so it only has an effect when spacing() is called after the final element.
  private var lastSpacing: DimenModel = 0.mdp

  override fun add(model: UiModel<MosaicItemParams>) {
    super.add(model)
  }

  // Always throws, because a row cannot take part in a horizontal or vertical chain.
  override fun chainHorizontally(context: UpdateContext, chainInfo: ChainInfo, previousMargin: Int): Nothing {
    throw UnsupportedOperationException()
  }

  override fun chainVertically(context: UpdateContext, chainInfo: ChainInfo, previousMargin: Int): Nothing {
    throw UnsupportedOperationException()
  }

  @Suppress("RedundantOverride")
  override fun createParams(): MosaicItemParams = super.createParams()

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  fun spacing(value: DimenModel) {
    currentSpacing = value
    lastSpacing = value
  }

  // After each append the per-element spacing returns to the default, and any trailing spacing is
  // cleared.
  override fun add(element: Block<Params>) {
    elements.add(element)
    currentSpacing = defaultSpacing
    lastSpacing = 0.mdp
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  fun setNextElementAsMainColumn(sizeProviderModelBlock: ((UiModelContext<*>) -> Unit)? = null) {
    sizeProviderModelBlock?.let {
      // The optional size provider is built as a single model with MosaicItemParams(0) and stored
      // for buildViews and connectHorizontally.
      OneUiModelContext(locals, { MosaicItemParams(0) }).run {
        it(this)
        mainColumnSizeProvider = model
      }
    }
    indexOfLabelAndDescription = elements.size
    indexOfExtended = elements.size
  }


  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  fun custom(block: ConstraintLayout.() -> Unit) {
    customLambda = block
  }

  @Suppress("UNCHECKED_CAST")
  override fun isSameLayoutAs(block: Block<*>): Boolean {
    // Row layouts also differ when the label or extended index differs. The children are then
    // compared pairwise, and zip stops at the shorter list.
    if (!super.isSameLayoutAs(block)) return false
    if (indexOfExtended != (block as MarketRowBlock<P>).indexOfExtended ||
      indexOfLabelAndDescription != block.indexOfLabelAndDescription) return false

    return elements.asSequence().zip(block.elements.asSequence()).all { (mySubItem, theirSubItem) ->
      mySubItem.isSameLayoutAs(theirSubItem)
    }
  }

  override fun createBlockParams(): Params {
    // Every new element defaults to aligning with the label and to the spacing that is current at
    // creation time.
    return Params(alignToLabel = true, spacingBefore = currentSpacing)
  }

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    // A size of 0 means match-constraints. The extended element therefore stretches between its
    // neighbours, and elements that extend vertically stretch in height, except the label element,
    // which always wraps.
    elements.forEachIndexed { i, element ->
      val w = if (i == indexOfExtended) 0 else WRAP_CONTENT
      val h = if (i != indexOfLabelAndDescription && element.params.extendsVertically) 0 else WRAP_CONTENT
      element.buildViews(updateContext, w, h)
    }
    mainColumnSizeProvider?.let {
      // The size provider wraps its width and matches constraints in height.
      updateContext.addModel(it, WRAP_CONTENT, 0)
    }
  }

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    // Any other alignment fails with IllegalArgumentException.
    require(align == HorizontalAlign.CENTER) { "Row should be aligned center (inside extend or similar)." }
    var previous: IdsAndMargins = previousIds
    // Elements before the extended one align to START and elements after it align to END, which
    // pushes the trailing elements to the row's end.
    var elementAlign: HorizontalAlign = HorizontalAlign.START
    elements.forEachIndexed { i, element ->
      val spacing = element.params.spacingBefore.toOffset(context.constraintLayout.context)

      if (i == indexOfExtended) {
        // The previous ids collapse into a single anchor, plus this element's spacing, so the
        // extended element and the size provider share the same start.
        val hookTo = previous.asIdAndMargin(context).withExtraMargin(spacing)

        val endIds = IdAndMarginCollection(ConstraintSet.END)
        endIds += element.connectHorizontally(
          context,
          hookTo,
          HorizontalAlign.CENTER
        )
        // The size provider starts at the same anchor and wraps its width. Its end joins endIds
        // next to the extended element's end, so the following element connects against both.
        mainColumnSizeProvider?.let { model ->
          context.constraintSet.connectAndLog(
            model.params.viewId,
            ConstraintSet.START,
            hookTo.id,
            hookTo.side,
            hookTo.margin
          )
          endIds.add(model.params.viewId, 0)
          context.constraintSet.constrainDefaultWidth(
            model.params.viewId,
            ConstraintSet.MATCH_CONSTRAINT_WRAP
          )
          // An invisible view still takes part in ConstraintLayout measuring but is not drawn, so
          // it can set the width without being visible.
          context.constraintSet.setVisibility(
            model.params.viewId,
            ConstraintSet.INVISIBLE
          )
        }
        previous = endIds

        elementAlign = HorizontalAlign.END
      } else {
        previous = element.connectHorizontally(
          context,
          previous.withExtraMargin(
            spacing
          ),
          align = elementAlign
        )
      }
    }
    // Any spacing set after the last element becomes extra margin on the row's end.
    return previous.withExtraMargin(lastSpacing.toOffset(context.constraintLayout.context))
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins {
    // The style must define top and bottom padding, or the non-null assertion throws.
    val paddingTop = style.padding.top!!
    val paddingBottom = style.padding.bottom!!
    // The label element is connected first, below the incoming ids plus the top padding, and its
    // bottom becomes the row's bottom.
    val bottomIds =
        elements[indexOfLabelAndDescription].connectVertically(
          context,
          previousIds.withExtraMargin(
            paddingTop.toOffset(context.constraintLayout.context)
          ),
          align
        )
    val labelTopIds = elements[indexOfLabelAndDescription].topIds(context)
    // For a top-and-bottom block, other elements centre on the label's own bottom rather than on
    // the whole block's bottom.
    val labelBottomIds = (elements[indexOfLabelAndDescription] as? MarketRowTopAndBottomBlock)?.labelBottomIds ?: bottomIds
    val hookTopTo = labelTopIds.asIdAndMargin(context)
    val hookBottomTo = labelBottomIds.asIdAndMargin(context)
    val myBottom = bottomIds.asIdAndMargin(context)

    // Id 0 is ConstraintSet.PARENT_ID, so these anchors are the parent's top and bottom edges,
    // inset by the padding.
    val absoluteTopId = IdAndMargin(0, ConstraintSet.TOP, paddingTop.toOffset(context.constraintLayout.context))
    val absoluteBottomId = IdAndMargin(0, ConstraintSet.BOTTOM, paddingBottom.toOffset(context.constraintLayout.context))

    // Each non-label element is centred vertically, either between the label's top and bottom or
    // between the padded parent edges, depending on alignToLabel.
    elements.forEachIndexed { i, element ->
      if (i != indexOfLabelAndDescription) {
        if (element.params.alignToLabel)
          element.connectVertically(
            context,
            hookTopTo,
            VerticalAlign.CENTER
          ).connectTo(hookBottomTo, context)
        else
          element.connectVertically(
            context,
            absoluteTopId,
            VerticalAlign.CENTER
          ).connectTo(absoluteBottomId, context)
      }
    }
    // Only the label element's bottom plus the bottom padding determines what the row exposes
    // below itself.
    return myBottom.withExtraMargin(paddingBottom.toOffset(context.constraintLayout.context))
  }

  // Combines the top ids of all children into one collection, and startIds below does the same for
  // start ids.
  override fun topIds(context: UpdateContext): IdsAndMargins {
    val ids = IdAndMarginCollection(ConstraintSet.TOP)
    elements.forEach { element ->
      ids += element.topIds(context)
    }
    return ids
  }

  override fun startIds(context: UpdateContext): IdsAndMargins {
    val ids = IdAndMarginCollection(ConstraintSet.START)
    elements.forEach { element ->
      ids += element.startIds(context)
    }
    return ids
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  public data class Params(
    var extendsVertically: Boolean = false,
    var alignToLabel: Boolean,
    internal var spacingBefore: DimenModel
  )
}

/**
 * Both overloads default the style from the stylesheet for the default row size and forward to
 * marketCustomRowInternal. This overload also passes an elements style.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
@Suppress("ktlint:standard:function-naming")
public inline fun <P> UiModelContext<P>.marketCustomRow(
  style: MarketRowBlockStyle = marketStylesheet().rowBlockStyle.get(RowStyleInputs(RowDefaults.size)),
  elementsStyle: MarketRowElementsStyle = marketStylesheet().rowElementsStyle.get(RowStyleInputs(RowDefaults.size)),
  noinline block: MarketRowBlock<*>.() -> Unit
) {
  marketCustomRowInternal(style, elementsStyle, block)
}

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
@Suppress("ktlint:standard:function-naming")
public inline fun <P> UiModelContext<P>.marketCustomRow(
  style: MarketRowBlockStyle = marketStylesheet().rowBlockStyle.get(RowStyleInputs(RowDefaults.size)),
  noinline block: MarketRowBlock<*>.() -> Unit
) {
  // This overload passes a null elements style.
  marketCustomRowInternal(style, null, block)
}

@Suppress("DEPRECATION_ERROR")
@PublishedApi
internal fun <P> UiModelContext<P>.marketCustomRowInternal(
  style: MarketRowBlockStyle,
  elementsStyle: MarketRowElementsStyle?,
  block: MarketRowBlock<*>.() -> Unit
) {
  blueprint {
    blockParams {
    }

    // The row's own params are Unit, and the row shares the enclosing context's locals.
    val rowBlock = MarketRowBlock(Unit, style = style, elementsStyle = elementsStyle).locals(locals)
    // Because the setter also updates currentSpacing, even the first element created gets
    // horizontalSpacing before it unless spacing() overrides it.
    rowBlock.defaultSpacing = style.horizontalSpacing
    rowBlock.block()

    // Configures the container view after the builder has run, so onClick and customLambda hold
    // their final values.
    custom<ConstraintLayout> {
      val context = context

      background = createBackground(context, style)

      fun useContentAsButton(click: () -> Unit) {
        onClickDebounced { click() }
      }

      // With no onClick, any existing listener is cleared and the view is made non-clickable.
      // Otherwise the click is debounced.
      rowBlock.onClick?.let(::useContentAsButton) ?: setOnClickListener(null)
      isClickable = rowBlock.onClick != null
      // Runs last, so the caller's lambda can override the background and the click setup above.
      rowBlock.customLambda.invoke(this)
    }

    add(rowBlock)
  }
}

@Suppress("DEPRECATION_ERROR")
@PublishedApi
internal fun createBackground(
  context: Context,
  style: MarketRowBlockStyle
): Drawable = DrawableModels.drawable {
  // Draws a bottom-edge divider in the divider colour and size, around the style's background
  // outset by horizontalOutsetPadding and 0.mdp.
  border {
    color = style.dividerColor.toColorModel()
    edges = setOf(BorderDrawable.Edge.BOTTOM)
    thickness = style.dividerSize
    val backgroundStyle = style.background
    outset(FourDimenModel.of(style.horizontalOutsetPadding, 0.mdp)) {
      add(backgroundStyle.toDrawableModel())
    }
  }
}.toDrawable(context)

/**
 * Adds a [MarketRowTopAndBottomBlock], configured by [block], to this row.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
public fun <P> MarketRowBlock<P>.topAndBottom(block: MarketRowTopAndBottomBlock<*>.() -> Unit) {
  // The params come from createBlockParams before add, so a spacing() call made before
  // topAndBottom applies to this element.
  val layout =
    MarketRowTopAndBottomBlock<P>(
      blockParams = createBlockParams(),
      middleSpacing = style.verticalMiddleSpacing
    )
      .locals(locals)
      .also { it.block() }

  add(layout)
}

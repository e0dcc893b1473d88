/*
 * Centers one child block by passing every layout call on to it, but on the centered axes it gives
 * the child WRAP_CONTENT as its size and CENTER as its alignment. It is also a BlueprintContext
 * with Unit params, so the builder block passed to center adds the child through add. The child
 * must be added before any layout call, because every call reaches it through content.
 */
package com.squareup.ui.blueprint

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext

/**
 * Centers its one element along the axes that [type] names: there the element wraps its content
 * and is not dependable, so the parent centers it between the ids around it.
 */
class CenterBlock<P>(
  override val params: P,
  val type: Type
) : Block<P>(), BlueprintContext<Unit> {

  enum class Type {
    HORIZONTALLY,
    VERTICALLY,
    BOTH
  }

  /**
   * Stays null until add is called; reading content before then throws.
   */
  private var element: Block<Unit>? = null

  private val content: Block<Unit>
    get() = checkNotNull(element) { "CenterBlock has no element." }

  /**
   * True for HORIZONTALLY and BOTH, false for VERTICALLY.
   */
  private val centersHorizontally: Boolean
    get() = type != Type.VERTICALLY

  private val centersVertically: Boolean
    get() = type != Type.HORIZONTALLY

  override fun createBlockParams() = Unit

  /** A later element replaces the earlier one. */
  override fun add(element: Block<Unit>) {
    this.element = element
  }

  /**
   * On a centered axis the block is never dependable, whatever the child is; on the other axis it
   * follows the child, so with HORIZONTALLY only dependableVertically can be true.
   */
  override val dependableHorizontally: Boolean
    get() = !centersHorizontally && content.dependableHorizontally

  override val dependableVertically: Boolean
    get() = !centersVertically && content.dependableVertically

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    // On a centered axis the child wraps its content so that it keeps its own size and can sit
    // centered; on the other axis it gets the size given to this block.
    content.buildViews(
        updateContext,
        if (centersHorizontally) WRAP_CONTENT else width,
        if (centersVertically) WRAP_CONTENT else height
    )
  }

  /**
   * On a centered axis the caller's align is replaced by CENTER; otherwise it passes through
   * unchanged.
   */
  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins =
    content.connectHorizontally(context, previousIds, if (centersHorizontally) HorizontalAlign.CENTER else align)

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins =
    content.connectVertically(context, previousIds, if (centersVertically) VerticalAlign.CENTER else align)

  /**
   * Chains pass straight through to the child, since centering only changes size and alignment.
   */
  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int = content.chainHorizontally(context, chainInfo, previousMargin)

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int = content.chainVertically(context, chainInfo, previousMargin)

  override fun topIds(context: UpdateContext): IdsAndMargins = content.topIds(context)

  override fun startIds(context: UpdateContext): IdsAndMargins = content.startIds(context)

  /**
   * The layouts match only when super agrees, the types are equal, and either both children are
   * null or the children have the same layout.
   */
  override fun isSameLayoutAs(block: Block<*>): Boolean {
    if (!super.isSameLayoutAs(block)) return false
    val other = block as CenterBlock<*>
    val mine = element
    val theirs = other.element
    return type == other.type &&
        (if (mine == null || theirs == null) mine === theirs else mine.isSameLayoutAs(theirs))
  }
}

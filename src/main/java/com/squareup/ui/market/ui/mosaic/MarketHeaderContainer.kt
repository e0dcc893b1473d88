/*
 * Pairs a collapsible header model with a scrollable content model and binds them as the two
 * children of a HeaderLayout. The header's collapsed-height callback writes into
 * collapsedHeightCarrier, and each bind points that carrier at the layout's headerCollapsedHeight.
 * Both header and scrollable read locals when they build their child model, so locals must be set
 * before either is called.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.ui.market.ui.views.HeaderLayout
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateView
import com.squareup.ui.mosaic.core.ValueCarrier
import com.squareup.ui.mosaic.core.valueCarrierOf

/**
 * A composite [UiModel] that takes a header [UiModel] and a
 * scrollable [UiModel].
 *
 * @see [marketHeaderContainer]
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public object MarketHeaderContainer {
  /**
   * A sub class of [StandardUiModel] that holds a [header] of type [MarketHeader.Model]
   * and a [scrollable] [UiModel].
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  public data class Model<P : Any>(
    override val params: P,
    @PublishedApi internal var header: MarketHeader.Model<Unit>? = null,
    @PublishedApi internal var scrollable: UiModel<Unit>? = null
  ) : StandardUiModel<ConstraintLayout, P>(), LateLocals {

    /**
     * Collapsed height of the header, updated whenever the header reports a new one.
     */
    public val collapsedHeightCarrier: ValueCarrier<Int?> = valueCarrierOf(null)

    /**
     * Must be set before header or scrollable runs, since both read it; a lateinit read before
     * that throws UninitializedPropertyAccessException.
     */
    override lateinit var locals: Locals

    override fun createViewRef(context: Context): ViewRef<*, *> {
      return Ref(context)
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    public fun header(block: OneUiModelContext<Unit>.() -> Unit) {
      header = OneUiModelContext.getModel<MarketHeader.Model<Unit>>(locals, block)
      // Any other header type fails with IllegalArgumentException, and so does a null result from
      // getModel, because a null value is never an instance of MarketCollapsibleHeader.
      require(header is MarketCollapsibleHeader) {
        "The header should be a ${MarketCollapsibleHeader::class.java.simpleName}"
      }
      // The !! cannot fail here because the require above proved header non-null; each height the
      // header reports lands in collapsedHeightCarrier, which Ref.doBind relays to the view.
      header!!.onCollapsedHeightUpdated = { hc ->
        collapsedHeightCarrier.value = hc
      }
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    public fun scrollable(block: OneUiModelContext<Unit>.() -> Unit) {
      // Unlike header, any UiModel type is accepted and no callback is wired.
      scrollable = OneUiModelContext.getModel<UiModel<Unit>>(locals, block)
    }

  }

  /**
   * The two view IDs are generated once per Ref, so each child keeps the same ID across rebinds.
   */
  internal class Ref(context: Context) : StandardViewRef<Model<*>, HeaderLayout>(context) {
    private val headerViewId = View.generateViewId()
    private val scrollableViewId = View.generateViewId()
    private var headerViewRef: ViewRef<*, *>? = null
    private var scrollableViewRef: ViewRef<*, *>? = null

    /**
     * Yields only the child refs that exist so far, header first.
     */
    override val children: Sequence<ViewRef<*, *>>
      get() = sequenceOf(headerViewRef, scrollableViewRef).filterNotNull()

    override fun createView(context: Context, model: Model<*>) =
        HeaderLayout(context)

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      // Points this model's carrier at the view, so later height reports from the header reach
      // headerCollapsedHeight.
      newModel.collapsedHeightCarrier.onChanged = {
        androidView.headerCollapsedHeight = it
      }

      // The returned ref is stored so the next bind passes it back as subViewRef, along with the
      // previous model's header; the header always sits at child index 0.
      headerViewRef = updateView(
          context = context,
          subViewRef = headerViewRef,
          oldUiModel = oldModel?.header,
          newUiModel = newModel.header,
          subViewId = headerViewId,
          subViewIndex = 0
      )

      // The scrollable always sits at child index 1, after the header.
      scrollableViewRef = updateView(
          context = context,
          subViewRef = scrollableViewRef,
          oldUiModel = oldModel?.scrollable,
          newUiModel = newModel.scrollable,
          subViewId = scrollableViewId,
          subViewIndex = 1
      )
    }
  }
}

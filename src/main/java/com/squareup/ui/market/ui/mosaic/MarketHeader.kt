/*
 * Builds a header view from a model: a ConstraintLayout holding an optional navigation icon
 * button, a primary text label, an optional single-line sub-text label above it, an optional
 * action button group, and a compact one-line top text that sits between the icon button and the
 * buttons. On each bind, Ref updates the child refs first and then builds a fresh ConstraintSet
 * from which refs are non-null, so child refs must be current before the set is built. A listener
 * on the first-row view computes the collapsed height and stores it on the model, which forwards
 * changes to onCollapsedHeightUpdated. A second listener on the header compares the header's
 * height with that collapsed height, fading the top text in when the header shrinks to it and out
 * when it grows past it. When the button group reports its measured size, its width is recomputed
 * so that a minimum width is left for the top text.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.os.ConfigurationCompat
import com.squareup.ui.internal.utils.animations.alphaAnimate
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketHeaderLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.ui.mosaic.buttongroup.MarketButtonGroup
import com.squareup.ui.market.ui.mosaic.buttongroup.MarketButtonGroupDistribution
import com.squareup.ui.market.ui.mosaic.buttongroup.MarketButtonGroupOverflowBehavior
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.replaceChild
import com.squareup.ui.mosaic.core.toView
import com.squareup.ui.mosaic.core.updateView

/**
 * Groups the header model and its view ref and holds no state of its own.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public object MarketHeader {

  /**
   * Holds the header's content and style. The optional nav icon button and action button group are
   * set through the builder functions below, and both of those read locals.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  public data class Model<P : Any>(
    override val params: P,
    var text: TextModel<CharSequence>?,
    var subText: TextModel<CharSequence>?,
    var titleLayoutMode: Header.TitleLayoutMode,
    var contentWidth: DimenModel?,
    var style: MarketHeaderStyle,
    override var onCollapsedHeightUpdated: (height: Int?) -> Unit = {},
    @PublishedApi internal var navIconButton: MarketIconButton.Model<Unit>? = null,
    @PublishedApi internal var actionButtonGroup: MarketButtonGroup.Model<Unit>? = null
  ) : StandardUiModel<ConstraintLayout, P>(), MarketCollapsibleHeader, LateLocals {
    // Must be assigned before navIconButton or actionButtonGroup is called, because reading a
    // lateinit property earlier throws UninitializedPropertyAccessException.
    override lateinit var locals: Locals

    // Calls onCollapsedHeightUpdated only when the value differs, and before storing it. A second
    // layout reporting the same height, such as 76 after 76, therefore does not notify again,
    // while going from 76 to null notifies with null.
    internal var collapsedHeight: Int? = null
      set(value) {
        if (value != field) {
          onCollapsedHeightUpdated(value)
          field = value
        }
      }

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
    public inline fun navIconButton(noinline block: OneUiModelContext<Unit>.() -> Unit) {
      @Suppress("UNCHECKED_CAST")
      navIconButton = OneUiModelContext.getModelInternal(
        locals,
        MarketIconButton.Model::class,
        block
      ) as MarketIconButton.Model<Unit>
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
    public fun actionButtonGroup(block: MarketButtonGroup.Model<Unit>.() -> Unit) {
      val buttonGroupStyle = style.buttonGroupStyle
      actionButtonGroup = MarketButtonGroup.Model(
        Unit,
        buttonGroupStyle,
        MarketButtonGroupDistribution.Reversed,
        MarketButtonGroupOverflowBehavior.Button,
        true
      ).locals(locals).apply(block)
    }
  }

  /**
   * Owns the header ConstraintLayout and its child refs. Child view ids are generated once per
   * Ref, so constraints built on later binds keep pointing at the same ids.
   */
  public class Ref(context: Context) :
    StandardViewRef<Model<*>, ConstraintLayout>(context) {

    private val textViewId = View.generateViewId()
    private val iconButtonViewId = View.generateViewId()
    private val buttonGroupViewId = View.generateViewId()
    private val subTextViewId = View.generateViewId()
    private val topTextViewId = View.generateViewId()

    /**
     * These flags read the current child refs, so they reflect the latest updateView results and
     * drive both the constraint choices and the collapsed-height logic.
     */
    private val hasIconButton: Boolean get() = navIconButtonViewRef != null
    private val hasSubText: Boolean get() = subTextViewRef != null
    private val hasButtons: Boolean get() = actionButtonGroupViewRef != null
    private val hasText: Boolean get() = textViewRef != null

    private var navIconButtonViewRef: ViewRef<*, *>? = null
    private var actionButtonGroupViewRef: ViewRef<*, *>? = null
    private var textViewRef: ViewRef<*, *>? = null
    private var subTextViewRef: ViewRef<*, *>? = null
    private var topTextViewRef: ViewRef<*, *>? = null

    /**
     * createView reads this for paddings, so it must be set before the view is created; doBind
     * assigns it before calling super.doBind.
     */
    private lateinit var layout: MarketHeaderLayoutStyle
    /**
     * Holds the last width given to the button group. It starts at 0, which ConstraintSet treats
     * as match-constraint until the first measurement sets a fixed width.
     */
    private var cachedActionButtonGroupWidth: Int = 0
    /**
     * True when the title is compact and a nav button exists. In that case the large text label is
     * not created and the title appears only in the top text.
     */
    private var isNavBarTitleMode = false

    private val onHeaderLayoutChangeListener = OnHeaderLayoutChangeListener()
    private val onFirstRowLayoutChangeListener = OnFirstRowLayoutChangeListener()

    /**
     * Yields only the text, icon button and button group refs; the sub-text and top-text labels
     * are not listed here.
     */
    override val children: Sequence<ViewRef<*, *>> get() = sequenceOf(
      textViewRef,
      navIconButtonViewRef,
      actionButtonGroupViewRef
    ).filterNotNull()

    /**
     * Uses textHorizontalSpace for both side paddings, and turning off clipToPadding lets children
     * draw into the padding. The header listener is attached once here and stays attached for the
     * view's life.
     */
    override fun createView(
      context: Context,
      model: Model<*>
    ): ConstraintLayout = ConstraintLayout(context).apply {
      clipToPadding = false
      setPadding(
        layout.textHorizontalSpace.toOffset(context),
        layout.topPadding.toOffset(context),
        layout.textHorizontalSpace.toOffset(context),
        layout.bottomPadding.toOffset(context)
      )
      addOnLayoutChangeListener(onHeaderLayoutChangeListener)
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      layout = newModel.style.layout
      super.doBind(oldModel, newModel)

      // Computed before the labels are updated, because it decides whether the large label is
      // built.
      isNavBarTitleMode =
        newModel.titleLayoutMode == Header.TitleLayoutMode.COMPACT && newModel.navIconButton != null

      // When text is null, neither the large label nor the top text is touched by this block, and
      // refs from an earlier bind stay as they are.
      newModel.text?.let { primaryText ->
        val topTextStyle = newModel.style.compactTextStyle
        val topTextColors = newModel.style.textColor

        if (!isNavBarTitleMode) {
          textViewRef = updateView(
            context = context,
            newUiModel = MarketLabel.Model(
              params = Unit,
              text = primaryText,
              truncating = MarketLabel.TruncatingMode.NONE,
              style = MarketLabelStyle(newModel.style.textStyle, topTextColors)
            ),
            oldUiModel = null,
            subViewRef = textViewRef,
            subViewId = textViewId
          )
        }

        // The top text exists whenever a nav button does, truncated at the end on one line.
        // Outside title mode, the header listener fades it in and out.
        if (newModel.navIconButton != null) {
          topTextViewRef = updateView(
            context = context,
            newUiModel = createTopTextModel(
              primaryText,
              topTextStyle,
              topTextColors
            ),
            oldUiModel = null,
            subViewRef = topTextViewRef,
            subViewId = topTextViewId
          )
        }
      }

      newModel.subText?.let { subText ->
        val locale = ConfigurationCompat.getLocales(androidView.resources.configuration)[0]!!
        val displayText = if (!newModel.style.subTextAllCaps) subText else {
          // Evaluating to a String before uppercasing drops any spans the original text carried.
          FixedText(subText.evaluate(context).toString().uppercase(locale))
        }

        val subTextModel = MarketLabel.Model(
          params = Unit,
          text = displayText,
          truncating = MarketLabel.TruncatingMode.NONE,
          maxLines = 1,
          style = MarketLabelStyle(
            newModel.style.subTextStyle,
            newModel.style.subTextColor
          )
        )
        subTextViewRef = updateView(
          context = context,
          newUiModel = subTextModel,
          oldUiModel = null,
          subViewRef = subTextViewRef,
          subViewId = subTextViewId
        )
      } ?: run {
        // A label left from an earlier bind with subtext is removed, and its ref cleared.
        subTextViewRef?.androidView?.let { androidView.removeView(it) }
        subTextViewRef = null
      }

      // The nav button and button group are updated before buildConstraintSet, since its branches
      // read hasIconButton and hasButtons.
      navIconButtonViewRef = updateView(
        context = context,
        newUiModel = newModel.navIconButton,
        oldUiModel = oldModel?.navIconButton,
        subViewRef = navIconButtonViewRef,
        subViewId = iconButtonViewId
      )

      actionButtonGroupViewRef = updateView(
        context = context,
        newUiModel = newModel.actionButtonGroup,
        oldUiModel = oldModel?.actionButtonGroup,
        subViewRef = actionButtonGroupViewRef,
        subViewId = buttonGroupViewId
      )

      val constraintSet = buildConstraintSet(newModel.style, newModel.contentWidth)

      actionButtonGroupViewRef?.let { buttonGroupRef ->
        val topTextMinWidth = layout.topTextMinWidth.toSize(context)
        // Replaced on every bind. When the group reports sizes and the computed width differs from
        // the cached one, the group view is rebuilt from the model and swapped in under the same
        // id. The first-row listener is then moved to that new view, and the set is reapplied with
        // the new fixed width.
        newModel.actionButtonGroup?.onMeasured = { size, fullSize ->
          val actionButtonGroupWidth = calculateWidth(size, fullSize, topTextMinWidth)

          if (actionButtonGroupWidth != cachedActionButtonGroupWidth) {
            // Captured before the ref is replaced, so replaceChild can find the old view in the
            // layout.
            val oldActionButtonGroupView = buttonGroupRef.androidView
            actionButtonGroupViewRef = newModel.actionButtonGroup?.toView(context)
            actionButtonGroupViewRef?.androidView?.let {
              it.id = buttonGroupViewId
              androidView.replaceChild(
                oldView = oldActionButtonGroupView,
                newView = it
              )
            }

            // Called again because the first-row listener was attached to the view that was just
            // replaced.
            reportCollapsedHeightWhenNeeded(newModel = newModel)
          }

          if (cachedActionButtonGroupWidth != actionButtonGroupWidth) {
            cachedActionButtonGroupWidth = actionButtonGroupWidth
            // Clearing the state makes the header listener set top-text visibility directly on the
            // next layout, without animating.
            onHeaderLayoutChangeListener.reset()
            constraintSet.setSize(buttonGroupViewId, width = actionButtonGroupWidth)
            constraintSet.applyTo(androidView)
          }
        }
      }

      // Applied immediately with the cached width; a later onMeasured call may reapply the set
      // with a new width.
      constraintSet.applyTo(androidView)

      reportCollapsedHeightWhenNeeded(newModel = newModel)
      onFirstRowLayoutChangeListener.model = newModel
      onHeaderLayoutChangeListener.model = newModel
      // Reset so the next header layout decides top-text visibility from scratch for this model.
      onHeaderLayoutChangeListener.reset()

      // A null text, or a text that evaluates to null, announces nothing.
      ifChangedOrNew(oldModel?.text, newModel.text) { text -> text?.evaluate(context)?.let { announceForAccessibility(it) } }
    }

    /**
     * Picks the group width from its compact size and full size. Example: with available width
     * A=400 and topTextMinWidth=100, the width left after the minimum top text is W=300. With
     * full=350, 400-350 is less than 100, so the result is the smaller of size and W: size 200
     * gives 200, and size 320 gives 300. With full=250, W is greater than 250, so the result is
     * 250. With full=300, neither condition holds, so the size width is used.
     */
    private fun calculateWidth(
      size: MarketSize,
      fullSize: MarketSize?,
      topTextMinWidth: Int
    ): Int {
      val sizeWidth = size.width.toSize(context)
      // A missing full size counts as 0 wide.
      val fullSizeWidth = fullSize?.width?.toSize(context) ?: 0
      val availableWidth = availableWidthForTopTextAndActionButtons()
      val widthWithMinTopText = availableWidth - topTextMinWidth
      return when {
        availableWidth - fullSizeWidth < topTextMinWidth -> {
          if (widthWithMinTopText > sizeWidth) {
            sizeWidth
          } else {
            widthWithMinTopText
          }
        }

        widthWithMinTopText > fullSizeWidth -> fullSizeWidth

        else -> sizeWidth
      }
    }

    /**
     * Subtracts three times textHorizontalSpace from the header's measured width. If there is a
     * nav button, it also subtracts that button's measured width plus topTextHorizontalSpace.
     * Example: 1000 wide, space 16, nav 48, gap 8 gives 1000-48-56=896. Before the header is
     * measured, measuredWidth is 0 and the result is negative.
     */
    private fun availableWidthForTopTextAndActionButtons(): Int {
      val navButtonWidth = navIconButtonViewRef?.androidView?.let { navIconView ->
        navIconView.measuredWidth + layout.topTextHorizontalSpace.toOffset(context)
      } ?: 0

      return androidView.measuredWidth -
        layout.textHorizontalSpace.toOffset(context) * 2 -
        layout.textHorizontalSpace.toOffset(context) -
        navButtonWidth
    }

    /**
     * Detaches the first-row listener from both candidate views, so it stays attached to at most
     * one across repeated calls. It is then attached to the button group when icon, buttons and
     * text all exist, or to the icon button when only icon and text exist. In every other case
     * there is no collapsed state and collapsedHeight is cleared.
     */
    private fun reportCollapsedHeightWhenNeeded(newModel: Model<*>) {
      navIconButtonViewRef?.androidView?.removeOnLayoutChangeListener(onFirstRowLayoutChangeListener)
      actionButtonGroupViewRef?.androidView?.removeOnLayoutChangeListener(onFirstRowLayoutChangeListener)

      val firstRowRef = when {
        hasIconButton && hasButtons && hasText -> actionButtonGroupViewRef
        hasIconButton && !hasButtons && hasText -> navIconButtonViewRef
        else -> null
      }

      firstRowRef?.let { it.androidView.addOnLayoutChangeListener(onFirstRowLayoutChangeListener) }
        ?: run { newModel.collapsedHeight = null }
    }

    /**
     * Builds all constraints from scratch for the refs present right now. The placeholder branch
     * below can also create the top-text ref as a side effect.
     */
    private fun buildConstraintSet(
      style: MarketHeaderStyle,
      contentWidth: DimenModel?
    ): ConstraintSet =
      ConstraintSet().apply {
        // A width of 0 is match-constraint, so the label stretches between its left and right
        // anchors.
        setSize(textViewId, width = 0)
        connect(textViewId, LEFT, PARENT_ID, LEFT)
        connect(textViewId, RIGHT, PARENT_ID, RIGHT)

        if (contentWidth != null) {
          // A content width replaces the stretch with a fixed width.
          constrainWidth(textViewId, contentWidth.toSize(context))
        }

        when {
          // The text goes below the sub text when there is one, below the icon button when there
          // is one, and otherwise at the top with a margin.
          !hasIconButton && !hasSubText -> {
            connect(
              textViewId, TOP,
              PARENT_ID, TOP,
              layout.textParentTopMargin.toOffset(context)
            )
          }

          hasIconButton && !hasSubText -> {
            connect(
              textViewId, TOP,
              iconButtonViewId, BOTTOM,
              layout.textNavButtonVerticalSpace.toOffset(context)
            )
          }

          else -> {
            connect(
              textViewId, TOP,
              subTextViewId, BOTTOM,
              layout.textSubTextVerticalSpace.toOffset(context)
            )
          }
        }

        when {
          // With buttons but no icon, buttons share the text's row. connect replaces the
          // parent-right anchor set above, so the text ends at the group's left edge.
          hasButtons && !hasIconButton -> {
            setSize(textViewId, width = 0)
            connect(
              textViewId, RIGHT,
              buttonGroupViewId, LEFT,
              layout.textHorizontalSpace.toOffset(context)
            )
          }

          else -> connect(textViewId, RIGHT, PARENT_ID, RIGHT)
        }

        // The sub text takes the text's horizontal extent and sits at the top, or below the icon
        // button when one exists.
        subTextViewRef?.let {
          setSize(subTextViewId, width = 0)
          connect(subTextViewId, LEFT, textViewId, LEFT)
          connect(subTextViewId, RIGHT, textViewId, RIGHT)

          when {
            !hasIconButton -> connect(subTextViewId, TOP, PARENT_ID, TOP)
            else -> connect(
              subTextViewId, TOP,
              iconButtonViewId, BOTTOM,
              layout.subTextNavButtonVerticalSpace.toOffset(context)
            )
          }
        }

        // The icon button wraps its content and is pinned to the top-left.
        navIconButtonViewRef?.let {
          setSize(iconButtonViewId)
          connect(iconButtonViewId, TOP, PARENT_ID, TOP)
          connect(iconButtonViewId, LEFT, PARENT_ID, LEFT)
        }

        actionButtonGroupViewRef?.let {
          // The width is 0 until the first onMeasured call caches a fixed value.
          setSize(buttonGroupViewId, width = cachedActionButtonGroupWidth)
          connect(buttonGroupViewId, TOP, PARENT_ID, TOP)
          connect(buttonGroupViewId, RIGHT, PARENT_ID, RIGHT)

          when {
            // Without title text but with an icon, outside title mode, an empty one-line top-text
            // label is created. Because this runs before the top-text block below, the placeholder
            // gets its constraints in this same set.
            !hasText && hasIconButton && !isNavBarTitleMode -> {
              val topTextPlaceHolderModel = createTopTextModel(
                text = TextModel.empty,
                textStyle = style.compactTextStyle,
                textColor = style.textColor
              )
              topTextViewRef = updateView(
                context = context,
                newUiModel = topTextPlaceHolderModel,
                oldUiModel = null,
                subViewRef = topTextViewRef,
                subViewId = topTextViewId
              )
            }

            // Text and buttons share a row, so the group's left edge is tied to the text's right
            // edge.
            hasText && !hasIconButton -> {
              connect(
                buttonGroupViewId, LEFT,
                textViewId, RIGHT,
                layout.textHorizontalSpace.toOffset(context)
              )
            }
          }
        }

        // The top text spans from the icon's right edge to the group's left edge. Tying its top
        // and bottom to the icon's top and bottom centers it vertically on the icon.
        topTextViewRef?.let {
          val topTextHorizontalSpace = layout.topTextHorizontalSpace.toOffset(context)
          setSize(topTextViewId, width = 0)
          connect(
            topTextViewId, LEFT,
            iconButtonViewId, RIGHT,
            topTextHorizontalSpace
          )
          connect(
            topTextViewId, RIGHT,
            buttonGroupViewId, LEFT,
            topTextHorizontalSpace
          )
          connect(topTextViewId, TOP, iconButtonViewId, TOP)
          connect(topTextViewId, BOTTOM, iconButtonViewId, BOTTOM)
        }
      }

    /**
     * Both dimensions default to WRAP_CONTENT; callers pass width 0 for match-constraint.
     */
    private fun ConstraintSet.setSize(
      @IdRes viewId: Int,
      width: Int = ConstraintSet.WRAP_CONTENT,
      height: Int = ConstraintSet.WRAP_CONTENT
    ) {
      constrainWidth(viewId, width)
      constrainHeight(viewId, height)
    }

    /**
     * Builds a one-line label truncated at the end, used for the top text and its empty
     * placeholder.
     */
    private fun createTopTextModel(
      text: TextModel<CharSequence>,
      textStyle: MarketTextStyle,
      textColor: MarketStateColors
    ): MarketLabel.Model<Unit> =
      MarketLabel.Model(
        params = Unit,
        text = text,
        truncating = MarketLabel.TruncatingMode.END,
        maxLines = 1,
        style = MarketLabelStyle(textStyle, textColor)
      )

    /**
     * Fades the top text by comparing header height with the model's collapsed height. A null
     * isTopTextShowing means the state is unknown, so the next layout sets visibility directly.
     */
    public inner class OnHeaderLayoutChangeListener : View.OnLayoutChangeListener {
      var model: Model<*>? = null
      private var isTopTextShowing: Boolean? = null

      private val view get() = topTextViewRef?.androidView

      fun reset() {
        isTopTextShowing = null
      }

      override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
      ) {
        // Acts only when icon and text both exist outside title mode, and only once a collapsed
        // height is known.
        if (!hasIconButton || !hasText || isNavBarTitleMode) return
        val model = model ?: return
        val collapseHeight = model.collapsedHeight ?: return

        val currentHeight = bottom - top

        // On the first layout after a reset, the top text shows only at exactly the collapsed
        // height. For example, a height of 76 with a collapsed height of 76 shows it, while a
        // height of 200 hides it.
        if (isTopTextShowing == null) {
          isTopTextShowing = currentHeight == collapseHeight
          isTopTextShowing?.let { topTextShowing -> view?.visibility = if (topTextShowing) View.VISIBLE else View.INVISIBLE }
        } else {
          val isTopTextShowing = isTopTextShowing ?: return

          // Each direction fires once: showing when the header reaches collapsed height while
          // hidden, and hiding when it grows taller while shown. A height below the collapsed
          // height changes nothing.
          val isShowing = currentHeight == collapseHeight && !isTopTextShowing
          val isHiding = currentHeight > collapseHeight && isTopTextShowing

          when {
            isShowing -> showTopText(model.style.compactTextFadeDuration)

            isHiding -> hideTopText(model.style.compactTextFadeDuration)
          }
        }
      }

      private fun hideTopText(fadeDuration: Long) {
        // The flag is set before the fade, so further layouts during the animation do not start it
        // again. The block passed to alphaAnimate sets INVISIBLE, which keeps the view's space.
        isTopTextShowing = false
        view?.let {
          it.alphaAnimate(
            start = 1f,
            end = 0f,
            duration = fadeDuration
          ) {
            view?.visibility = View.INVISIBLE
          }
        }
      }

      private fun showTopText(fadeDuration: Long) {
        isTopTextShowing = true
        // Alpha is set to 0 before the view becomes visible, so it fades in from transparent.
        view?.alpha = 0f
        view?.visibility = View.VISIBLE
        view?.let {
          it.alphaAnimate(
            start = 0f,
            end = 1f,
            duration = fadeDuration
          )
        }
      }
    }

    /**
     * Computes the collapsed height as the header's top padding plus the first-row view's measured
     * height plus the style's bottom padding; for example, 16+48+12 gives 76. The result is stored
     * on the model, whose setter notifies only on change.
     */
    public inner class OnFirstRowLayoutChangeListener : View.OnLayoutChangeListener {
      var model: Model<*>? = null

      override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
      ) {
        val collapsedHeight = androidView.paddingTop +
          v!!.measuredHeight +
          layout.bottomPadding.toOffset(context)
        model?.collapsedHeight = collapsedHeight
      }
    }
  }
}

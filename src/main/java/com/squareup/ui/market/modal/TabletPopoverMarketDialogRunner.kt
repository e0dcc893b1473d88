/*
 * Shows content in a popover window beside an anchor rectangle, with a spring open and close
 * animation. The FrameLayout is the dialog's decor view and holds a ContainerWithShadow that hosts
 * the content, while the nested DialogRunner creates the TabletPopoverDialog. Placement runs
 * inside the container's measure pass: the content is measured within the room around the anchor,
 * a side is picked, and the window is moved and resized and the scale pivots are set.
 */
package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.dynamicanimation.animation.SpringAnimation
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.Shadows
import com.squareup.ui.internal.utils.animations.springAlpha
import com.squareup.ui.internal.utils.animations.springScale
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.model.resources.FourDimenModel
import kotlin.math.max
import kotlin.math.min

/**
 * Anchored popover for wide screens.
 *
 * The popover is placed next to the anchor, on the side with the most room horizontally and
 * vertically. The available height is limited by the cover area and by the style's maximum height.
 *
 * Motion: the popover fades in while it grows from the style's appear size factor to its full
 * size, and fades out when dismissed.
 *
 * When touches behind are allowed, the popover is non-blocking.
 */
public class TabletPopoverMarketDialogRunner private constructor(
  context: Context,
  private val runnerDelegate: DialogRunner,
  private val style: ModalsPopoverStyle,
) :
  FrameLayout(context),
  MarketModalPaddings,
  MaybeNonBlockingModal,
  MarketDialogRunner by runnerDelegate {

  /**
   * The style's shadow width in pixels sets the runner's paddingForShadow, the padding set in init
   * and the container's elevation.
   */
  public constructor(
    context: Context,
    allowTouchBehind: Boolean = false,
    style: ModalsPopoverStyle =
      context.stylesheet<MarketStylesheet>().wideViewportPopoverStyle
  ) : this(
      context = context,
      runnerDelegate = DialogRunner(
          paddingForShadow = style.shadowWidth.toSize(context),
          allowTouchBehind = allowTouchBehind
      ),
      style = style
  )

  public override val decorView: View = this
  override val isNonBlocking: Boolean = runnerDelegate.allowTouchBehind
  override val modalPaddings: FourDimenModel = style.padding

  internal val containerWithShadow = ContainerWithShadow(context, null).apply {
    background = style.background.toDrawable(context)
    elevation = Shadows.shadowWidthToElevation(style.shadowWidth.toSize(context))
  }

  /**
   * Kept so startCloseAnimation can cancel a spring that is still running.
   */
  private var enterAnimation: SpringAnimation? = null

  init {
    id = R.id.market_modal_tablet_popover_decor
    runnerDelegate.decorView = this

    val paddingForShadow = style.shadowWidth.toSize(context)

    addView(
        containerWithShadow,
        LayoutParams(
          LayoutParams.WRAP_CONTENT,
          LayoutParams.WRAP_CONTENT
        )
    )
    // Equal padding leaves room for the shadow, and turning off clipping lets the scaled container
    // draw into it.
    setPadding(paddingForShadow, paddingForShadow, paddingForShadow, paddingForShadow)
    clipChildren = false
    clipToPadding = false
  }

  /**
   * Replaces the padding from init with only a bottom padding: the combined system-bar and IME
   * bottom inset, or 0 for null insets. configureWindow adds this padding to the window size.
   */
  override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
    val insetsCompat = insets?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }
    val displayedInsets = insetsCompat?.getInsets(
        WindowInsetsCompat.Type.systemBars()
          or WindowInsetsCompat.Type.ime()
    )
    val bottomPadding = displayedInsets?.bottom ?: 0
    setPadding(
        0,
        0,
        0,
        bottomPadding
    )
    requestLayout()
    return super.onApplyWindowInsets(insets)
  }

  internal fun startOpenAnimation() {
    alpha = 0f
    containerWithShadow.scaleX = style.appearSizeFactor.value
    containerWithShadow.scaleY = style.appearSizeFactor.value
    enterAnimation = springScale(
        stiffness = style.enterAnimation.springSpec.stiffness.value,
        from = style.appearSizeFactor.value,
        to = 1f
    ) { scaleFactor ->
      containerWithShadow.scaleX = scaleFactor
      containerWithShadow.scaleY = scaleFactor
      // Maps scale linearly to opacity, so the fade ends with the growth; with an appear factor of
      // 0.8, scale 0.9 gives (0.9 - 0.8) / 0.2 = 0.5.
      alpha = (scaleFactor - style.appearSizeFactor.value) / (1f - style.appearSizeFactor.value)
    }
  }

  internal fun startCloseAnimation(onEnd: () -> Unit) {
    // Stops an unfinished open spring from writing alpha, then fades from the current alpha so an
    // early dismiss does not jump.
    enterAnimation?.cancel()
    enterAnimation = null
    springAlpha(
        stiffness = style.exitAnimation.springSpec.stiffness.value,
        from = alpha,
        to = 0f,
        onEnd = onEnd
    ) { value ->
      alpha = value
    }
  }

  /**
   * [MarketDialogRunner] that shows the modal as a popover at the anchor location, on the side
   * of the anchor with the most room within the cover area.
   */
  public class DialogRunner(
    private val paddingForShadow: Int,
    public val allowTouchBehind: Boolean
  ) : AnchoredMarketDialogRunnerImpl<TabletPopoverMarketDialogRunner, TabletPopoverDialog>(),
    MarketDialogRunner {
    override var contentView: View
      get() {
        return decorView.containerWithShadow.contentView
      }
      set(value) {
        decorView.containerWithShadow.contentView = value
      }

    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): TabletPopoverDialog {
      return TabletPopoverDialog(context, decorView, allowTouchBehind)
    }

    /**
     * Placement is deferred to the container's next measure pass, which calls the lambda with a
     * function that measures content under given maximums; requestLayout forces that pass.
     */
    override fun updateDialogLocation(dialog: TabletPopoverDialog) {
      // The usable area is limited to the cover area, if one is set.
      val effectiveCoverArea =
        dialog.context
          .calculateUsableArea(true)
          .apply { if (!coverArea.isEmpty) intersect(coverArea) }

      decorView.containerWithShadow.measureLambda = { measureWithMaximums ->
        val windowPosition =
          measureWindow(
            context = dialog.context,
            measureWithMaximums = measureWithMaximums,
            anchorLocation = anchorLocation,
            effectiveCoverArea = effectiveCoverArea
          ).also { windowPosition -> configureWindow(windowPosition, dialog) }
        MeasuredSize(windowPosition.rect.width(), windowPosition.rect.height())
      }
      decorView.containerWithShadow.requestLayout()
    }

    private fun measureWindow(
      context: Context,
      measureWithMaximums: (maxWidth: Int, maxHeight: Int) -> MeasuredSize,
      anchorLocation: Rect,
      effectiveCoverArea: Rect
    ): WindowPosition {
      // Horizontal room uses the display width and vertical room the cover area; topYRoom is the
      // space below the anchor and bottomYRoom the space above it. For a display 1200 wide and an
      // anchor at x 300..500, rightXRoom is 900 and leftXRoom 500.
      val screenWidth = context.resources.displayMetrics.widthPixels
      val rightXRoom = screenWidth - anchorLocation.left
      val leftXRoom = anchorLocation.right
      val topYRoom = effectiveCoverArea.bottom - anchorLocation.bottom
      val bottomYRoom = anchorLocation.top - effectiveCoverArea.top

      val maximumHeight = decorView.style.maxHeight.toSize(context)
      // The limits are the wider side and the taller side, capped by the style's maximum height:
      // 300 above, 500 below and a 400 maximum allow 400.
      val (desiredWidth, desiredHeight) =
        measureWithMaximums(
          max(
            leftXRoom,
            rightXRoom
          ),
          min(
            maximumHeight,
            max(
              bottomYRoom,
              topYRoom
            )
          )
        )
      val height = desiredHeight
      // An anchor 200 wide, content 150 and a minimum width of 240 give 240; height stays as
      // measured.
      val width = max(
          decorView.style.minWidth.toSize(decorView.context),
          max(
            anchorLocation.width(),
            desiredWidth
          )
      )
      val result = WindowPosition()
      // On a tie the popover aligns to the anchor's left edge and extends right.
      if (rightXRoom >= leftXRoom) {
        result.rect.left = anchorLocation.left
        result.rect.right = result.rect.left + width
        result.horizontalAnchorsSide = HorizontalAnchorSide.LEFT
      } else {
        result.rect.right = anchorLocation.right
        result.rect.left = result.rect.right - width
        result.horizontalAnchorsSide = HorizontalAnchorSide.RIGHT
      }
      // On a tie the popover opens below the anchor.
      if (topYRoom >= bottomYRoom) {
        result.rect.top = anchorLocation.bottom
        result.rect.bottom = result.rect.top + height
        result.verticalAnchorSide = VerticalAnchorSide.TOP
      } else {
        result.rect.bottom = anchorLocation.top
        result.rect.top = result.rect.bottom - height
        result.verticalAnchorSide = VerticalAnchorSide.BOTTOM
      }
      return result
    }

    /**
     * With TOP|LEFT gravity, x and y are absolute, so decor padding is subtracted from the
     * position and added to the size, and marginY shifts the window away from the anchor. With
     * paddingForShadow 16, paddingTop 16 and rect.top 400 below the anchor, y is 400 - 16 + 16 =
     * 400.
     */
    private fun configureWindow(result: WindowPosition, dialog: TabletPopoverDialog) {
      val window = checkNotNull(dialog.window)
      val layoutParams = WindowManager.LayoutParams().apply {
        copyFrom(window.attributes)
        gravity = Gravity.TOP or Gravity.LEFT
        val marginY = when (result.verticalAnchorSide) {
          VerticalAnchorSide.TOP -> {
             paddingForShadow
            }
          VerticalAnchorSide.BOTTOM -> {
             -paddingForShadow
            }
        }
        x = result.rect.left - decorView.paddingLeft
        y = result.rect.top - decorView.paddingTop + marginY
        width = result.rect.width() +
          decorView.paddingLeft +
          decorView.paddingRight
        height = result.rect.height() +
          decorView.paddingTop +
          decorView.paddingBottom
      }
      window.attributes = layoutParams
      // Pivots sit on the corner touching the anchor, so the open spring grows out of the anchor.
      when (result.horizontalAnchorsSide) {
        HorizontalAnchorSide.LEFT -> {
          decorView.containerWithShadow.pivotX = 0f
        }
        HorizontalAnchorSide.RIGHT -> {
          decorView.containerWithShadow.pivotX = result.rect.width().toFloat()
        }
      }
      when (result.verticalAnchorSide) {
        VerticalAnchorSide.BOTTOM -> {
          decorView.containerWithShadow.pivotY = result.rect.height().toFloat()
        }
        VerticalAnchorSide.TOP -> {
          decorView.containerWithShadow.pivotY = 0f
        }
      }
    }

    private enum class VerticalAnchorSide {
      TOP,
      BOTTOM
    }

    private enum class HorizontalAnchorSide {
      LEFT,
      RIGHT
    }

    /**
     * Holds what measureWindow computed for configureWindow: the content rectangle in the anchor's
     * coordinates and the sides it was aligned to.
     */
    private class WindowPosition {
      var horizontalAnchorsSide: HorizontalAnchorSide = HorizontalAnchorSide.LEFT
      var verticalAnchorSide: VerticalAnchorSide = VerticalAnchorSide.TOP
      val rect = Rect()
    }
  }
}

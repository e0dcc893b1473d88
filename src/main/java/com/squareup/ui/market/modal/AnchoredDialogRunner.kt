package com.squareup.ui.market.modal

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.core.content.getSystemService
import androidx.dynamicanimation.animation.SpringAnimation
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.Shadows
import com.squareup.ui.internal.utils.animations.springAlpha
import com.squareup.ui.internal.utils.animations.springScale
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

fun Dialog.setCanceledOnTouchOutside(
  contentView: View,
  cancel: Boolean,
  onCancel: () -> Unit
) {
  if (cancel) {
    // The content consumes its own touches, so only touches outside it reach the decor view.
    contentView.isClickable = true

    // Any ACTION_DOWN that reaches the decor view cancels the dialog.
    window!!.decorView
        .setOnTouchListener { _, event ->
          if (event.action == MotionEvent.ACTION_DOWN) {
            cancel()
          }
          // The event still goes to the dialog's own touch handling.
          return@setOnTouchListener onTouchEvent(event)
        }
  }

  setCanceledOnTouchOutside(cancel)
  // onCancel runs for every cancel, including the back button.
  setOnCancelListener {
    onCancel()
  }
}

/**
 * Logic for running an anchored Dialog.
 */
class AnchoredDialogRunner private constructor(
  context: Context,
  private val runnerDelegate: DialogRunner,
  private val style: MarketAnchoredDialogStyle
) : FrameLayout(context),
  MarketModalPaddings,
  MaybeNonBlockingModal,
  MarketDialogRunner by runnerDelegate {
  override val isNonBlocking = false

  constructor(context: Context, style: MarketAnchoredDialogStyle, windowTitle: String? = null) :
    this(
      context,
      DialogRunner(
        padding = style.minHorizontalScreenMargin.toSize(context),
        anchorHeight = style.anchorStyle.height.toSize(context),
        allowHorizontalPlacement = style.isWideViewport,
        windowTitle = windowTitle
      ),
      style
    )

  override val modalPaddings: FourDimenModel = FourDimenModel.of(0.mdp)

  override val decorView: View
    get() = this

  /**
   * The container view of the content and the shadow for AnchoredDialog.
   */
  internal val containerWithShadow: ContainerWithShadow

  /**
   * Stores the enter animation of the AnchoredDialog.
   */
  private var enterAnimation: SpringAnimation? = null

  init {
    id = R.id.market_anchored_dialog_decor
    // The delegate reaches containerWithShadow and the style through this reference. It must be
    // set before any dialog is created or positioned.
    runnerDelegate.decorView = this

    val shadowWidthPx = style.shadowWidth.toSize(context)

    // a size of extra space around the dialog to ensure the shadow can be shown fully
    // when drop shadow rendering is used we need to ensure they don't get clipped
    val paddingForShadow =
      max(shadowWidthPx, style.anchorStyle.padding.toSize(context))

    containerWithShadow = ContainerWithShadow(context, style.anchorStyle).apply {
      background = style.containerStyle.toDrawable(context)
      elevation = Shadows.shadowWidthToElevation(style.shadowWidth.toSize(context))
    }
    addView(
      containerWithShadow,
      FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    )
    // Equal padding on every side reserves room for the shadow. configureWindow subtracts this
    // padding from x/y and adds it to the size, so the content still lands on the computed rect.
    setPadding(
      paddingForShadow,
      paddingForShadow,
      paddingForShadow,
      paddingForShadow
    )
    // Both flags are off so the elevation shadow can draw into the padding instead of being
    // clipped.
    clipChildren = false
    clipToPadding = false
  }

  /**
   * The animation that happens on every [Dialog] opening. We want a scale-up animation
   * where the dialog springs from its start size to its full size.
   */

  internal fun startOpenAnimation() {
    val style = style.animationStyle

    scaleX = style.sizeStart
    scaleY = style.sizeStart
    alpha = style.alphaStart

    enterAnimation = springScale(
      stiffness = style.enterAnimation.springSpec.stiffness.value,
      from = style.sizeStart,
      to = style.sizeEnd
    ) { value ->
      scaleX = value
      scaleY = value
      // Opacity follows scale progress linearly, so both finish together. For example, sizeStart
      // 0.8, sizeEnd 1.0, alphaStart 0, alphaEnd 1 gives alpha 0.5 at scale 0.9.
      alpha = style.alphaStart +
        (value - style.sizeStart) /
        (style.sizeEnd - style.sizeStart) *
        (style.alphaEnd - style.alphaStart)
    }
  }

  /**
   * The animation that happens just on [Dialog] closing by calling [Dialog.dismiss].
   *
   * Cancels a running enter animation and fades the content out to the start alpha.
   */

  internal fun startExitAnimation(onEnd: () -> Unit) {
    // The enter spring must be cancelled first, or its update callback would keep writing alpha
    // and fight the fade-out.
    enterAnimation?.cancel()
    enterAnimation = null

    // Starting from the current alpha lets a dismiss during the enter animation fade out from
    // wherever the enter spring stopped, with no jump.
    springAlpha(
      stiffness = style.animationStyle.opacityAnimation.springSpec.stiffness.value,
      from = alpha,
      to = style.animationStyle.alphaStart,
      onEnd = onEnd
    ) { value ->
      alpha = value
    }
  }

  fun setAnchorOptions(anchorOptions: AnchorDialog.AnchorOptions?) {
    runnerDelegate.anchorOptions = anchorOptions
  }

  class DialogRunner(
    private val padding: Int,
    private val anchorHeight: Int,
    private val allowHorizontalPlacement: Boolean,
    private val windowTitle: String?
  ) : AnchoredMarketDialogRunnerImpl<AnchoredDialogRunner, AnchoredDialog>(), MarketDialogRunner {
    internal var anchorOptions: AnchorDialog.AnchorOptions? = null

    override var contentView: View
      get() = decorView.containerWithShadow.contentView
      set(value) {
        decorView.containerWithShadow.contentView = value
      }

    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): AnchoredDialog {
      return AnchoredDialog(context = context, view = decorView, windowTitle = windowTitle)
    }

    override fun updateDialogLocation(dialog: AnchoredDialog) {
      // Positioning runs inside the container's measure pass, so the window is placed from the
      // content's real measured size. requestLayout below triggers it.
      decorView.containerWithShadow.measureLambda = { measureWithMaximums ->
        val windowPosition = measureWindow(
          context = dialog.context,
          measureWithMaximums = measureWithMaximums,
          anchorLocation = anchorLocation
        )
        configureWindow(windowPosition, dialog)

        // The window rect's size becomes the container's measured size.
        MeasuredSize(
          windowPosition.rect.width(),
          windowPosition.rect.height()
        )
      }
      decorView.containerWithShadow.requestLayout()
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private object Api30Impl {
      @JvmStatic
      @DoNotInline
      fun getUsableBounds(context: Context): Rect {
        val windowManager = requireNotNull(context.getSystemService<WindowManager>())
        val windowMetrics = windowManager.currentWindowMetrics
        val windowInsets = windowMetrics.windowInsets
        val insets =
          windowInsets.getInsets(
            WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
          )
        // Insets are subtracted so the usable area excludes system bars and the display cutout.
        return windowMetrics.bounds.also { bounds ->
          bounds.left += insets.left
          bounds.top += insets.top
          bounds.right -= insets.right
          bounds.bottom -= insets.bottom
        }
      }
    }

    private fun getUsableBounds(context: Context): Rect {
      // Before Android 11 the full display size is used, with origin 0,0 and no insets removed.
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Api30Impl.getUsableBounds(context)
      } else {
        // Cutouts are not taken into account before Android 11.
        val metrics = context.resources.displayMetrics
        Rect().apply {
          right = metrics.widthPixels
          bottom = metrics.heightPixels
        }
      }
    }

    private fun measureWindow(
      context: Context,
      measureWithMaximums: (widthMaxLimit: Int, heightMaxLimit: Int) -> MeasuredSize,
      anchorLocation: Rect
    ): AnchorDialog.AnchorPosition {
      val screenBounds = getUsableBounds(context)

      // Each side's space is measured from the anchor's far edge. For example, `left` runs up to
      // anchor.right, because a right-aligned dialog extends leftward from there.
      val availability = WindowAvailability(
        left = anchorLocation.right,
        above = anchorLocation.top,
        right = screenBounds.width() - anchorLocation.left,
        below = screenBounds.height() - anchorLocation.bottom
      )

      val maxHeight = decorView.style.maxHeight.toSize(context)
      val minWidth = decorView.style.minWidth.toSize(decorView.context)

      // The width limit is the larger of the two opposite sides, or the style minimum if that is
      // bigger. The height limit is the larger of above and below, capped by the style maximum.
      // For example, above 300, below 900, maxHeight 400 gives a height limit of 400.
      var (newDialogWidth, newDialogHeight) = measureWithMaximums(
        max(minWidth, max(availability.left, availability.right)),
        min(maxHeight, max(availability.above, availability.below))
      )

      val preselectedPosition = anchorOptions

      // A preselected horizontal placement is dropped when horizontal placement is not allowed. In
      // that case the placement falls back to above or below, chosen by the free space.
      val dialogPlacement = preselectedPosition?.dialogPlacement
        ?.takeIf { allowHorizontalPlacement || it is AnchorDialog.DialogPlacement.Vertical }
        ?: getHorizontalPlacement(availability)

      // A preselected alignment is used only when horizontal placement is allowed. It must match
      // the axis of the placement chosen above, or the cast in calculateAnchorPosition fails.
      val anchorAlignment =
        preselectedPosition
          ?.anchorAlignment
          ?.takeIf { allowHorizontalPlacement }
          ?: getAnchorAlignment(
            dialogPlacement = dialogPlacement,
            windowAvailability = availability,
            allowHorizontalPlacement = allowHorizontalPlacement
          )

      return calculateAnchorPosition(
        screenBounds,
        newDialogWidth,
        newDialogHeight,
        dialogPlacement,
        anchorAlignment
      )
    }

    /**
     * Calculates the position of the dialog based on the placement
     * and the alignment of the dialog.
     *
     * The position includes the coordinates of the top-left corner,
     * the coordinates of the bottom-right corner,
     * the pivot coordinates and more.
     *
     * The returned value is ready to be consumed by
     * [configureWindow]
     */
    private fun calculateAnchorPosition(
      screenBounds: Rect,
      width: Int,
      height: Int,
      placement: AnchorDialog.DialogPlacement,
      alignment: AnchorDialog.AnchorAlignment
    ): AnchorDialog.AnchorPosition {
      // The alignment must be on the axis perpendicular to the placement. A vertical placement
      // needs a horizontal alignment and the reverse, otherwise the cast throws.
      return when (placement) {
        is AnchorDialog.DialogPlacement.Vertical ->
          calculateVerticalPlacement(
            width,
            height,
            placement,
            alignment as AnchorDialog.AnchorAlignment.Horizontal
          )
        is AnchorDialog.DialogPlacement.Horizontal ->
          calculateHorizontalPlacement(
            width,
            height,
            placement,
            alignment as AnchorDialog.AnchorAlignment.Vertical
          )
      }
        .clampToHorizontalBounds(screenBounds)
        .dialogPlacement(placement)
        .anchorAlignment(alignment)
        .build()
    }

    /**
     * Only the X axis is clamped; vertical overflow is left as computed. Touching an edge also
     * counts as overflow, and the dialog is pushed a further `padding` inside. For example,
     * bounds.left 0, dialog left -20, padding 16 gives a shift of 36, so the new left is 16.
     */
    private fun AnchorDialog.AnchorPosition.Builder.clampToHorizontalBounds(
      bounds: Rect
    ): AnchorDialog.AnchorPosition.Builder {
      val t = this.bounds()
      if (t.left <= bounds.left) {
        val diff = bounds.left - t.left + padding

        left(t.left + diff)
        right(t.right + diff)
      }
      // Both checks read the bounds captured before any shift. When a dialog overflows both edges,
      // this shift is applied last and decides the final position.
      if (t.right >= bounds.right) {
        val diff = t.right - bounds.right + padding

        left(t.left - diff)
        right(t.right - diff)
      }
      return this
    }

    private fun calculateHorizontalPlacement(
      width: Int,
      height: Int,
      horizontalPlacement: AnchorDialog.DialogPlacement.Horizontal,
      verticalAlignment: AnchorDialog.AnchorAlignment.Vertical
    ): AnchorDialog.AnchorPosition.Builder {
      val result = AnchorDialog.AnchorPosition.Builder()

      when (horizontalPlacement) {
        // Decide left or right position

        // The dialog is placed cuddly to the anchor by subtracting
        // or adding the width of the dialog to the coordinates of the anchor.

        AnchorDialog.DialogPlacement.Horizontal.LEFT -> {
          result.left(anchorLocation.left - width)

          result.right(anchorLocation.left)

          // The pivot sits on the edge touching the anchor, so the open animation grows out of the
          // anchor.
          result.pivotX(width.toFloat())
        }
        AnchorDialog.DialogPlacement.Horizontal.RIGHT -> {
          result.left(anchorLocation.right)

          result.right(anchorLocation.right + width)

          result.pivotX(0f)
        }
      }
      when (verticalAlignment) {
        // Decide top, bottom or center align position

        AnchorDialog.AnchorAlignment.Vertical.TOP -> {
          result.top(anchorLocation.top)

          result.bottom(anchorLocation.top + height)

          result.pivotY(0f)
        }
        AnchorDialog.AnchorAlignment.Vertical.BOTTOM -> {
          result.top(anchorLocation.bottom - height)

          result.bottom(anchorLocation.bottom)

          result.pivotY(height.toFloat())
        }
        AnchorDialog.AnchorAlignment.Vertical.CENTER_VERTICAL -> {
          // This centers the dialog on the anchor. For example, anchor top 100, anchor height 40,
          // dialog height 200 gives a top of 20, so both centers sit at 120.
          val dialogTop = anchorLocation.top - height / 2 + anchorLocation.height() / 2

          result.top(dialogTop)

          result.bottom(dialogTop + height)

          result.pivotY(height / 2f)
        }
      }
      return result
    }

    private fun calculateVerticalPlacement(
      width: Int,
      height: Int,
      verticalPlacement: AnchorDialog.DialogPlacement.Vertical,
      horizontalAlignment: AnchorDialog.AnchorAlignment.Horizontal
    ): AnchorDialog.AnchorPosition.Builder {
      val result = AnchorDialog.AnchorPosition.Builder()
      when (verticalPlacement) {

        // Decide top or bottom position
        AnchorDialog.DialogPlacement.Vertical.ABOVE -> {
          // The dialog is placed cuddly to the anchor by
          // subtracting the height of the dialog
          // to the top coordinates of the anchor.
          // Last is pivot because the dialog's bottom is the anchor's top

          result.bottom(anchorLocation.top)

          result.top(anchorLocation.top - height)

          result.pivotY(height.toFloat())
        }
        AnchorDialog.DialogPlacement.Vertical.BELOW -> {
          // The dialog is placed cuddly to the anchor by
          // adding the height of the dialog
          // to the bottom coordinates of the anchor.
          result.top(anchorLocation.bottom)

          result.bottom(anchorLocation.bottom + height)

          result.pivotY(0f)
        }
      }

      when (horizontalAlignment) {
        // Decide left or right alignment position
        AnchorDialog.AnchorAlignment.Horizontal.LEFT -> {
          result.left(anchorLocation.left)

          result.right(anchorLocation.left + width)

          result.pivotX(0f)
        }
        AnchorDialog.AnchorAlignment.Horizontal.RIGHT -> {
          result.right(anchorLocation.right)

          result.left(anchorLocation.right - width)

          result.pivotX(width.toFloat())
        }
        AnchorDialog.AnchorAlignment.Horizontal.CENTER_HORIZONTAL -> {
          val dialogLeft = anchorLocation.left - width / 2 + anchorLocation.width() / 2

          result.left(dialogLeft)

          result.right(dialogLeft + width)

          result.pivotX(width / 2f)
        }
      }
      return result
    }

    private fun getHorizontalPlacement(
      windowAvailability: WindowAvailability
    ): AnchorDialog.DialogPlacement {
      // When vertical placement is selected choose where to place the dialog
      // relative to the anchor View according to the available/remaining space.
      // Use the side that has more remaining space.

      return if (windowAvailability.below >= windowAvailability.above) {
        AnchorDialog.DialogPlacement.Vertical.BELOW
      } else {
        AnchorDialog.DialogPlacement.Vertical.ABOVE
      }
    }

    data class WindowAvailability(
      internal val left: Int,
      internal val above: Int,
      internal val right: Int,
      internal val below: Int
    )

    private fun getAnchorAlignment(
      dialogPlacement: AnchorDialog.DialogPlacement,
      windowAvailability: WindowAvailability,
      allowHorizontalPlacement: Boolean
    ): AnchorDialog.AnchorAlignment {
      return when {
        allowHorizontalPlacement &&
          dialogPlacement !is AnchorDialog.DialogPlacement.Vertical
        -> {
          // When horizontal placement is selected choose how to align the dialog on Y axis
          // Warning: call this method when placement is decided
          // relative to the anchor View according to the available/remaining space.
          // Center the dialog when the space above and below differs by less than the anchor height,
          // else align according to the side that has more remaining space.

          val fitsToCenterVertically =
            abs(windowAvailability.below - windowAvailability.above) < anchorLocation.height()

          when {
            fitsToCenterVertically ->
              AnchorDialog.AnchorAlignment.Vertical.CENTER_VERTICAL
            windowAvailability.below >= windowAvailability.above ->
              AnchorDialog.AnchorAlignment.Vertical.TOP
            else -> AnchorDialog.AnchorAlignment.Vertical.BOTTOM
          }
        }
        else -> {
          // When vertical placement is selected choose how to align the dialog on X axis
          // Warning: call this method when placement is decided
          // relative to the anchor View according to the available/remaining space.

          // Center the dialog when the space left and right differs by less than the anchor width,
          // else align according to the side that has more remaining space.

          val fitsToCenterHorizontally =
            abs(windowAvailability.right - windowAvailability.left) < anchorLocation.width()

          when {
            fitsToCenterHorizontally ->
              AnchorDialog.AnchorAlignment.Horizontal.CENTER_HORIZONTAL
            // Ties align to the anchor's left edge, so the dialog extends rightward.
            windowAvailability.right >= windowAvailability.left ->
              AnchorDialog.AnchorAlignment.Horizontal.LEFT
            else -> AnchorDialog.AnchorAlignment.Horizontal.RIGHT
          }
        }
      }
    }

    /**
     * shared logic for anchored containers to calculate the new location
     * and apply to the dialog window
     */
    private fun configureWindow(result: AnchorDialog.AnchorPosition, dialog: AnchoredDialog) {
      // The dialog must already have a window; a null one throws here.
      val window = dialog.window!!

      val layoutParams = WindowManager.LayoutParams()
      layoutParams.copyFrom(dialog.window!!.attributes)
      // TOP|LEFT gravity makes x and y absolute offsets from the window's top-left corner.
      layoutParams.gravity = Gravity.TOP or Gravity.LEFT

      // adds space for anchor view for given dialog placement
      val anchorHeightOffsetTop: Int
      // This pushes the window away from the anchor by padding plus anchorHeight to leave room for
      // the anchor shape. For example, padding 8 and anchorHeight 12 move a BELOW dialog down 20
      // px.
      anchorHeightOffsetTop = when (result.dialogPlacement) {
        AnchorDialog.DialogPlacement.Vertical.ABOVE -> -padding - anchorHeight
        AnchorDialog.DialogPlacement.Vertical.BELOW -> padding + anchorHeight
        else -> 0
      }

      val anchorHeightOffsetLeft: Int
      anchorHeightOffsetLeft = when (result.dialogPlacement) {
        AnchorDialog.DialogPlacement.Horizontal.LEFT -> -padding - anchorHeight
        AnchorDialog.DialogPlacement.Horizontal.RIGHT -> padding + anchorHeight
        else -> 0
      }

      decorView.containerWithShadow.anchorPosition = result

      // For example, rect.left 100 with 16 px of decor padding gives x = 84, so the content's edge
      // stays at 100.
      layoutParams.x = result.rect.left - decorView.paddingLeft + anchorHeightOffsetLeft
      layoutParams.y = result.rect.top - decorView.paddingTop + anchorHeightOffsetTop
      layoutParams.width = result.rect.width() + decorView.paddingLeft + decorView.paddingRight
      layoutParams.height = result.rect.height() + decorView.paddingTop + decorView.paddingBottom

      window.attributes = layoutParams

      // The scale animations grow and shrink around this point, so it is set after every
      // reposition.
      decorView.pivotX = result.pivotX
      decorView.pivotY = result.pivotY
    }
  }
}

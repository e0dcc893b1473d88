/*
 * Describes where a dialog sits relative to an anchor rectangle. AnchorOptions pairs a placement
 * side with an optional cross-axis alignment, and availableDialogOptions lists every such pairing.
 * AnchorPosition records one chosen result: the anchor bounds, the placement, the alignment and
 * the pivot point. Its Builder assembles it one field at a time.
 */
package com.squareup.ui.market.modal

import android.graphics.Rect

object AnchorDialog {

  /**
   * Placement and alignment options for an anchored dialog.
   */
  data class AnchorOptions(
    internal val dialogPlacement: DialogPlacement? = null,
    internal val anchorAlignment: AnchorAlignment? = null
  ) {
    companion object {
      /**
       * Through the typed parameters, a left or right placement can only be paired with a vertical
       * alignment. The data class constructor itself accepts any pairing.
       */
      fun createHorizontalPlacement(
        dialogPlacement: DialogPlacement.Horizontal?,
        anchorAlignment: AnchorAlignment.Vertical?
      ): AnchorOptions =
        createPlacement(dialogPlacement, anchorAlignment)

      /**
       * Mirrors createHorizontalPlacement: an above or below placement is paired only with a
       * horizontal alignment, or with null.
       */
      fun createVerticalPlacement(
        dialogPlacement: DialogPlacement.Vertical?,
        anchorAlignment: AnchorAlignment.Horizontal?
      ): AnchorOptions =
        createPlacement(dialogPlacement, anchorAlignment)

      private fun createPlacement(
        dialogPlacement: DialogPlacement?,
        anchorAlignment: AnchorAlignment?
      ): AnchorOptions =
        AnchorOptions(dialogPlacement, anchorAlignment)

      /**
       * Computed once, on first access. Each placement side is paired with every alignment on the
       * other axis plus null, so there are 2 × 4 + 2 × 4 = 16 options. The horizontal placements
       * come first, and within each group the order follows the enum declarations, with null last.
       */
      val availableDialogOptions: List<AnchorOptions> by lazy {

        DialogPlacement.Horizontal.entries.flatMap { horizontal ->
          (AnchorAlignment.Vertical.entries + null).map { vertical ->
            createHorizontalPlacement(horizontal, vertical)
          }
        }
          .plus(
            DialogPlacement.Vertical.entries.flatMap { vertical ->
              (AnchorAlignment.Horizontal.entries + null).map { horizontal ->
                createVerticalPlacement(vertical, horizontal)
              }
            }
          )
      }
    }
  }

  /**
   * This is the chosen position of the dialog
   * @param [rect] is the position and size of the anchor
   * @param [dialogPlacement] is the chosen [DialogPlacement]
   * @param [anchorAlignment] is the chosen [AnchorAlignment]
   *
   */
  data class AnchorPosition(
    val rect: Rect,
    val dialogPlacement: DialogPlacement,
    val anchorAlignment: AnchorAlignment,
    val pivotX: Float,
    val pivotY: Float
  ) {

    /**
     * Every field starts with a default, so build() works even if no setter was called. Each
     * setter returns the builder, so calls can be chained.
     */
    internal class Builder {
      private var left = 0
      private var right = 0
      private var top = 0
      private var bottom = 0

      private var pivotX = 0.0f
      private var pivotY = 0.0f

      private var anchorAlignment: AnchorAlignment = DefaultAnchorAlignment
      private var dialogPlacement: DialogPlacement = DefaultDialogPlacement

      fun anchorAlignment(anchorAlignment: AnchorAlignment) =
        apply { this.anchorAlignment = anchorAlignment }

      fun dialogPlacement(dialogPlacement: DialogPlacement) =
        apply { this.dialogPlacement = dialogPlacement }

      fun left(left: Int) = apply { this.left = left }
      fun right(right: Int) = apply { this.right = right }
      fun top(top: Int) = apply { this.top = top }
      fun bottom(bottom: Int) = apply { this.bottom = bottom }

      fun pivotX(pivotX: Float) = apply { this.pivotX = pivotX }
      fun pivotY(pivotY: Float) = apply { this.pivotY = pivotY }
      /**
       * Rect takes its arguments as left, top, right, bottom, and the values are passed exactly as
       * they were set.
       */
      fun bounds() = Rect(left, top, right, bottom)
      fun build() = AnchorPosition(
        rect = bounds(),
        dialogPlacement = dialogPlacement,
        anchorAlignment = anchorAlignment,
        pivotX = pivotX,
        pivotY = pivotY
      )
    }

    companion object {
      /**
       * The defaults give an ABOVE placement with LEFT alignment. This is a vertical placement
       * with a horizontal alignment, the same pairing that createVerticalPlacement allows.
       */
      internal val DefaultAnchorAlignment: AnchorAlignment.Horizontal = AnchorAlignment.Horizontal.LEFT
      internal val DefaultDialogPlacement: DialogPlacement.Vertical = DialogPlacement.Vertical.ABOVE
    }
  }

  sealed interface AnchorAlignment {
    enum class Horizontal : AnchorAlignment {
      LEFT, RIGHT, CENTER_HORIZONTAL
    }

    enum class Vertical : AnchorAlignment {
      TOP, BOTTOM, CENTER_VERTICAL
    }
  }

  sealed interface DialogPlacement {
    /**
     * This indicates that the content should be placed above or below the anchor.
     */
    enum class Vertical : DialogPlacement {
      ABOVE, BELOW
    }

    /**
     * This indicates that the content should be placed to the left or right of the anchor.
     */
    enum class Horizontal : DialogPlacement {
      LEFT, RIGHT
    }
  }
}

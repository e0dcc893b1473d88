/*
 * Stacks a content view and a tinted anchor image in one frame and positions the anchor next to
 * the content according to the placement and alignment read from the provider. The content is laid
 * out at the origin with its measured size. The anchor's offset is rebuilt on every layout pass,
 * so a new position takes effect on the next layout.
 */
package com.squareup.ui.market.modal

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.theme.styles.MarketDialogAnchorStyle
import com.squareup.ui.market.modal.AnchorDialog.AnchorAlignment
import com.squareup.ui.market.modal.AnchorDialog.AnchorPosition
import com.squareup.ui.market.modal.AnchorDialog.DialogPlacement

/**
 * Wraps [contentView] together with an anchor indicator.
 */
internal class AnchorViewWithShadow(
  context: Context,
  contentView: View,
  private val anchorStyle: MarketDialogAnchorStyle,
  private val anchorPositionProvider: HasAnchorPosition
) : FrameLayout(context) {

  /**
   * Converted once at construction; in onLayout it keeps the anchor inset from the edge it aligns
   * to.
   */
  private val anchorPadding: Int = anchorStyle.padding.toSize(context)

  /**
   * Read in init and again in every onLayout, so the provider must already hold a position when
   * this view is built.
   */
  interface HasAnchorPosition {
    val anchorPosition: AnchorPosition
  }

  init {
    // Insertion order matters: onLayout takes child 0 as the content and child 1 as the anchor.
    addView(contentView, LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

    val anchorView = ImageView(context)
    anchorView.setImageDrawable(
        AppCompatResources.getDrawable(context, R.drawable.coachmark_anchor))
    anchorView.setColorFilter(anchorStyle.color.hex)
    // Sets the initial rotation; onLayout sets it again in case the placement has changed.
    anchorView.rotation = anchorPositionProvider.anchorPosition.dialogPlacement.toRotation()
    addView(anchorView, LayoutParams(
        anchorStyle.width.toSize(context), anchorStyle.height.toSize(context)))

    // Lets the anchor draw where it falls outside the content's bounds.
    clipChildren = false
  }

  /**
   * Rotates the one anchor drawable to each side: ABOVE keeps it as drawn, BELOW turns it over,
   * and LEFT and RIGHT turn it a quarter turn each way.
   */
  private fun DialogPlacement.toRotation() = when (this) {
    DialogPlacement.Vertical.BELOW -> 180f
    DialogPlacement.Vertical.ABOVE -> 0f
    DialogPlacement.Horizontal.LEFT -> -90f
    DialogPlacement.Horizontal.RIGHT -> 90f
  }

  override fun onLayout(
    changed: Boolean,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) {
    val contentView = getChildAt(0)
    val anchorView = getChildAt(1)
    anchorView.rotation = anchorPositionProvider.anchorPosition.dialogPlacement.toRotation()

    contentView.layout(0, 0, contentView.measuredWidth, contentView.measuredHeight)

    var anchorTop = 0
    val dialogPlacement = anchorPositionProvider.anchorPosition.dialogPlacement
    // Only vertical placements set a base top, so for horizontal placements the alignment alone
    // decides anchorTop.
    when {
      dialogPlacement == DialogPlacement.Vertical.ABOVE -> anchorTop = bottom
      dialogPlacement == DialogPlacement.Vertical.BELOW -> anchorTop = top - anchorView.measuredHeight
    }
    val anchorAlignment = anchorPositionProvider.anchorPosition.anchorAlignment
    when {
      anchorAlignment === AnchorAlignment.Vertical.TOP -> anchorTop += anchorPadding + top
      anchorAlignment === AnchorAlignment.Vertical.BOTTOM -> {
        anchorTop += bottom - anchorPadding - anchorView.measuredWidth + anchorView.measuredHeight / 2
      }
      anchorAlignment === AnchorAlignment.Vertical.CENTER_VERTICAL -> {
        // For example, with top 0, bottom 200 and an anchor 20 tall, this adds 100 - 10 = 90.
        anchorTop += (bottom + top) / 2 - anchorView.measuredHeight / 2
      }
    }

    var anchorLeft = 0
    // Only horizontal placements set a base left, so vertical placements start from 0 and take
    // their offset from the alignment.
    when {
      dialogPlacement === DialogPlacement.Horizontal.RIGHT -> anchorLeft = left - anchorPadding
      dialogPlacement === DialogPlacement.Horizontal.LEFT -> anchorLeft = right - anchorView.measuredWidth + anchorPadding
    }
    when {
      anchorAlignment === AnchorAlignment.Horizontal.LEFT -> anchorLeft += anchorPadding
      anchorAlignment === AnchorAlignment.Horizontal.RIGHT -> anchorLeft += right - anchorPadding - anchorView.measuredWidth
      anchorAlignment === AnchorAlignment.Horizontal.CENTER_HORIZONTAL -> {
        anchorLeft += (left + right) / 2 - anchorView.measuredWidth / 2
      }
    }
    anchorView.layout(anchorLeft, anchorTop, anchorLeft + anchorView.measuredWidth, anchorTop + anchorView.measuredHeight)
  }
}

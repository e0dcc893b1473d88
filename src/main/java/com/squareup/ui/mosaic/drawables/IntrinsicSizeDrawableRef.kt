/*
 * Builds the sub model's drawable through that model's own ref and wraps it so it reports the
 * model's width and height as its intrinsic size.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import com.squareup.ui.mosaic.core.ImmutableDrawableRef
import com.squareup.ui.mosaic.core.toDrawableRef

/** Creates the sub drawable of an [IntrinsicSizeDrawableModel] with the model's size. */
internal class IntrinsicSizeDrawableRef(
  private val context: Context
) : ImmutableDrawableRef<IntrinsicSizeDrawableModel, Drawable>() {
  /**
   * Width and height are each converted with toSize against the held context.
   */
  override fun createDrawable(model: IntrinsicSizeDrawableModel): Drawable =
    IntrinsicSizeDrawable(
      model.subModel.toDrawableRef(context).drawable,
      model.width.toSize(context),
      model.height.toSize(context),
    )
}

/*
 * Action bar view that gets its MarinActionBar presenter from the MarinActionBarViewComponent
 * found through its context during construction, instead of creating one as ActionBarView does.
 */
package com.squareup.marin.widgets

import android.content.Context
import android.util.AttributeSet
import com.squareup.dagger.component

@Deprecated("Use ActionBarView")
class MarinActionBarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : MarinBaseActionBarView(context, attrs) {

  interface MarinActionBarViewComponent {
    fun marinActionBar(): MarinActionBar
  }

  private val presenter: MarinActionBar = context.component(MarinActionBarViewComponent::class.java).marinActionBar()

  override fun getPresenter(): MarinActionBar = presenter
}

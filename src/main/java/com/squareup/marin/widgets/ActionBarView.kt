/*
 * Action bar view that creates and owns its own MarinActionBar presenter. findIn looks up this
 * view by R.id.stable_action_bar and returns that presenter.
 */
package com.squareup.marin.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views
import kotlin.jvm.JvmStatic

class ActionBarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : MarinBaseActionBarView(context, attrs) {
  private val _presenter = MarinActionBar()
  public override fun getPresenter(): MarinActionBar = _presenter

  companion object {
    /** Finds the action bar via its normal id. */
    @JvmStatic
    fun findIn(view: View): MarinActionBar {
      // The cast throws at runtime unless the view found under that id is an ActionBarView.
      val actionbar =
          Views.findById(view, R.id.stable_action_bar) as ActionBarView
      return actionbar.presenter
    }
  }
}

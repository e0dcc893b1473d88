/*
 * Action bar view whose presenter is a MarinCardActionBar taken once, at construction, from the
 * MarinCardActionBarViewComponent that context.component resolves; getPresenter returns that
 * instance to MarinBaseActionBarView.
 */
package com.squareup.marin.widgets

import android.content.Context
import android.util.AttributeSet
import com.squareup.dagger.component

@Deprecated(message="Use ActionBarView")
class MarinCardActionBarView(
    context: Context,
    attrs: AttributeSet
) : MarinBaseActionBarView(context, attrs) {
    private val presenter: MarinCardActionBar

    override fun getPresenter(): MarinActionBar {
        return this.presenter
    }

    public interface MarinCardActionBarViewComponent {
        public fun marinCardActionBar(): MarinCardActionBar
    }

    /**
     * Runs after the MarinBaseActionBarView constructor has finished, so presenter is only set
     * from this point on.
     */
    init {
        val component = context.component<MarinCardActionBarViewComponent>(
            MarinCardActionBarView.MarinCardActionBarViewComponent::class.java
        )
        this.presenter = component.marinCardActionBar()
    }
}

package com.squareup.marin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base view of the Marin action bars; each subclass says where its {@link MarinActionBar}
 * presenter comes from.
 */
public abstract class MarinBaseActionBarView extends FrameLayout {
  public MarinBaseActionBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public abstract MarinActionBar getPresenter();
}

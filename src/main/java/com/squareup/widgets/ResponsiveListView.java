package com.squareup.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * When responsive and the screen is in landscape, the list is padded horizontally so that its
 * content is no wider than the screen's height.
 *
 * The padding will sometimes be 0.
 */
public class ResponsiveListView extends ListView {
  protected final ResponsiveViewController controller;
  private Drawable deferredSelector;

  public ResponsiveListView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.listViewStyle);
  }

  public ResponsiveListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    controller = new ResponsiveViewController(context, attrs, this);
    // Scrollbars are drawn at the view edge, outside the padding the controller adds, so they stay
    // at the screen side.
    setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);

    //setSelector is called in super(), before the constructor is finished,
    //this ensures that the controller isn't null
    if (deferredSelector != null) {
      setSelector(deferredSelector);
      deferredSelector = null;
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Padding is adjusted before super measures so the children are measured inside the new
    // padding.
    controller.measure(widthMeasureSpec, heightMeasureSpec);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override public void setSelector(Drawable sel) {
    //This avoids a NPE when super() is called before any member is initialized.
    if (controller == null) {
      // Held until the constructor has made the controller, then applied there.
      deferredSelector = sel;
    } else {
      super.setSelector(sel);
    }
  }
}

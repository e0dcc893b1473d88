/*
 * Sends each key to the first delegate TreeKeyViewBuilder, in list order, whose canRender accepts
 * it, so an earlier delegate wins when several can render the same key. canRender is true when any
 * delegate accepts the key. The view and dialog methods fail when none does.
 */
package com.squareup.container;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.util.Preconditions;
import com.squareup.workflow1.ui.ViewEnvironment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Delegates each key to the first of its {@link TreeKeyViewBuilder}s that can render it.
 */
public class CompoundTreeKeyViewBuilder implements TreeKeyViewBuilder {
  private final List<TreeKeyViewBuilder> delegates;

  public CompoundTreeKeyViewBuilder(List<TreeKeyViewBuilder> delegates) {
    // A copy is kept, so later changes to the caller's list do not change which delegate is
    // picked.
    this.delegates = Collections.unmodifiableList(new ArrayList<>(delegates));
  }

  @Override public boolean canRender(ContainerTreeKey key) {
    return getDelegate(key) != null;
  }

  @Override public View viewForKey(
      ContainerTreeKey key,
      Context contextForNewView,
      ViewGroup container,
      ViewEnvironment firstEnvironment,
      Observable<ViewEnvironment> updatedEnvironments
  ) {
    TreeKeyViewBuilder delegate = getDelegate(key);
    if (delegate == null) {
      // Unlike dialogForKey, which fails through Preconditions.nonNull, a missing delegate here
      // throws IllegalStateException naming the key.
      throw new IllegalStateException(
          String.format("No %s found for %s.", TreeKeyViewBuilder.class.getSimpleName(), key));
    }

    return delegate.viewForKey(key, contextForNewView, container, firstEnvironment,
        updatedEnvironments);
  }

  @Override public Dialog dialogForKey(
      ContainerTreeKey key,
      Context contextForNewDialog,
      ViewEnvironment environment
  ) {
    return Preconditions.nonNull(getDelegate(key), "getDelegate")
        .dialogForKey(key, contextForNewDialog, environment);
  }

  private TreeKeyViewBuilder getDelegate(ContainerTreeKey key) {
    for (TreeKeyViewBuilder delegate : delegates) {
      if (delegate.canRender(key)) return delegate;
    }
    return null;
  }
}

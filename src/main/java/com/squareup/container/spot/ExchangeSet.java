/*
 * Builds per-screen transition animations in two phases. The Builder collects a duration, a
 * default exchanger and per-view-id overrides, then start validates them and walks one exchanging
 * screen against its opposing screen. Each id in the map has one of three states: absent means use
 * the default, a null value means skip, and any other value is a custom exchanger. If no ids were
 * registered, the whole exchanging screen is animated as a single element. Otherwise the walk only
 * descends into subtrees that hold a registered id.
 */
package com.squareup.container.spot;

import android.view.View;
import android.view.ViewGroup;

import com.squareup.util.Preconditions;

import java.util.LinkedHashMap;

/**
 * Walks the view tree of an exchanging screen and appends an animator for each element, using
 * the exchanger registered for its view id, or the default exchange otherwise.
 */

public class ExchangeSet {
  /**
   * The opposingElement passed in is the view with the same id in the other screen. It can be null
   * when no such view exists.
   */
  interface Exchanger {
    void appendAnimator(ViewGroup hostContainer, View animatingElement, View opposingElement,
        SpotAnimationSet animatorSet, int exchangeDuration);
  }

  /**
   * A skip is stored as a key mapped to null. Only containsKey can tell it apart from an absent
   * id, because get returns null for both.
   */
  static private final Exchanger NO_EXCHANGE = null;
  /**
   * This is the builder's own map, stored by reference in the constructor. A later exchange or
   * skipExchange call on the same Builder therefore changes it.
   */
  private final LinkedHashMap<Integer, Exchanger> exchangers;
  private final Exchanger defaultExchange;
  private final int exchangeDuration;

  static public Builder createSet() {
    return new Builder();
  }

  static public class Builder {
    /**
     * The value -1 means the duration was never set, and build rejects it.
     */
    private int exchangeDuration = -1;
    private Exchanger defaultExchange;
    private LinkedHashMap<Integer, Exchanger> exchangers = new LinkedHashMap<>();

    public Builder standardDuration(View view) {
      return duration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
    }

    Builder duration(int durationMillis) {
      exchangeDuration = durationMillis;
      return this;
    }

    public Builder defaultExchange(Exchanger defaultExchange) {
      this.defaultExchange = defaultExchange;
      return this;
    }

    /**
     * A skipped view gets no animator, and its children are never visited either.
     */
    public Builder skipExchange(int viewIdForExchange) {
      exchangers.put(viewIdForExchange, NO_EXCHANGE);
      return this;
    }

    public Builder exchange(int viewIdForExchange, Exchanger exchanger) {
      // Null is refused here because null is the skip marker, so a null exchanger would silently
      // behave as a skip.
      Preconditions.nonNull(exchanger, "Use skipExchange to skip a exchange!");
      exchangers.put(viewIdForExchange, exchanger);
      return this;
    }

    /**
     * Each call builds a fresh set from the builder's current state, so duration and
     * defaultExchange must already be set.
     */
    public void start(SpotAnimationSet set, ViewGroup hostContainer, View exchangingView, View opposingView) {
      ExchangeSet exchangeSet = build();
      exchangeSet.exchangeElementsForScreens(set, hostContainer, exchangingView, opposingView);
    }

    private ExchangeSet build() {
      Preconditions.nonNull(defaultExchange, "defaultExchange");
      Preconditions.checkState(exchangeDuration != -1, "Must set a exchange duration!");
      return new ExchangeSet(defaultExchange, exchangers, exchangeDuration);
    }
  }

  private ExchangeSet(Exchanger defaultExchange, LinkedHashMap<Integer, Exchanger> exchangers, int exchangeDuration) {
    this.exchangers = exchangers;
    this.defaultExchange = defaultExchange;
    this.exchangeDuration = exchangeDuration;
  }

  /**
   * This is true for both custom and skip entries.
   */
  private boolean hasNonDefaultExchange(int idForExchange) {
    return exchangers.containsKey(idForExchange);
  }

  private boolean hasNonDefaultNonSkipExchange(int idForExchange) {
    return exchangers.containsKey(idForExchange) && exchangers.get(idForExchange) != NO_EXCHANGE;
  }

  private boolean shouldSkipExchange(int idForExchange) {
    return exchangers.containsKey(idForExchange) && exchangers.get(idForExchange) == NO_EXCHANGE;
  }

  /**
   * Any id that is not registered falls through to defaultExchange.
   */
  private Exchanger getExchange(int idForExchange) {
    if (shouldSkipExchange(idForExchange)) {
      throw new IllegalStateException("Should never attempt to access exchangers for a skip id!");
    }

    Exchanger exchanger = exchangers.get(idForExchange);
    return exchanger == null ? defaultExchange : exchanger;
  }

  private void exchangeElementsForScreens(SpotAnimationSet set, ViewGroup hostContainer, View exchangingView, View opposingView) {
    if (!(exchangingView instanceof ViewGroup && opposingView instanceof ViewGroup)) {
      throw new IllegalStateException("exchangeElements must start with ViewGroups");
    }

    // With no overrides there is nothing to look for in the tree, so the two screen roots are
    // exchanged directly.
    if (exchangers.isEmpty()) {
      defaultExchange.appendAnimator(hostContainer, exchangingView, opposingView, set, exchangeDuration);
    } else {
      moveTreeElements(hostContainer, (ViewGroup) exchangingView, (ViewGroup) opposingView, set, exchangeDuration);
    }
  }

  private void moveTreeElements(ViewGroup hostContainer, ViewGroup exchangingView, ViewGroup opposingView, SpotAnimationSet animBuilder, int duration) {
    for (int i = 0; i < exchangingView.getChildCount(); i++) {
      View child = exchangingView.getChildAt(i);
      int childId = child.getId();

      // we have specific exchange data for this view
      // and should append animator if we're a non-skipExchange
      if (hasNonDefaultExchange(childId)) {
        // Whether the entry is a skip or a custom exchanger, the branch ends here and the child's
        // subtree is not walked.
        if (hasNonDefaultNonSkipExchange(childId)) {
          getExchange(childId).appendAnimator(hostContainer, child, opposingView.findViewById(childId), animBuilder, duration);
        }

        // we do not have specific animation data for us, but we may have a child that needs it

        // if we have a child that will have specific animation data, recursively move down tree
      } else if (treeHasChildWithNonDefaultExchange(child)) {
        // The cast is sound because treeHasChildWithNonDefaultExchange returns false for
        // non-ViewGroups. The opposing root is passed unchanged, so ids are looked up across the
        // whole opposing screen.
        moveTreeElements(hostContainer, (ViewGroup) child, opposingView, animBuilder, duration);

        // naught of me nor my children have specific animation data
      } else {
        // The default exchange animates this child and all its descendants together as one
        // element.
        getExchange(childId).appendAnimator(hostContainer, child, opposingView.findViewById(childId), animBuilder, duration);
      }
    }
  }

  /**
   * This is a depth-first search that ignores the root's own id. It stops at the first descendant
   * with any entry, and a skip entry counts.
   */
  private boolean treeHasChildWithNonDefaultExchange(View root) {
    if (!(root instanceof ViewGroup)) {
      return false;
    }

    ViewGroup rootGroup = (ViewGroup) root;
    for (int i = 0; i < rootGroup.getChildCount(); i++) {
      View child = rootGroup.getChildAt(i);

      if (hasNonDefaultExchange(child.getId())) {
        return true;
      }

      if (treeHasChildWithNonDefaultExchange(child)) {
        return true;
      }
    }

    return false;
  }
}

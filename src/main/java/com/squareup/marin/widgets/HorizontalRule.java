package com.squareup.marin.widgets;

/**
 * A child of {@link HorizontalRuleListView} that asks for a one-pixel rule to be drawn at
 * {@link #getRulePosition()} (-1 for none).
 */
public interface HorizontalRule {
  /** Whether the child is drawn itself, besides its rule. */
  boolean drawSelf();

  /** The vertical position of the rule, or -1 for none. */
  int getRulePosition();
}

package com.squareup.container;

/** A history key that sits in a tree of keys: {@link #getParentKey()} leads up to the root. */
public interface TreeKeyLike {
  Object getParentKey();
}

package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * The order (e.g., chronological or alphabetical) in which results, events, entries, etc. should appear.
 * For example, results might be sorted by creation time or alphabetically by name.
 */
public enum SortOrder implements WireEnum {
  /**
   * The results are sorted in descending (e.g., newest first or Z to A) order.
   */
  DESC(0),
  /**
   * The results are sorted in ascending (oldest first or A to Z) order.
   */
  ASC(1);

  public static final ProtoAdapter<SortOrder> ADAPTER = new ProtoAdapter_SortOrder();

  private final int value;

  SortOrder(int value) {
    this.value = value;
  }

  public static SortOrder fromValue(int value) {
    switch (value) {
      case 0: return DESC;
      case 1: return ASC;
      // Any number other than 0 or 1 yields null, which the adapter treats as unrecognized.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SortOrder extends EnumAdapter<SortOrder> {
    ProtoAdapter_SortOrder() {
      // DESC is numbered 0 and is the identity value, so a zero means descending.
      super(SortOrder.class, Syntax.PROTO_2, SortOrder.DESC);
    }

    @Override
    protected SortOrder fromValue(int value) {
      return SortOrder.fromValue(value);
    }
  }
}

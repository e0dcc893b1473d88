/*
 * Maps each tax category to its wire integer and back. The nested adapter decodes through
 * fromValue, so any number outside 0 to 3 yields null rather than a constant.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Defines types of tax applied to a Square Invoice.
 */
public enum TaxCategory implements WireEnum {
  /**
   * Zero belongs to this placeholder, which is also the constant handed to the adapter below as
   * its identity.
   */
  TAX_CATEGORY_DO_NOT_USE(0),
  GENERAL_TANGIBLE_GOOD(1),
  NON_TAXABLE(2),
  SHIPPING_FEE(3);

  public static final ProtoAdapter<TaxCategory> ADAPTER = new ProtoAdapter_TaxCategory();

  private final int value;

  TaxCategory(int value) {
    this.value = value;
  }

  /**
   * Example: 3 returns SHIPPING_FEE, and 4 returns null.
   */
  public static TaxCategory fromValue(int value) {
    switch (value) {
      case 0: return TAX_CATEGORY_DO_NOT_USE;
      case 1: return GENERAL_TANGIBLE_GOOD;
      case 2: return NON_TAXABLE;
      case 3: return SHIPPING_FEE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_TaxCategory extends EnumAdapter<TaxCategory> {
    ProtoAdapter_TaxCategory() {
      super(TaxCategory.class, Syntax.PROTO_2, TaxCategory.TAX_CATEGORY_DO_NOT_USE);
    }

    @Override
    protected TaxCategory fromValue(int value) {
      return TaxCategory.fromValue(value);
    }
  }
}

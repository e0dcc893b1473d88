/*
 * Maps each Square product constant to its wire integer and back. The nested adapter decodes
 * through fromValue, so any number it does not list comes back as null. The adapter reports that
 * null as an EnumConstantNotFoundException, which SourceApplication's decoder keeps as an unknown
 * field.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Identifies the Square product that originated a request, such as a payment, order, reservation, or invoice.
 */
public enum Product implements WireEnum {
  /**
   * The only negative value; SourceApplication uses this constant as its DEFAULT_PRODUCT.
   */
  PRODUCT_DO_NOT_USE(-1),
  SQUARE_POS(0),
  EXTERNAL_API(1),
  BILLING(2),
  APPOINTMENTS(3),
  INVOICES(4),
  ONLINE_STORE(5),
  PAYROLL(6),
  DASHBOARD(8),
  ITEM_LIBRARY_IMPORT(9),
  RETAIL(10),
  RESTAURANT(11),
  CUSTOMERS_DIRECTORY(12),
  CHANNELS(13),
  /**
   * OTHER is declared last but carries 7. Moving a constant in this list changes nothing on the
   * wire, while changing its number changes what is written and read.
   */
  OTHER(7);

  public static final ProtoAdapter<Product> ADAPTER = new ProtoAdapter_Product();

  private final int value;

  Product(int value) {
    this.value = value;
  }

  /**
   * Switches on wire numbers, not ordinals: 7 returns OTHER even though OTHER is the last
   * constant, and an unlisted number such as 14 returns null.
   */
  public static Product fromValue(int value) {
    switch (value) {
      case -1: return PRODUCT_DO_NOT_USE;
      case 0: return SQUARE_POS;
      case 1: return EXTERNAL_API;
      case 2: return BILLING;
      case 3: return APPOINTMENTS;
      case 4: return INVOICES;
      case 5: return ONLINE_STORE;
      case 6: return PAYROLL;
      case 7: return OTHER;
      case 8: return DASHBOARD;
      case 9: return ITEM_LIBRARY_IMPORT;
      case 10: return RETAIL;
      case 11: return RESTAURANT;
      case 12: return CUSTOMERS_DIRECTORY;
      case 13: return CHANNELS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Product extends EnumAdapter<Product> {
    ProtoAdapter_Product() {
      // SQUARE_POS, value 0, is handed to the adapter as its identity constant.
      super(Product.class, Syntax.PROTO_2, Product.SQUARE_POS);
    }

    @Override
    protected Product fromValue(int value) {
      return Product.fromValue(value);
    }
  }
}

/*
 * Maps nineteen wallet payment method constants to proto2 numbers 0 to 18 and back, with an
 * adapter that encodes them; the declared numbers and the switch cases follow the same order.
 */
package com.squareup.protos.client.push;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Each constant's number is what goes on the wire, so reordering declarations leaves encoding
 * unchanged, but changing a number alters how already-encoded values map back.
 */
public enum WalletPaymentMethod implements WireEnum {
  UNKNOWN_DO_NOT_USE(0),

  CASH_APP(1),

  ALIPAY_CN(2),

  ALIPAY_US(3),

  PAYPAY(4),

  MULTIBANCO(5),

  BANCONTACT(6),

  IDEAL(7),

  KONBINI(8),

  MB_WAY(9),

  UNIQRN(10),

  AU_PAY(11),

  MER_PAY(12),

  RAKUTEN_PAY(13),

  D_BARAI(14),

  ALIPAY_PLUS(15),

  WECHAT_PAY(16),

  LWC(17),

  LIGHTNING(18);

  public static final ProtoAdapter<WalletPaymentMethod> ADAPTER = new ProtoAdapter_WalletPaymentMethod();

  private final int value;

  WalletPaymentMethod(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static WalletPaymentMethod fromValue(int value) {
    // Numbers 0 through 18 map one-to-one, and anything else, such as 19 or -1, returns null.
    // Adding a constant therefore needs both a declared number and a case here, otherwise
    // fromValue cannot find it.
    switch (value) {
      case 0: return UNKNOWN_DO_NOT_USE;
      case 1: return CASH_APP;
      case 2: return ALIPAY_CN;
      case 3: return ALIPAY_US;
      case 4: return PAYPAY;
      case 5: return MULTIBANCO;
      case 6: return BANCONTACT;
      case 7: return IDEAL;
      case 8: return KONBINI;
      case 9: return MB_WAY;
      case 10: return UNIQRN;
      case 11: return AU_PAY;
      case 12: return MER_PAY;
      case 13: return RAKUTEN_PAY;
      case 14: return D_BARAI;
      case 15: return ALIPAY_PLUS;
      case 16: return WECHAT_PAY;
      case 17: return LWC;
      case 18: return LIGHTNING;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_WalletPaymentMethod extends EnumAdapter<WalletPaymentMethod> {
    ProtoAdapter_WalletPaymentMethod() {
      // UNKNOWN_DO_NOT_USE, number 0, is passed as the adapter's default value, and decoding of
      // numbers uses fromValue.
      super(WalletPaymentMethod.class, Syntax.PROTO_2, UNKNOWN_DO_NOT_USE);
    }

    @Override
    protected WalletPaymentMethod fromValue(int value) {
      return WalletPaymentMethod.fromValue(value);
    }
  }
}

/*
 * Models a catalog discount as an immutable Wire protobuf message with ten optional fields, plus
 * any unrecognized bytes kept as unknown fields. Instances come from Builder.build or the
 * constructors, and newBuilder copies a message back into a Builder for edits. The nested adapter
 * does the wire work: decode fills a Builder tag by tag, while encodedSize and both encode methods
 * walk the same ten tags. redact returns a copy with the name removed, both money fields passed
 * through Money's own redaction and unknown fields dropped. toString likewise never prints the
 * name.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountApplicationMethod;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountModifyTaxBasis;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CatalogDiscount extends Message<CatalogDiscount, CatalogDiscount.Builder> {
  /**
   * Shared adapter that every constructor hands to the base Message; sizing, encoding, decoding
   * and redaction of any instance all go through it.
   */
  public static final ProtoAdapter<CatalogDiscount> ADAPTER = new ProtoAdapter_CatalogDiscount();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants are applied by this class: a field that was never set, or was
   * absent from decoded input, stays null, so code needing the declared default must substitute it
   * from here.
   */
  public static final String DEFAULT_NAME = "";

  public static final CatalogDiscountType DEFAULT_DISCOUNT_TYPE = CatalogDiscountType.FIXED_PERCENTAGE;

  public static final String DEFAULT_PERCENTAGE = "";

  public static final Boolean DEFAULT_PIN_REQUIRED = false;

  public static final String DEFAULT_LABEL_COLOR = "";

  public static final CatalogDiscountApplicationMethod DEFAULT_APPLICATION_METHOD = CatalogDiscountApplicationMethod.MANUALLY_APPLIED;

  public static final Integer DEFAULT_COMP_ORDINAL = 0;

  public static final CatalogDiscountModifyTaxBasis DEFAULT_MODIFY_TAX_BASIS = CatalogDiscountModifyTaxBasis.MODIFY_TAX_BASIS;

  /**
   * The discount's name.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * Tag numbers identify fields in encoded bytes and must match those used in encodedSize, both
   * encode methods and decode; changing one makes existing encoded data land in the wrong field.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountType#ADAPTER"
  )
  public final CatalogDiscountType discount_type;

  /**
   * Kept as text rather than a number, and passed through Internal.sanitize when printed by
   * toString.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage;

  /**
   * One of two Money fields; redact passes it through Money's adapter instead of nulling it.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money amount_money;

  /**
   * Boxed so that null (unset) stays distinct from false; toString and the encoders skip it when
   * null.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean pin_required;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label_color;

  /**
   * An enum number this enum does not recognize never reaches this field; decode stores it as an
   * unknown field instead.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountApplicationMethod#ADAPTER"
  )
  public final CatalogDiscountApplicationMethod application_method;

  /**
   * Encoded as a protobuf int32 varint, so a negative value takes ten bytes on the wire.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer comp_ordinal;

  /**
   * Indicates whether this discount affects tax.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountModifyTaxBasis#ADAPTER"
  )
  public final CatalogDiscountModifyTaxBasis modify_tax_basis;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money maximum_amount_money;

  /**
   * Convenience form for callers with no unknown fields; it delegates with an empty ByteString.
   */
  public CatalogDiscount(String name, CatalogDiscountType discount_type, String percentage,
      Money amount_money, Boolean pin_required, String label_color,
      CatalogDiscountApplicationMethod application_method, Integer comp_ordinal,
      CatalogDiscountModifyTaxBasis modify_tax_basis, Money maximum_amount_money) {
    this(name, discount_type, percentage, amount_money, pin_required, label_color, application_method, comp_ordinal, modify_tax_basis, maximum_amount_money, ByteString.EMPTY);
  }

  public CatalogDiscount(String name, CatalogDiscountType discount_type, String percentage,
      Money amount_money, Boolean pin_required, String label_color,
      CatalogDiscountApplicationMethod application_method, Integer comp_ordinal,
      CatalogDiscountModifyTaxBasis modify_tax_basis, Money maximum_amount_money,
      ByteString unknownFields) {
    // The base class keeps the adapter and unknown bytes; the fields below are stored exactly as
    // given, with no null checks or defaulting.
    super(ADAPTER, unknownFields);
    this.name = name;
    this.discount_type = discount_type;
    this.percentage = percentage;
    this.amount_money = amount_money;
    this.pin_required = pin_required;
    this.label_color = label_color;
    this.application_method = application_method;
    this.comp_ordinal = comp_ordinal;
    this.modify_tax_basis = modify_tax_basis;
    this.maximum_amount_money = maximum_amount_money;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.discount_type = discount_type;
    builder.percentage = percentage;
    builder.amount_money = amount_money;
    builder.pin_required = pin_required;
    builder.label_color = label_color;
    builder.application_method = application_method;
    builder.comp_ordinal = comp_ordinal;
    builder.modify_tax_basis = modify_tax_basis;
    builder.maximum_amount_money = maximum_amount_money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The identity shortcut and instanceof test also reject null; unknown bytes are compared
    // first, so two discounts with identical known fields but different unknown fields are
    // unequal.
    if (other == this) return true;
    if (!(other instanceof CatalogDiscount)) return false;
    CatalogDiscount o = (CatalogDiscount) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(discount_type, o.discount_type)
        && Internal.equals(percentage, o.percentage)
        && Internal.equals(amount_money, o.amount_money)
        && Internal.equals(pin_required, o.pin_required)
        && Internal.equals(label_color, o.label_color)
        && Internal.equals(application_method, o.application_method)
        && Internal.equals(comp_ordinal, o.comp_ordinal)
        && Internal.equals(modify_tax_basis, o.modify_tax_basis)
        && Internal.equals(maximum_amount_money, o.maximum_amount_money);
  }

  @Override
  public int hashCode() {
    // Reads the value cached in the base class; zero means not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds the next
    // field's hash, counting null as 0. For example, with unknown-field hash u and name "a" (hash
    // 97), the second step gives u*37+97.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (discount_type != null ? discount_type.hashCode() : 0);
      result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
      result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
      result = result * 37 + (pin_required != null ? pin_required.hashCode() : 0);
      result = result * 37 + (label_color != null ? label_color.hashCode() : 0);
      result = result * 37 + (application_method != null ? application_method.hashCode() : 0);
      result = result * 37 + (comp_ordinal != null ? comp_ordinal.hashCode() : 0);
      result = result * 37 + (modify_tax_basis != null ? modify_tax_basis.hashCode() : 0);
      result = result * 37 + (maximum_amount_money != null ? maximum_amount_money.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " separator, which the final replace turns
    // into the class prefix.
    StringBuilder builder = new StringBuilder();
    // Only a fixed marker is printed for name, never its value, matching the field's redacted
    // flag.
    if (name != null) builder.append(", name=██");
    if (discount_type != null) builder.append(", discount_type=").append(discount_type);
    if (percentage != null) builder.append(", percentage=").append(Internal.sanitize(percentage));
    if (amount_money != null) builder.append(", amount_money=").append(amount_money);
    if (pin_required != null) builder.append(", pin_required=").append(pin_required);
    if (label_color != null) builder.append(", label_color=").append(Internal.sanitize(label_color));
    if (application_method != null) builder.append(", application_method=").append(application_method);
    if (comp_ordinal != null) builder.append(", comp_ordinal=").append(comp_ordinal);
    if (modify_tax_basis != null) builder.append(", modify_tax_basis=").append(modify_tax_basis);
    if (maximum_amount_money != null) builder.append(", maximum_amount_money=").append(maximum_amount_money);
    // Swaps the first ", " for "CatalogDiscount{". When no field is set the builder is empty,
    // replace clamps its end to the length, and the result is "CatalogDiscount{}".
    return builder.replace(0, 2, "CatalogDiscount{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message. Fields can be set directly or through the chained setters.
   * Nothing is validated, so build succeeds even when every field is null.
   */
  public static final class Builder extends Message.Builder<CatalogDiscount, Builder> {
    public String name;

    public CatalogDiscountType discount_type;

    public String percentage;

    public Money amount_money;

    public Boolean pin_required;

    public String label_color;

    public CatalogDiscountApplicationMethod application_method;

    public Integer comp_ordinal;

    public CatalogDiscountModifyTaxBasis modify_tax_basis;

    public Money maximum_amount_money;

    public Builder() {
    }

    /**
     * The discount's name.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder discount_type(CatalogDiscountType discount_type) {
      this.discount_type = discount_type;
      return this;
    }

    public Builder percentage(String percentage) {
      this.percentage = percentage;
      return this;
    }

    public Builder amount_money(Money amount_money) {
      this.amount_money = amount_money;
      return this;
    }

    public Builder pin_required(Boolean pin_required) {
      this.pin_required = pin_required;
      return this;
    }

    public Builder label_color(String label_color) {
      this.label_color = label_color;
      return this;
    }

    public Builder application_method(CatalogDiscountApplicationMethod application_method) {
      this.application_method = application_method;
      return this;
    }

    public Builder comp_ordinal(Integer comp_ordinal) {
      this.comp_ordinal = comp_ordinal;
      return this;
    }

    /**
     * Indicates whether this discount affects tax.
     */
    public Builder modify_tax_basis(CatalogDiscountModifyTaxBasis modify_tax_basis) {
      this.modify_tax_basis = modify_tax_basis;
      return this;
    }

    public Builder maximum_amount_money(Money maximum_amount_money) {
      this.maximum_amount_money = maximum_amount_money;
      return this;
    }

    @Override
    public CatalogDiscount build() {
      // buildUnknownFields returns whatever unknown bytes were added through newBuilder or decode.
      return new CatalogDiscount(name, discount_type, percentage, amount_money, pin_required, label_color, application_method, comp_ordinal, modify_tax_basis, maximum_amount_money, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogDiscount extends ProtoAdapter<CatalogDiscount> {
    public ProtoAdapter_CatalogDiscount() {
      // Declares the message as length-delimited, as embedded messages are on the wire, and
      // registers its type URL, proto2 syntax and source .proto path.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogDiscount.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogDiscount", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogDiscount value) {
      // Sums each field's tagged size, where a null field adds nothing, plus the raw unknown
      // bytes. The total must match what encode writes, because the size serves as the length
      // prefix when this message is nested.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
      size += CatalogDiscountType.ADAPTER.encodedSizeWithTag(2, value.discount_type);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.percentage);
      size += Money.ADAPTER.encodedSizeWithTag(4, value.amount_money);
      size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.pin_required);
      size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.label_color);
      size += CatalogDiscountApplicationMethod.ADAPTER.encodedSizeWithTag(7, value.application_method);
      size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.comp_ordinal);
      size += CatalogDiscountModifyTaxBasis.ADAPTER.encodedSizeWithTag(9, value.modify_tax_basis);
      size += Money.ADAPTER.encodedSizeWithTag(10, value.maximum_amount_money);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogDiscount value) throws IOException {
      // Writes fields in ascending tag order and appends the unknown bytes last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      CatalogDiscountType.ADAPTER.encodeWithTag(writer, 2, value.discount_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.percentage);
      Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.pin_required);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.label_color);
      CatalogDiscountApplicationMethod.ADAPTER.encodeWithTag(writer, 7, value.application_method);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.comp_ordinal);
      CatalogDiscountModifyTaxBasis.ADAPTER.encodeWithTag(writer, 9, value.modify_tax_basis);
      Money.ADAPTER.encodeWithTag(writer, 10, value.maximum_amount_money);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogDiscount value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end backward. Writing unknown bytes first and
      // then tags 10 down to 1 therefore produces the same byte layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      Money.ADAPTER.encodeWithTag(writer, 10, value.maximum_amount_money);
      CatalogDiscountModifyTaxBasis.ADAPTER.encodeWithTag(writer, 9, value.modify_tax_basis);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.comp_ordinal);
      CatalogDiscountApplicationMethod.ADAPTER.encodeWithTag(writer, 7, value.application_method);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.label_color);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.pin_required);
      Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.percentage);
      CatalogDiscountType.ADAPTER.encodeWithTag(writer, 2, value.discount_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public CatalogDiscount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields. The loop
      // ends when nextTag returns -1 at the end of this message, and a tag seen twice simply
      // overwrites the earlier value through its setter.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            try {
              // An enum number unknown to this build makes the adapter throw. The raw number is
              // then kept as an unknown varint under the same tag, so re-encoding reproduces it
              // while the field itself stays null.
              builder.discount_type(CatalogDiscountType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            builder.percentage(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.amount_money(Money.ADAPTER.decode(reader));
            break;
          }
          case 5: {
            builder.pin_required(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 6: {
            builder.label_color(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 7: {
            try {
              builder.application_method(CatalogDiscountApplicationMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: {
            builder.comp_ordinal(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 9: {
            try {
              builder.modify_tax_basis(CatalogDiscountModifyTaxBasis.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: {
            builder.maximum_amount_money(Money.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Unrecognized tags are read and retained by the reader, then collected once the loop
            // ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogDiscount redact(CatalogDiscount value) {
      // Starts from a full copy, clears name because of its redacted flag and swaps each present
      // Money for Money's redacted copy. Unknown bytes are dropped because their contents cannot
      // be inspected. All other fields pass through unchanged.
      Builder builder = value.newBuilder();
      builder.name = null;
      if (builder.amount_money != null) builder.amount_money = Money.ADAPTER.redact(builder.amount_money);
      if (builder.maximum_amount_money != null) builder.maximum_amount_money = Money.ADAPTER.redact(builder.maximum_amount_money);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

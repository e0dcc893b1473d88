/*
 * Immutable proto2 message for one sale price of an item variation. It holds an id, a price type,
 * a percentage string or a Money amount, and two date strings. Any fields it does not recognise
 * are kept so they survive a round trip. The nested ADAPTER moves instances to and from wire
 * bytes: decode fills a Builder tag by tag and then calls build, and encode writes tags 2 to 7 and
 * then the unknown bytes. newBuilder copies every field and the unknown fields back into a
 * Builder, so changes are made on a copy. Equality and the cached hash both take in the unknown
 * fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogSalePriceType;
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

public final class CatalogSalePrice extends Message<CatalogSalePrice, CatalogSalePrice.Builder> {
  public static final ProtoAdapter<CatalogSalePrice> ADAPTER = new ProtoAdapter_CatalogSalePrice();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ITEM_VARIATION_ID = "";

  /**
   * Neither build nor decode applies any of these DEFAULT_ constants: a field that was never set
   * or was absent on the wire stays null.
   */
  public static final CatalogSalePriceType DEFAULT_SALE_PRICE_TYPE = CatalogSalePriceType.SALE_PRICE_TYPE_FIXED_AMOUNT;

  public static final String DEFAULT_PERCENTAGE = "";

  public static final String DEFAULT_VALID_FROM_DATE = "";

  public static final String DEFAULT_VALID_UNTIL_DATE = "";

  /**
   * Tags start at 2, and decode has no case for tag 1, so a tag-1 field in the input goes to the
   * unknown fields and is written back out by encode.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_variation_id;

  /**
   * On decode this stays null when the wire carries an enum number that CatalogSalePriceType does
   * not know; that number is kept as an unknown field instead.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogSalePriceType#ADAPTER"
  )
  public final CatalogSalePriceType sale_price_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage;

  /**
   * The only nested message, and the only field that redact changes.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money amount_money;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String valid_from_date;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String valid_until_date;

  public CatalogSalePrice(String item_variation_id, CatalogSalePriceType sale_price_type,
      String percentage, Money amount_money, String valid_from_date, String valid_until_date) {
    // A message built without unknown fields gets ByteString.EMPTY, so unknownFields() never has
    // to be null-checked.
    this(item_variation_id, sale_price_type, percentage, amount_money, valid_from_date, valid_until_date, ByteString.EMPTY);
  }

  public CatalogSalePrice(String item_variation_id, CatalogSalePriceType sale_price_type,
      String percentage, Money amount_money, String valid_from_date, String valid_until_date,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item_variation_id = item_variation_id;
    this.sale_price_type = sale_price_type;
    this.percentage = percentage;
    this.amount_money = amount_money;
    this.valid_from_date = valid_from_date;
    this.valid_until_date = valid_until_date;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item_variation_id = item_variation_id;
    builder.sale_price_type = sale_price_type;
    builder.percentage = percentage;
    builder.amount_money = amount_money;
    builder.valid_from_date = valid_from_date;
    builder.valid_until_date = valid_until_date;
    // Copying the unknown fields too means that build() on this copy re-emits them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogSalePrice)) return false;
    CatalogSalePrice o = (CatalogSalePrice) other;
    // The unknown bytes are compared as well, so two messages with the same six fields but
    // different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_variation_id, o.item_variation_id)
        && Internal.equals(sale_price_type, o.sale_price_type)
        && Internal.equals(percentage, o.percentage)
        && Internal.equals(amount_money, o.amount_money)
        && Internal.equals(valid_from_date, o.valid_from_date)
        && Internal.equals(valid_until_date, o.valid_until_date);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash that
    // really comes out as 0 is therefore just recomputed on each call, which stays correct. A null
    // field adds 0 but is still multiplied by 37, so the order of the fields changes the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item_variation_id != null ? item_variation_id.hashCode() : 0);
      result = result * 37 + (sale_price_type != null ? sale_price_type.hashCode() : 0);
      result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
      result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
      result = result * 37 + (valid_from_date != null ? valid_from_date.hashCode() : 0);
      result = result * 37 + (valid_until_date != null ? valid_until_date.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", and string values go through Internal.sanitize.
    if (item_variation_id != null) builder.append(", item_variation_id=").append(Internal.sanitize(item_variation_id));
    if (sale_price_type != null) builder.append(", sale_price_type=").append(sale_price_type);
    if (percentage != null) builder.append(", percentage=").append(Internal.sanitize(percentage));
    if (amount_money != null) builder.append(", amount_money=").append(amount_money);
    if (valid_from_date != null) builder.append(", valid_from_date=").append(Internal.sanitize(valid_from_date));
    if (valid_until_date != null) builder.append(", valid_until_date=").append(Internal.sanitize(valid_until_date));
    // This overwrites the first ", " with the class prefix. If every field is null, the buffer is
    // empty; replace then clamps its end to 0 and the result is "CatalogSalePrice{}".
    return builder.replace(0, 2, "CatalogSalePrice{").append('}').toString();
  }

  /**
   * Mutable and not validated: setters assign and return this for chaining, and build accepts any
   * mix of null fields, including a percentage and an amount together.
   */
  public static final class Builder extends Message.Builder<CatalogSalePrice, Builder> {
    public String item_variation_id;

    public CatalogSalePriceType sale_price_type;

    public String percentage;

    public Money amount_money;

    public String valid_from_date;

    public String valid_until_date;

    public Builder() {
    }

    public Builder item_variation_id(String item_variation_id) {
      this.item_variation_id = item_variation_id;
      return this;
    }

    public Builder sale_price_type(CatalogSalePriceType sale_price_type) {
      this.sale_price_type = sale_price_type;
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

    public Builder valid_from_date(String valid_from_date) {
      this.valid_from_date = valid_from_date;
      return this;
    }

    public Builder valid_until_date(String valid_until_date) {
      this.valid_until_date = valid_until_date;
      return this;
    }

    @Override
    public CatalogSalePrice build() {
      // buildUnknownFields gathers whatever was added through addUnknownField(s) during decode or
      // newBuilder.
      return new CatalogSalePrice(item_variation_id, sale_price_type, percentage, amount_money, valid_from_date, valid_until_date, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogSalePrice extends ProtoAdapter<CatalogSalePrice> {
    public ProtoAdapter_CatalogSalePrice() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed field. Proto2
      // syntax means a null field is left off the wire rather than written as a default.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogSalePrice.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogSalePrice", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogSalePrice value) {
      // Must agree byte for byte with encode. Each present field adds its tag, length and value,
      // null fields add nothing, and the raw unknown bytes are counted as is.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.item_variation_id)
          + CatalogSalePriceType.ADAPTER.encodedSizeWithTag(3, value.sale_price_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.percentage)
          + Money.ADAPTER.encodedSizeWithTag(5, value.amount_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.valid_from_date)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.valid_until_date)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogSalePrice value) throws IOException {
      // Known fields are written in ascending tag order, with the unknown bytes appended last.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_variation_id);
      CatalogSalePriceType.ADAPTER.encodeWithTag(writer, 3, value.sale_price_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.percentage);
      Money.ADAPTER.encodeWithTag(writer, 5, value.amount_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.valid_from_date);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.valid_until_date);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogSalePrice value) throws IOException {
      // ReverseProtoWriter fills its buffer from back to front, so these steps run in the mirror
      // order of the forward encode. The bytes come out in the same order either way.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.valid_until_date);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.valid_from_date);
      Money.ADAPTER.encodeWithTag(writer, 5, value.amount_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.percentage);
      CatalogSalePriceType.ADAPTER.encodeWithTag(writer, 3, value.sale_price_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_variation_id);
    }

    @Override
    public CatalogSalePrice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields. nextTag
      // returns -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that repeats overwrites the earlier value, and for amount_money the last Money
          // wins rather than being merged.
          case 2: builder.item_variation_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.sale_price_type(CatalogSalePriceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Storing the unrecognised number as a varint unknown field keeps it for
              // re-encoding. sale_price_type keeps whatever it held before, null unless an earlier
              // tag 3 set it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.amount_money(Money.ADAPTER.decode(reader)); break;
          case 6: builder.valid_from_date(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.valid_until_date(ProtoAdapter.STRING.decode(reader)); break;
          // The reader buffers the skipped field, and it is attached to the builder after the
          // loop.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogSalePrice redact(CatalogSalePrice value) {
      Builder builder = value.newBuilder();
      // Only the nested Money goes through its own redactor; the string and enum fields are kept
      // as they are, and all unknown fields are dropped.
      if (builder.amount_money != null) builder.amount_money = Money.ADAPTER.redact(builder.amount_money);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

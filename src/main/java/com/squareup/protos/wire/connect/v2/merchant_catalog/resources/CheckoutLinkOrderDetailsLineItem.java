/*
 * Represents one order line with six optional proto2 fields (uid, ordinal, quantity, item_id,
 * name, price_money), where null means the field is absent. The Builder collects values and build
 * passes them to the constructor; newBuilder goes the other way for edits. The nested adapter
 * measures, writes and reads each field by its tag, hands quantity and price_money to their own
 * adapters, and keeps unrecognised fields as raw bytes. The name field is treated as sensitive:
 * toString masks it and redact removes it.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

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

public final class CheckoutLinkOrderDetailsLineItem extends Message<CheckoutLinkOrderDetailsLineItem, CheckoutLinkOrderDetailsLineItem.Builder> {
  public static final ProtoAdapter<CheckoutLinkOrderDetailsLineItem> ADAPTER = new ProtoAdapter_CheckoutLinkOrderDetailsLineItem();

  /**
   * Declared defaults for absent fields; the constructor does not fill them in, so an unset field
   * stays null and a reader must apply the default itself.
   */
  public static final String DEFAULT_UID = "";

  public static final Long DEFAULT_ORDINAL = 0L;

  public static final String DEFAULT_ITEM_ID = "";

  public static final String DEFAULT_NAME = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ordinal;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER"
  )
  public final QuantityRatio quantity;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  /**
   * Marking the field as redacted is what drives the masking in toString and the clearing in
   * redact below.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money price_money;

  public CheckoutLinkOrderDetailsLineItem(String uid, Long ordinal, QuantityRatio quantity, String item_id, String name, Money price_money) {
    this(uid, ordinal, quantity, item_id, name, price_money, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, with no null checks, because every field is optional and null
   * simply marks it absent.
   */
  public CheckoutLinkOrderDetailsLineItem(String uid, Long ordinal, QuantityRatio quantity, String item_id, String name, Money price_money, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.ordinal = ordinal;
    this.quantity = quantity;
    this.item_id = item_id;
    this.name = name;
    this.price_money = price_money;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.ordinal = ordinal;
    builder.quantity = quantity;
    builder.item_id = item_id;
    builder.name = name;
    builder.price_money = price_money;
    // Carries over the retained unknown bytes, so a message that is rebuilt without edits
    // re-encodes to the same content.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutLinkOrderDetailsLineItem)) return false;
    CheckoutLinkOrderDetailsLineItem o = (CheckoutLinkOrderDetailsLineItem) other;
    // Internal.equals treats two nulls as equal, so an absent field matches only another absent
    // field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(quantity, o.quantity)
        && Internal.equals(item_id, o.item_id)
        && Internal.equals(name, o.name)
        && Internal.equals(price_money, o.price_money);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null fields contribute 0, and each step multiplies by 37 before adding, so swapping equal
      // values between fields usually changes the hash.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (price_money != null ? price_money.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (quantity != null) builder.append(", quantity=").append(quantity);
    if (item_id != null) builder.append(", item_id=").append(Internal.sanitize(item_id));
    // Only the presence of name is shown, with a fixed placeholder in place of its text, so
    // printed messages never carry the value.
    if (name != null) builder.append(", name=██");
    if (price_money != null) builder.append(", price_money=").append(price_money);
    return builder.replace(0, 2, "CheckoutLinkOrderDetailsLineItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckoutLinkOrderDetailsLineItem, Builder> {
    public String uid;

    public Long ordinal;

    public QuantityRatio quantity;

    public String item_id;

    public String name;

    public Money price_money;

    public Builder() {
    }

    /**
     * Each setter accepts null, which leaves that field absent in the built message, and returns
     * the builder so calls can be chained.
     */
    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder ordinal(Long ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    public Builder quantity(QuantityRatio quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder item_id(String item_id) {
      this.item_id = item_id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder price_money(Money price_money) {
      this.price_money = price_money;
      return this;
    }

    @Override
    public CheckoutLinkOrderDetailsLineItem build() {
      return new CheckoutLinkOrderDetailsLineItem(uid, ordinal, quantity, item_id, name, price_money, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutLinkOrderDetailsLineItem extends ProtoAdapter<CheckoutLinkOrderDetailsLineItem> {
    public ProtoAdapter_CheckoutLinkOrderDetailsLineItem() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutLinkOrderDetailsLineItem.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetailsLineItem", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CheckoutLinkOrderDetailsLineItem value) {
      int result = 0;
      // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing; for example,
      // a message with only ordinal = 5 costs one tag byte plus one varint byte, 2 bytes in total.
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
      result += ProtoAdapter.INT64.encodedSizeWithTag(2, value.ordinal);
      result += QuantityRatio.ADAPTER.encodedSizeWithTag(3, value.quantity);
      result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.item_id);
      result += ProtoAdapter.STRING.encodedSizeWithTag(5, value.name);
      result += Money.ADAPTER.encodedSizeWithTag(6, value.price_money);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutLinkOrderDetailsLineItem value) throws IOException {
      // Fields are written in ascending tag order with null ones skipped, and the unknown bytes
      // are appended last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ordinal);
      QuantityRatio.ADAPTER.encodeWithTag(writer, 3, value.quantity);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.item_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name);
      Money.ADAPTER.encodeWithTag(writer, 6, value.price_money);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CheckoutLinkOrderDetailsLineItem value) throws IOException {
      // Written in descending tag order because the reverse writer prepends, which yields the same
      // byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      Money.ADAPTER.encodeWithTag(writer, 6, value.price_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.item_id);
      QuantityRatio.ADAPTER.encodeWithTag(writer, 3, value.quantity);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ordinal);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
    }

    @Override
    public CheckoutLinkOrderDetailsLineItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag for a singular field repeats, the setter overwrites the earlier value, so
          // the last occurrence wins.
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ordinal(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.quantity(QuantityRatio.ADAPTER.decode(reader)); break;
          case 4: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Nested messages are decoded by their own adapters from the length-delimited bytes that
          // follow the tag.
          case 6: builder.price_money(Money.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are retained, and endMessageAndGetUnknownFields hands them back
            // for the builder to attach.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckoutLinkOrderDetailsLineItem redact(CheckoutLinkOrderDetailsLineItem value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters, and the null guard keeps absent values
      // absent.
      if (builder.quantity != null) builder.quantity = QuantityRatio.ADAPTER.redact(builder.quantity);
      // name is cleared outright because the field is marked as redacted.
      builder.name = null;
      if (builder.price_money != null) builder.price_money = Money.ADAPTER.redact(builder.price_money);
      // Unknown fields are dropped, so no unrecognised bytes pass through redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

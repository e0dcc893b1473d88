/*
 * Holds a location ID, a Money price, a Boolean sold_out flag and a sold_out_valid_until string as
 * one proto2 message on tags 1, 2, 9 and 10, and converts it to and from bytes. Instances are
 * immutable; newBuilder() copies the four fields and the unknown bytes into a Builder, and build()
 * makes a fresh message. ADAPTER sizes, encodes and decodes the fields in tag order, and it
 * redacts the nested Money through Money's own adapter. Other tags, including 3 to 8, are not read
 * as fields, so they survive a decode and re-encode as unknown fields.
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

public final class ModifierLocationOverrides extends Message<ModifierLocationOverrides, ModifierLocationOverrides.Builder> {
  public static final ProtoAdapter<ModifierLocationOverrides> ADAPTER = new ProtoAdapter_ModifierLocationOverrides();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LOCATION_ID = "";

  /**
   * Proto2 defaults for absent fields; nothing here applies them, so unset fields stay null. The
   * boxed sold_out therefore has three states: true, false or null.
   */
  public static final Boolean DEFAULT_SOLD_OUT = false;

  public static final String DEFAULT_SOLD_OUT_VALID_UNTIL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money price_money;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean sold_out;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sold_out_valid_until;

  public ModifierLocationOverrides(String location_id, Money price_money, Boolean sold_out,
      String sold_out_valid_until) {
    this(location_id, price_money, sold_out, sold_out_valid_until, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null checks, since every field is optional.
   */
  public ModifierLocationOverrides(String location_id, Money price_money, Boolean sold_out,
      String sold_out_valid_until, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location_id = location_id;
    this.price_money = price_money;
    this.sold_out = sold_out;
    this.sold_out_valid_until = sold_out_valid_until;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location_id = location_id;
    builder.price_money = price_money;
    builder.sold_out = sold_out;
    builder.sold_out_valid_until = sold_out_valid_until;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModifierLocationOverrides)) return false;
    ModifierLocationOverrides o = (ModifierLocationOverrides) other;
    // Compares the unknown bytes first, then each field with null-safe equality, so two messages
    // that differ only in their unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location_id, o.location_id)
        && Internal.equals(price_money, o.price_money)
        && Internal.equals(sold_out, o.sold_out)
        && Internal.equals(sold_out_valid_until, o.sold_out_valid_until);
  }

  @Override
  public int hashCode() {
    // The hash is cached, with 0 meaning not yet computed; null fields add 0, and each step
    // multiplies by 37, so field order matters.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (price_money != null ? price_money.hashCode() : 0);
      result = result * 37 + (sold_out != null ? sold_out.hashCode() : 0);
      result = result * 37 + (sold_out_valid_until != null ? sold_out_valid_until.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
    if (price_money != null) builder.append(", price_money=").append(price_money);
    if (sold_out != null) builder.append(", sold_out=").append(sold_out);
    // Both strings go through Internal.sanitize, while price_money uses Money's own toString and
    // sold_out prints as true or false; with only sold_out true set, this prints
    // ModifierLocationOverrides{sold_out=true}.
    if (sold_out_valid_until != null) builder.append(", sold_out_valid_until=").append(Internal.sanitize(sold_out_valid_until));
    return builder.replace(0, 2, "ModifierLocationOverrides{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ModifierLocationOverrides, Builder> {
    public String location_id;

    public Money price_money;

    public Boolean sold_out;

    public String sold_out_valid_until;

    public Builder() {
    }

    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    public Builder price_money(Money price_money) {
      this.price_money = price_money;
      return this;
    }

    public Builder sold_out(Boolean sold_out) {
      this.sold_out = sold_out;
      return this;
    }

    public Builder sold_out_valid_until(String sold_out_valid_until) {
      this.sold_out_valid_until = sold_out_valid_until;
      return this;
    }

    @Override
    public ModifierLocationOverrides build() {
      // Passes the builder state as it is; there is no required field, so a fresh Builder builds a
      // message with all four fields null.
      return new ModifierLocationOverrides(location_id, price_money, sold_out, sold_out_valid_until, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ModifierLocationOverrides extends ProtoAdapter<ModifierLocationOverrides> {
    public ProtoAdapter_ModifierLocationOverrides() {
      super(FieldEncoding.LENGTH_DELIMITED, ModifierLocationOverrides.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.ModifierLocationOverrides", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(ModifierLocationOverrides value) {
      // A null field adds nothing; sold_out true costs 2 bytes, key 72 plus value 1, and
      // sold_out_valid_until costs key byte 82, a length prefix and its UTF-8 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id)
          + Money.ADAPTER.encodedSizeWithTag(2, value.price_money)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.sold_out)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.sold_out_valid_until)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModifierLocationOverrides value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
      // price_money is written as a nested length-delimited record, and its length is computed by
      // Money.ADAPTER.
      Money.ADAPTER.encodeWithTag(writer, 2, value.price_money);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.sold_out);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.sold_out_valid_until);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ModifierLocationOverrides value) throws IOException {
      // The reverse writer fills from the end, so unknown fields come first and tags descend from
      // 10 to 1 to match the forward layout.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.sold_out_valid_until);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.sold_out);
      Money.ADAPTER.encodeWithTag(writer, 2, value.price_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    }

    @Override
    public ModifierLocationOverrides decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1; if a tag repeats, the later value overwrites the earlier
      // one, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.price_money(Money.ADAPTER.decode(reader)); break;
          case 9: builder.sold_out(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.sold_out_valid_until(ProtoAdapter.STRING.decode(reader)); break;
          // Tags 3 to 8, and any others not listed, land here and are gathered into unknown fields
          // by the reader.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ModifierLocationOverrides redact(ModifierLocationOverrides value) {
      Builder builder = value.newBuilder();
      // price_money is the only nested message, so it is the only field run through a redact call,
      // and only when it is set; the strings and sold_out are kept, and unknown fields are
      // dropped.
      if (builder.price_money != null) builder.price_money = Money.ADAPTER.redact(builder.price_money);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

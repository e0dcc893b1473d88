/*
 * Holds an immutable protobuf message that pairs an optional Address with optional Coordinates,
 * keeps any unrecognized wire bytes, and converts the whole thing to and from the protobuf binary
 * format. You create instances directly or through Builder, and newBuilder copies an instance back
 * into a Builder so it can be changed. The nested adapter does all serialization. Its size, encode
 * and decode methods treat field 1 as the address and field 2 as the coordinates. Its redact
 * method returns a copy with both nested messages redacted and the unknown bytes dropped.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.resources.Address;
import com.squareup.protos.wire.connect.v2.common.Coordinates;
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

public final class CatalogAddress extends Message<CatalogAddress, CatalogAddress.Builder> {
  /**
   * Every instance shares this one adapter, and the constructor passes it to Message so the base
   * class can serialize any CatalogAddress.
   */
  public static final ProtoAdapter<CatalogAddress> ADAPTER = new ProtoAdapter_CatalogAddress();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER"
  )
  public final Address address;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.common.Coordinates#ADAPTER"
  )
  public final Coordinates coordinates;

  public CatalogAddress(Address address, Coordinates coordinates) {
    // Passes empty unknown-field bytes, so a message created in code carries no unrecognized data.
    this(address, coordinates, ByteString.EMPTY);
  }

  public CatalogAddress(Address address, Coordinates coordinates, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address = address;
    this.coordinates = coordinates;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address = address;
    builder.coordinates = coordinates;
    // Copies the unknown bytes into the builder, so build() puts them back and a round trip
    // through newBuilder keeps fields this class does not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogAddress)) return false;
    CatalogAddress o = (CatalogAddress) other;
    // Unknown bytes count toward equality, so two messages with equal address and coordinates but
    // different unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address, o.address)
        && Internal.equals(coordinates, o.coordinates);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and zero means not yet computed, so a
    // message whose hash really is zero recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0. Each step multiplies the running value by 37 before adding, so field
      // order changes the result.
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (coordinates != null ? coordinates.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (address != null) builder.append(", address=").append(address);
    if (coordinates != null) builder.append(", coordinates=").append(coordinates);
    // Each appended part starts with ", ", and replacing the first two characters turns that
    // separator into the class prefix. For example, ", address=A" becomes
    // "CatalogAddress{address=A}", and with both fields null the result is "CatalogAddress{}".
    return builder.replace(0, 2, "CatalogAddress{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogAddress, Builder> {
    public Address address;

    public Coordinates coordinates;

    public Builder() {
    }

    public Builder address(Address address) {
      this.address = address;
      return this;
    }

    public Builder coordinates(Coordinates coordinates) {
      this.coordinates = coordinates;
      return this;
    }

    @Override
    public CatalogAddress build() {
      // buildUnknownFields gathers every byte block passed to addUnknownFields, whether from
      // newBuilder or from decode.
      return new CatalogAddress(address, coordinates, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogAddress extends ProtoAdapter<CatalogAddress> {
    public ProtoAdapter_CatalogAddress() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogAddress.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogAddress", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogAddress value) {
      int size = 0;
      // encodedSizeWithTag gives 0 for a null value, so an absent field adds nothing to the size.
      size += Address.ADAPTER.encodedSizeWithTag(1, value.address);
      size += Coordinates.ADAPTER.encodedSizeWithTag(2, value.coordinates);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogAddress value) throws IOException {
      // Fields are written in tag order, then the raw unknown bytes. A null field writes nothing.
      Address.ADAPTER.encodeWithTag(writer, 1, value.address);
      Coordinates.ADAPTER.encodeWithTag(writer, 2, value.coordinates);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogAddress value) throws IOException {
      // The reverse writer fills its buffer from the end backwards, so emitting fields in the
      // opposite order yields the same byte layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      Coordinates.ADAPTER.encodeWithTag(writer, 2, value.coordinates);
      Address.ADAPTER.encodeWithTag(writer, 1, value.address);
    }

    @Override
    public CatalogAddress decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields to close this
      // message and collect the bytes of skipped tags.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If the same tag appears twice, the setter overwrites, so the later value wins.
          case 1: builder.address(Address.ADAPTER.decode(reader)); break;
          case 2: builder.coordinates(Coordinates.ADAPTER.decode(reader)); break;
          default: {
            // The reader keeps unrecognized tags so they survive re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogAddress redact(CatalogAddress value) {
      Builder builder = value.newBuilder();
      // Each nested message goes through its own adapter's redact, and null fields stay null.
      if (builder.address != null) builder.address = Address.ADAPTER.redact(builder.address);
      if (builder.coordinates != null) builder.coordinates = Coordinates.ADAPTER.redact(builder.coordinates);
      // Unknown bytes are discarded, so a redacted message never carries unrecognized fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds an immutable protocol buffer message with an int32 position and two optional string ids,
 * and converts it to and from the wire format. Instances are made directly or through the mutable
 * Builder, whose build passes the collected fields plus any buffered unknown fields to the full
 * constructor. The nested adapter, shared through ADAPTER, sizes, encodes, decodes and redacts
 * instances. Decode fills a Builder tag by tag and keeps unrecognised tags as unknown fields, so
 * they are written back out on re-encoding.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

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

public final class CatalogFavoritesListPosition extends Message<CatalogFavoritesListPosition, CatalogFavoritesListPosition.Builder> {
  /**
   * Created when the class is initialised and passed to the superclass by the full constructor,
   * which both constructors reach.
   */
  public static final ProtoAdapter<CatalogFavoritesListPosition> ADAPTER = new ProtoAdapter_CatalogFavoritesListPosition();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the Builder apply these defaults, so an unset field stays null
   * and is left out when encoded.
   */
  public static final Integer DEFAULT_POSITION = 0;

  public static final String DEFAULT_DISCOUNT_ID = "";

  public static final String DEFAULT_ITEM_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer position;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String discount_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  public CatalogFavoritesListPosition(Integer position, String discount_id, String item_id) {
    this(position, discount_id, item_id, ByteString.EMPTY);
  }

  public CatalogFavoritesListPosition(Integer position, String discount_id, String item_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.position = position;
    this.discount_id = discount_id;
    this.item_id = item_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.position = position;
    builder.discount_id = discount_id;
    builder.item_id = item_id;
    // Copying the unknown fields keeps data this class does not recognise when the message is
    // rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogFavoritesListPosition)) return false;
    CatalogFavoritesListPosition o = (CatalogFavoritesListPosition) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(position, o.position)
        && Internal.equals(discount_id, o.discount_id)
        && Internal.equals(item_id, o.item_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result, and zero means not yet computed; a message
    // whose hash really is zero is recomputed on each call, with the same result because the
    // fields are final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (position != null ? position.hashCode() : 0);
      result = result * 37 + (discount_id != null ? discount_id.hashCode() : 0);
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the class prefix. With only position 3 set, ", position=3" becomes
    // CatalogFavoritesListPosition{position=3}; with no fields set, the empty buffer becomes
    // CatalogFavoritesListPosition{}.
    if (position != null) builder.append(", position=").append(position);
    if (discount_id != null) builder.append(", discount_id=").append(Internal.sanitize(discount_id));
    if (item_id != null) builder.append(", item_id=").append(Internal.sanitize(item_id));
    return builder.replace(0, 2, "CatalogFavoritesListPosition{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogFavoritesListPosition, Builder> {
    public Integer position;

    public String discount_id;

    public String item_id;

    public Builder() {
    }

    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    public Builder discount_id(String discount_id) {
      this.discount_id = discount_id;
      return this;
    }

    public Builder item_id(String item_id) {
      this.item_id = item_id;
      return this;
    }

    @Override
    public CatalogFavoritesListPosition build() {
      return new CatalogFavoritesListPosition(position, discount_id, item_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogFavoritesListPosition extends ProtoAdapter<CatalogFavoritesListPosition> {
    public ProtoAdapter_CatalogFavoritesListPosition() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogFavoritesListPosition.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogFavoritesListPosition", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogFavoritesListPosition value) {
      int size = 0;
      // A null field adds zero bytes here and is skipped by both encoders, so this size matches
      // what encode writes.
      size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.position);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.discount_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.item_id);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogFavoritesListPosition value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.position);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.discount_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogFavoritesListPosition value) throws IOException {
      // The reverse writer fills its buffer from the end, so writing unknown fields first and tags
      // in descending order gives the same byte order as the forward encoder: tags 1, 2 and 3,
      // then the unknown fields.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.discount_id);
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.position);
    }

    @Override
    public CatalogFavoritesListPosition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value replaces
      // the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.position(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.discount_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader captures unrecognised tags, and they are attached below so they survive a
            // decode and re-encode round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogFavoritesListPosition redact(CatalogFavoritesListPosition value) {
      // No field here is marked redacted, so redaction only drops the unknown fields, whose
      // contents cannot be inspected.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

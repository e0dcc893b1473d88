/*
 * Immutable Wire protobuf message holding a buyer id, a name and a photo URL, plus the raw bytes
 * of any tags it did not recognise when decoded. The builder copies a message out and back in. The
 * nested adapter measures, encodes and decodes the message by tags 1 to 3. The name and photo are
 * marked redacted, so toString masks them and redact drops them, while buyer_id stays readable.
 */
package com.squareup.protos.client;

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

public final class Buyer extends Message<Buyer, Buyer.Builder> {

  /**
   * Shared codec for this message; the constructor passes it to the Message base class.
   */
  public static final ProtoAdapter<Buyer> ADAPTER = new ProtoAdapter_Buyer();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructor or the decoder, so an unset string field
   * stays null.
   */
  public static final String DEFAULT_BUYER_ID = "";

  public static final String DEFAULT_FULL_NAME = "";

  public static final String DEFAULT_PHOTO_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String buyer_id;

  /**
   * redacted = true makes redact clear this field and makes toString mask its text.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String full_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String photo_url;

  public Buyer(String buyer_id, String full_name, String photo_url) {
    this(buyer_id, full_name, photo_url, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of unrecognised tags so that encode writes them back out.
   */
  public Buyer(String buyer_id, String full_name, String photo_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.buyer_id = buyer_id;
    this.full_name = full_name;
    this.photo_url = photo_url;
  }

  @Override
  public Builder newBuilder() {
    // Copies all three fields and the unknown bytes, so build() on an unchanged builder gives an
    // equal message.
    Builder builder = new Builder();
    builder.buyer_id = buyer_id;
    builder.full_name = full_name;
    builder.photo_url = photo_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Buyer)) return false;
    Buyer o = (Buyer) other;
    // Unknown bytes take part in equality. Two buyers with the same three strings but different
    // leftover bytes are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(buyer_id, o.buyer_id)
        && Internal.equals(full_name, o.full_name)
        && Internal.equals(photo_url, o.photo_url);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed; a hash
    // that really comes out 0 is recomputed on every call. Each null field adds 0 before the next
    // multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (buyer_id != null ? buyer_id.hashCode() : 0);
      result = result * 37 + (full_name != null ? full_name.hashCode() : 0);
      result = result * 37 + (photo_url != null ? photo_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", and the replace below swaps the first two
    // characters for "Buyer{". When every field is null, the empty builder becomes "Buyer{}".
    if (buyer_id != null) builder.append(", buyer_id=").append(Internal.sanitize(buyer_id));
    // Shows only that the name is present, never its text; the photo line does the same.
    if (full_name != null) builder.append(", full_name=██");
    if (photo_url != null) builder.append(", photo_url=██");
    return builder.replace(0, 2, "Buyer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Buyer, Builder> {
    public String buyer_id;

    public String full_name;

    public String photo_url;

    public Builder buyer_id(String buyer_id) {
      this.buyer_id = buyer_id;
      return this;
    }

    public Builder full_name(String full_name) {
      this.full_name = full_name;
      return this;
    }

    public Builder photo_url(String photo_url) {
      this.photo_url = photo_url;
      return this;
    }

    @Override
    public Buyer build() {
      return new Buyer(buyer_id, full_name, photo_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Buyer extends ProtoAdapter<Buyer> {
    public ProtoAdapter_Buyer() {
      // Messages are embedded as length-delimited bytes. The arguments also set the type URL,
      // proto2 syntax and the source .proto path.
      super(FieldEncoding.LENGTH_DELIMITED, Buyer.class, "type.googleapis.com/squareup.client.Buyer", Syntax.PROTO_2, null, "squareup/client/buyer.proto");
    }

    @Override
    public int encodedSize(Buyer value) {
      // Adds up each tagged field's size plus the unknown bytes, which encode appends verbatim.
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.buyer_id);
      result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.full_name);
      result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.photo_url);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, Buyer value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyer_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.full_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.photo_url);
      // Unknown bytes go after the known fields, which keeps them through a decode-then-encode
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Buyer value) throws IOException {
      // The reverse writer fills from the back, so the steps run in the opposite order. The
      // unknown bytes are written first but still land last, which matches the forward encoder.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.photo_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.full_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyer_id);
    }

    @Override
    public Buyer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields, which closes
      // this message and returns what readUnknownField collected.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier value
      // in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.buyer_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.full_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.photo_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are kept by the reader instead of being dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Buyer redact(Buyer value) {
      Builder builder = value.newBuilder();
      // Only the name and photo are nulled, so buyer_id survives. The unknown bytes are cleared as
      // well.
      builder.full_name = null;
      builder.photo_url = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

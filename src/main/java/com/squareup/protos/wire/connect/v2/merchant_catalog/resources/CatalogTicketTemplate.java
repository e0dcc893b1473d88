/*
 * Defines an immutable protobuf message holding a redacted name, a ticket_group_id string and an
 * int32 ordinal, together with its Builder and a private Wire ProtoAdapter. Decoding goes tag by
 * tag into a Builder and then build(), and newBuilder() copies a message back into a Builder. Tags
 * this class does not model are kept as unknownFields, so they are written back out on encode.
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

public final class CatalogTicketTemplate extends Message<CatalogTicketTemplate, CatalogTicketTemplate.Builder> {
  public static final ProtoAdapter<CatalogTicketTemplate> ADAPTER = new ProtoAdapter_CatalogTicketTemplate();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_TICKET_GROUP_ID = "";

  /**
   * These defaults are not applied anywhere in this class, so an unset field stays null after
   * construction or decode.
   */
  public static final Integer DEFAULT_ORDINAL = 0;

  /**
   * Marked redacted: toString hides its value and redact() sets it to null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * Not redacted, but toString passes it through Internal.sanitize before appending it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_group_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * Delegates with ByteString.EMPTY for callers that have no unknown fields.
   */
  public CatalogTicketTemplate(String name, String ticket_group_id, Integer ordinal) {
    this(name, ticket_group_id, ordinal, ByteString.EMPTY);
  }

  public CatalogTicketTemplate(String name, String ticket_group_id, Integer ordinal,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.ticket_group_id = ticket_group_id;
    this.ordinal = ordinal;
  }

  @Override
  public Builder newBuilder() {
    // Copies the three fields and the unknown bytes, so newBuilder().build() equals the original.
    Builder builder = new Builder();
    builder.name = name;
    builder.ticket_group_id = ticket_group_id;
    builder.ordinal = ordinal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogTicketTemplate)) return false;
    CatalogTicketTemplate o = (CatalogTicketTemplate) other;
    // Unknown-field bytes take part in equality, so two messages with the same three fields but
    // different unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(ticket_group_id, o.ticket_group_id)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    // Caches in the inherited hashCode field, where 0 stands for not yet computed. Each step
    // multiplies by 37, so for example an all-null message hashes to unknownFields().hashCode()
    // multiplied by 37 three times.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ticket_group_id != null ? ticket_group_id.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // replace(0, 2, ...) removes the leading ", " of the first appended entry; with every field
    // null, the output is "CatalogTicketTemplate{}".
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=██");
    if (ticket_group_id != null) builder.append(", ticket_group_id=").append(Internal.sanitize(ticket_group_id));
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    return builder.replace(0, 2, "CatalogTicketTemplate{").append('}').toString();
  }

  /**
   * Has public mutable fields with chainable setters and no validation before build().
   */
  public static final class Builder extends Message.Builder<CatalogTicketTemplate, Builder> {
    public String name;

    public String ticket_group_id;

    public Integer ordinal;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder ticket_group_id(String ticket_group_id) {
      this.ticket_group_id = ticket_group_id;
      return this;
    }

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    @Override
    public CatalogTicketTemplate build() {
      return new CatalogTicketTemplate(name, ticket_group_id, ordinal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogTicketTemplate extends ProtoAdapter<CatalogTicketTemplate> {
    public ProtoAdapter_CatalogTicketTemplate() {
      // Sets up a length-delimited proto2 adapter and registers the type URL and the .proto path
      // for this message.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogTicketTemplate.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTicketTemplate", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogTicketTemplate value) {
      // A null field adds nothing, and the total must equal the bytes that encode produces.
      return STRING.encodedSizeWithTag(1, value.name)
          + STRING.encodedSizeWithTag(2, value.ticket_group_id)
          + INT32.encodedSizeWithTag(3, value.ordinal)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogTicketTemplate value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.name);
      STRING.encodeWithTag(writer, 2, value.ticket_group_id);
      INT32.encodeWithTag(writer, 3, value.ordinal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogTicketTemplate value) throws IOException {
      // The reverse writer fills its output from the end, so writing the unknown bytes first and
      // the tags from 3 down to 1 gives the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      INT32.encodeWithTag(writer, 3, value.ordinal);
      STRING.encodeWithTag(writer, 2, value.ticket_group_id);
      STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public CatalogTicketTemplate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message; a repeated tag keeps its
      // last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(STRING.decode(reader)); break;
          case 2: builder.ticket_group_id(STRING.decode(reader)); break;
          case 3: builder.ordinal(INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped, and the reader retains their bytes for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogTicketTemplate redact(CatalogTicketTemplate value) {
      // Only name is cleared among the known fields; the unknown fields are dropped as well
      // because their contents cannot be checked.
      Builder builder = value.newBuilder();
      builder.name = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

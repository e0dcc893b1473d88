/*
 * Holds one object within a draft as an immutable protocol-buffer message and converts it to and
 * from wire bytes. The message carries the draft and object IDs, an operation, an embedded
 * CatalogObject and a modified time. Builder gathers field values and unknown-field bytes, and
 * build() passes them to the full constructor; newBuilder() copies a message back into a builder
 * for editing. The nested adapter computes the size, encodes forward or in reverse, decodes tag by
 * tag and redacts, handing the embedded object to CatalogObject.ADAPTER. Unrecognized tags and
 * operation numbers are kept as unknown-field bytes and encoded again.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.items.drafts.enums.DraftOperation;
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

/**
 * Represents one object contained in a draft.
 */
public final class DraftRepresentation extends Message<DraftRepresentation, DraftRepresentation.Builder> {
  /**
   * Single adapter for this type, passed to the superclass by every instance. DraftInclude also
   * uses it as the element adapter for its tag-10 list.
   */
  public static final ProtoAdapter<DraftRepresentation> ADAPTER = new ProtoAdapter_DraftRepresentation();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode do not apply the DEFAULT_ constants, so a field missing from the
   * input stays null.
   */
  public static final String DEFAULT_DRAFT_ID = "";

  public static final String DEFAULT_OBJECT_ID = "";

  public static final DraftOperation DEFAULT_OPERATION = DraftOperation.DRAFT_OPERATION_DO_NOT_USE;

  public static final Long DEFAULT_MODIFIED_AT = 0L;

  /**
   * A unique ID for the draft.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String draft_id;

  /**
   * The object's ID.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String object_id;

  /**
   * Decoding leaves this unset when the wire number is not a DraftOperation constant; that number
   * is kept in the unknown fields instead.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.items.drafts.enums.DraftOperation#ADAPTER"
  )
  public final DraftOperation operation;

  /**
   * The catalog object represented in this draft.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER"
  )
  public final CatalogObject object;

  /**
   * When the draft representation was last updated.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long modified_at;

  /**
   * Constructor for messages with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public DraftRepresentation(String draft_id, String object_id, DraftOperation operation,
      CatalogObject object, Long modified_at) {
    this(draft_id, object_id, operation, object, modified_at, ByteString.EMPTY);
  }

  public DraftRepresentation(String draft_id, String object_id, DraftOperation operation,
      CatalogObject object, Long modified_at, ByteString unknownFields) {
    // Every field is stored as given, since this message has no list that needs wrapping.
    super(ADAPTER, unknownFields);
    this.draft_id = draft_id;
    this.object_id = object_id;
    this.operation = operation;
    this.object = object;
    this.modified_at = modified_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.draft_id = draft_id;
    builder.object_id = object_id;
    builder.operation = operation;
    // The builder holds the same CatalogObject instance. To change it, build a new object and
    // assign it, as redact does.
    builder.object = object;
    builder.modified_at = modified_at;
    // Carries unknown-field bytes over so a message rebuilt from this builder encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DraftRepresentation)) return false;
    DraftRepresentation o = (DraftRepresentation) other;
    // Unknown fields count toward equality. Internal.equals accepts null on either side, and the
    // embedded object is compared through CatalogObject's own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(draft_id, o.draft_id)
        && Internal.equals(object_id, o.object_id)
        && Internal.equals(operation, o.operation)
        && Internal.equals(object, o.object)
        && Internal.equals(modified_at, o.modified_at);
  }

  @Override
  public int hashCode() {
    // Uses the hash cache inherited from Message, where 0 means not yet computed, so a true hash
    // of 0 is recomputed on every call. Fields are folded in with a factor of 37, and null adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (draft_id != null ? draft_id.hashCode() : 0);
      result = result * 37 + (object_id != null ? object_id.hashCode() : 0);
      result = result * 37 + (operation != null ? operation.hashCode() : 0);
      result = result * 37 + (object != null ? object.hashCode() : 0);
      result = result * 37 + (modified_at != null ? modified_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended after ", ", and replace(0, 2, ...) turns the first separator
    // into the prefix. With only modified_at = 7 set, the result is
    // "DraftRepresentation{modified_at=7}"; with nothing set it is "DraftRepresentation{}". The
    // embedded object prints through its own toString.
    StringBuilder builder = new StringBuilder();
    if (draft_id != null) builder.append(", draft_id=").append(Internal.sanitize(draft_id));
    if (object_id != null) builder.append(", object_id=").append(Internal.sanitize(object_id));
    if (operation != null) builder.append(", operation=").append(operation);
    if (object != null) builder.append(", object=").append(object);
    if (modified_at != null) builder.append(", modified_at=").append(modified_at);
    return builder.replace(0, 2, "DraftRepresentation{").append('}').toString();
  }

  /**
   * Mutable staging object for a DraftRepresentation. It has no list field, so the constructor has
   * nothing to set up and every field starts null.
   */
  public static final class Builder extends Message.Builder<DraftRepresentation, Builder> {
    public String draft_id;

    public String object_id;

    public DraftOperation operation;

    public CatalogObject object;

    public Long modified_at;

    public Builder() {
    }

    /**
     * A unique ID for the draft.
     */
    public Builder draft_id(String draft_id) {
      this.draft_id = draft_id;
      return this;
    }

    /**
     * The object's ID.
     */
    public Builder object_id(String object_id) {
      this.object_id = object_id;
      return this;
    }

    public Builder operation(DraftOperation operation) {
      this.operation = operation;
      return this;
    }

    /**
     * The catalog object represented in this draft.
     */
    public Builder object(CatalogObject object) {
      this.object = object;
      return this;
    }

    /**
     * When the draft representation was last updated.
     */
    public Builder modified_at(Long modified_at) {
      this.modified_at = modified_at;
      return this;
    }

    @Override
    public DraftRepresentation build() {
      // buildUnknownFields() turns the bytes gathered by addUnknownField(s) into the ByteString
      // the message stores.
      return new DraftRepresentation(draft_id, object_id, operation, object, modified_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DraftRepresentation extends ProtoAdapter<DraftRepresentation> {
    public ProtoAdapter_DraftRepresentation() {
      // Length-delimited encoding because the message is nested as a byte block inside
      // DraftInclude. The other arguments record the type URL, proto2 syntax and the path of the
      // source .proto file.
      super(FieldEncoding.LENGTH_DELIMITED, DraftRepresentation.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.DraftRepresentation", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(DraftRepresentation value) {
      // Adds up the tag-plus-value size of each field, where a null field adds nothing and the
      // embedded object is sized by its own adapter. The total must equal what encode writes.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.draft_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.object_id);
      size += DraftOperation.ADAPTER.encodedSizeWithTag(3, value.operation);
      size += CatalogObject.ADAPTER.encodedSizeWithTag(4, value.object);
      size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.modified_at);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, DraftRepresentation value) throws IOException {
      // Writes the fields in ascending tag order and then appends the raw unknown-field bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.draft_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.object_id);
      DraftOperation.ADAPTER.encodeWithTag(writer, 3, value.operation);
      CatalogObject.ADAPTER.encodeWithTag(writer, 4, value.object);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.modified_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, DraftRepresentation value) throws IOException {
      // A reverse writer fills from the end, so it takes the forward steps backwards: unknown
      // fields first, then tags 5 down to 1. The resulting bytes match the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.modified_at);
      CatalogObject.ADAPTER.encodeWithTag(writer, 4, value.object);
      DraftOperation.ADAPTER.encodeWithTag(writer, 3, value.operation);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.object_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.draft_id);
    }

    @Override
    public DraftRepresentation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns the token that endMessageAndGetUnknownFields needs. nextTag returns
      // -1 at the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.draft_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.object_id(ProtoAdapter.STRING.decode(reader)); break;
          // If the operation number is not a DraftOperation constant, it is kept as a varint
          // unknown field under tag 3, so decoding goes on and the value survives re-encoding.
          case 3: {
            try {
              builder.operation(DraftOperation.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The embedded object is decoded by CatalogObject.ADAPTER. If tag 4 appears more than
          // once, the last value replaces the earlier ones instead of being merged with them.
          case 4: builder.object(CatalogObject.ADAPTER.decode(reader)); break;
          case 5: builder.modified_at(ProtoAdapter.INT64.decode(reader)); break;
          // The reader skips a field with an unrecognized tag but records it, and the unknown
          // fields are collected after the loop.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DraftRepresentation redact(DraftRepresentation value) {
      Builder builder = value.newBuilder();
      // The scalar fields are kept as they are. The embedded object is swapped for the version
      // CatalogObject.ADAPTER returns from redact, and the step is skipped when no object is set.
      if (builder.object != null) builder.object = CatalogObject.ADAPTER.redact(builder.object);
      // Unknown fields are dropped from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

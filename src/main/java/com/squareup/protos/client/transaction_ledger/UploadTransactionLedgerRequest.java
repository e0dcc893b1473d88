/*
 * Request message that carries an id pair, a list of ledger entries and an opaque diagnostics
 * payload, with conversion to and from proto2 bytes. Builder starts with an empty list, and decode
 * appends one entry to it for each tag-2 record. Every entry is written through
 * TransactionLedgerEntry.ADAPTER as its own length-delimited tag-2 record. redact runs each entry
 * through that same adapter and redacts the id pair, while diagnostics_data passes through
 * unchanged.
 */
package com.squareup.protos.client.transaction_ledger;

import com.squareup.protos.client.IdPair;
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
import java.util.List;

import okio.ByteString;

public final class UploadTransactionLedgerRequest extends Message<UploadTransactionLedgerRequest, UploadTransactionLedgerRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UploadTransactionLedgerRequest> ADAPTER = new ProtoAdapter_UploadTransactionLedgerRequest();

  /**
   * Proto2 default for diagnostics_data; a decoded request without tag 3 still holds null, so the
   * default has to be read from here.
   */
  public static final ByteString DEFAULT_DIAGNOSTICS_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair id_pair;

  /**
   * Repeated message field: each element is a separate tag-2 record on the wire, and list order is
   * wire order.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.transaction_ledger.TransactionLedgerEntry#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TransactionLedgerEntry> entries;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString diagnostics_data;

  public UploadTransactionLedgerRequest(IdPair id_pair, List<TransactionLedgerEntry> entries, ByteString diagnostics_data) {
    this(id_pair, entries, diagnostics_data, ByteString.EMPTY);
  }

  public UploadTransactionLedgerRequest(IdPair id_pair, List<TransactionLedgerEntry> entries, ByteString diagnostics_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id_pair = id_pair;
    // toString, equals and hashCode call methods on entries with no null check, so this field has
    // to hold a list once the constructor returns.
    this.entries = Internal.immutableCopyOf("entries", entries);
    this.diagnostics_data = diagnostics_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id_pair = id_pair;
    // redact edits the builder's entries list rather than the message's own field, which is why
    // newBuilder hands the builder a list of its own.
    builder.entries = Internal.copyOf(entries);
    builder.diagnostics_data = diagnostics_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadTransactionLedgerRequest)) return false;
    UploadTransactionLedgerRequest o = (UploadTransactionLedgerRequest) other;
    // List.equals compares entries element by element in order, so the same entries in a different
    // order make the requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id_pair, o.id_pair)
        && entries.equals(o.entries)
        && Internal.equals(diagnostics_data, o.diagnostics_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id_pair != null ? id_pair.hashCode() : 0);
      // Unlike the nullable fields, entries needs no null guard here, since its hash includes
      // every element in order.
      result = result * 37 + entries.hashCode();
      result = result * 37 + (diagnostics_data != null ? diagnostics_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id_pair != null) builder.append(", id_pair=").append(id_pair);
    // An empty list is left out, so a request holding only an id pair prints as
    // "UploadTransactionLedgerRequest{id_pair=...}".
    if (!entries.isEmpty()) builder.append(", entries=").append(entries);
    if (diagnostics_data != null) builder.append(", diagnostics_data=").append(diagnostics_data);
    return builder.replace(0, 2, "UploadTransactionLedgerRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UploadTransactionLedgerRequest, Builder> {
    public IdPair id_pair;

    public List<TransactionLedgerEntry> entries;

    public ByteString diagnostics_data;

    /**
     * Starting with an empty mutable list lets decode call entries.add without first checking for
     * null.
     */
    public Builder() {
      entries = Internal.newMutableList();
    }

    public Builder id_pair(IdPair id_pair) {
      this.id_pair = id_pair;
      return this;
    }

    /**
     * Null elements are rejected before the list is stored; the list itself is kept as given, so
     * changes the caller makes to it before build are visible in the result.
     */
    public Builder entries(List<TransactionLedgerEntry> entries) {
      Internal.checkElementsNotNull(entries);
      this.entries = entries;
      return this;
    }

    public Builder diagnostics_data(ByteString diagnostics_data) {
      this.diagnostics_data = diagnostics_data;
      return this;
    }

    @Override
    public UploadTransactionLedgerRequest build() {
      // Unknown bytes gathered on the builder become the unknown fields of the new request.
      return new UploadTransactionLedgerRequest(id_pair, entries, diagnostics_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UploadTransactionLedgerRequest extends ProtoAdapter<UploadTransactionLedgerRequest> {
    public ProtoAdapter_UploadTransactionLedgerRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UploadTransactionLedgerRequest.class, "type.googleapis.com/squareup.client.transaction_ledger.UploadTransactionLedgerRequest", Syntax.PROTO_2, null, "squareup/client/transaction_ledger/service.proto");
    }

    @Override
    public int encodedSize(UploadTransactionLedgerRequest value) {
      int size = 0;
      size += IdPair.ADAPTER.encodedSizeWithTag(1, value.id_pair);
      // asRepeated sums a tag, a length prefix and a body for each element, so an empty list adds
      // 0 bytes.
      size += TransactionLedgerEntry.ADAPTER.asRepeated().encodedSizeWithTag(2, value.entries);
      size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.diagnostics_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, UploadTransactionLedgerRequest value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.id_pair);
      TransactionLedgerEntry.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.entries);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.diagnostics_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, UploadTransactionLedgerRequest value) throws IOException {
      // Reverse order for the back-to-front writer: unknown fields first, then tags 3, 2 and 1,
      // giving the same bytes as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.diagnostics_data);
      TransactionLedgerEntry.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.entries);
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.id_pair);
    }

    @Override
    public UploadTransactionLedgerRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier id pair instead of merging with it.
          case 1: builder.id_pair(IdPair.ADAPTER.decode(reader)); break;
          // Each tag-2 record appends, never overwrites; three records decode to a three-element
          // list in wire order.
          case 2: builder.entries.add(TransactionLedgerEntry.ADAPTER.decode(reader)); break;
          case 3: builder.diagnostics_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UploadTransactionLedgerRequest redact(UploadTransactionLedgerRequest value) {
      Builder builder = value.newBuilder();
      if (builder.id_pair != null) builder.id_pair = IdPair.ADAPTER.redact(builder.id_pair);
      // Each entry in the builder's list is replaced by its redacted form, which redacts its
      // timestamp and drops its unknown fields.
      Internal.redactElements(builder.entries, TransactionLedgerEntry.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

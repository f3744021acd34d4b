/*
 * Holds one timed-task record for protobuf: an int ttid, two repeated int32 lists (days and
 * week_day), start and end seconds, a nested PpiotCmd and an enable flag, and converts it to and
 * from the protobuf wire format. Bytes come in through the static parseFrom overloads, which hand
 * off to PARSER and then to the private stream-reading constructor. Bytes go out through writeTo,
 * which first calls getSerializedSize so the packed list lengths are memoized before they are
 * written. Messages are immutable once built, and changes go through the nested Builder. The
 * Builder copies a list only on its first change and hands its state to a new message in
 * buildPartial. DEFAULT_INSTANCE supplies empty values and the starting point for newBuilder.
 */
package common.iot;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code TimetaskCmd}
 */
public final class TimetaskCmd extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:TimetaskCmd)
    TimetaskCmdOrBuilder {
private static final long serialVersionUID = 0L;
  // Use TimetaskCmd.newBuilder() to construct.
  private TimetaskCmd(GeneratedMessageV3.Builder<?> builder) {
    // Only base state comes from super here; every field value is copied in afterwards by
    // Builder.buildPartial.
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor; lists start as the
   * shared empty IntList and the other fields keep the Java defaults 0, false and null, which
   * match proto3 defaults.
   */
  private TimetaskCmd() {
    days_ = emptyIntList();
    weekDay_ = emptyIntList();
  }

  @Override
public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields whose tags the parser does not recognise, so they survive a parse-then-write
    // round trip.
    return this.unknownFields;
  }
  private TimetaskCmd(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the defaults means any field absent from the input keeps its zero value.
    this();
    // A null registry fails here with NullPointerException before any bytes are read.
    Objects.requireNonNull(extensionRegistry);
    // Local bits 0x2 and 0x4 record whether days_ and weekDay_ were replaced by a fresh growable
    // list during this parse; the finally block freezes only those lists.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by 3, ORed with the wire type, so 8 is field 1 as
        // a varint and 18 is field 2 length-delimited.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends the loop.
          case 0:
            done = true;
            break;
          // Tag 8 is ttid; if it appears more than once, the last value wins.
          case 8: {

            ttid_ = input.readInt32();
            break;
          }
          // Tag 16 is one unpacked days element; the first element swaps the shared empty list for
          // a new one so appends never touch the default.
          case 16: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              days_ = newIntList();
              mutable_bitField0_ |= 0x00000002;
            }
            days_.addInt(input.readInt32());
            break;
          }
          // Tag 18 is the packed form of days: a byte length, then varints until that many bytes
          // are used. pushLimit confines reads to the run, so a length of 4 holding 01 0F AC 02
          // yields 1, 15 and 300; packed and unpacked runs append to the same list.
          case 18: {
            final int length = input.readRawVarint32();
            final int oldLimit = input.pushLimit(length);
            // A list is created only for a non-empty run, so a zero-length run leaves days_ as the
            // empty default.
            if (!((mutable_bitField0_ & 0x00000002) != 0) && input.getBytesUntilLimit() > 0) {
              days_ = newIntList();
              mutable_bitField0_ |= 0x00000002;
            }
            while (input.getBytesUntilLimit() > 0) {
              days_.addInt(input.readInt32());
            }
            // Restores the outer limit so reading carries on after the packed run.
            input.popLimit(oldLimit);
            break;
          }
          // Tags 24 and 26 repeat the days handling for week_day (field 3), using bit 0x4 instead
          // of 0x2.
          case 24: {
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              weekDay_ = newIntList();
              mutable_bitField0_ |= 0x00000004;
            }
            weekDay_.addInt(input.readInt32());
            break;
          }
          case 26: {
            final int length = input.readRawVarint32();
            final int oldLimit = input.pushLimit(length);
            if (!((mutable_bitField0_ & 0x00000004) != 0) && input.getBytesUntilLimit() > 0) {
              weekDay_ = newIntList();
              mutable_bitField0_ |= 0x00000004;
            }
            while (input.getBytesUntilLimit() > 0) {
              weekDay_.addInt(input.readInt32());
            }
            input.popLimit(oldLimit);
            break;
          }
          // Tags 32 and 40 are start_sec and end_sec as varints; as with ttid, the last occurrence
          // wins.
          case 32: {

            startSec_ = input.readInt32();
            break;
          }
          case 40: {

            endSec_ = input.readInt32();
            break;
          }
          // Tag 50 is the nested PpiotCmd; a repeat occurrence is merged into the earlier value
          // through a builder rather than replacing it, as protobuf does for message fields.
          case 50: {
            PpiotCmd.Builder subBuilder = null;
            if (ttcmd_ != null) {
              subBuilder = ttcmd_.toBuilder();
            }
            ttcmd_ = input.readMessage(PpiotCmd.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(ttcmd_);
              ttcmd_ = subBuilder.buildPartial();
            }

            break;
          }
          case 56: {

            // Tag 56 is enable, read as a varint boolean.
            enable_ = input.readBool();
            break;
          }
          // Any other tag is stored in unknownFields; parseUnknownField returns false for an
          // end-group tag, which also stops the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom still merge whatever was read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped the same way, so callers see a single exception type carrying
      // the partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike: lists created while parsing are frozen and unknown
      // fields are built, so even a partial message is immutable.
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        days_.makeImmutable();
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        weekDay_.makeImmutable();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return iotProto.internal_static_TimetaskCmd_descriptor;
  }

  @Override
protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflection-based access in the base classes (setField, getField and similar) resolves
    // through this table, initialised on first use.
    return iotProto.internal_static_TimetaskCmd_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TimetaskCmd.class, Builder.class);
  }

  public static final int TTID_FIELD_NUMBER = 1;
  private int ttid_;
  /**
   * <pre>
   *id
   * </pre>
   *
   * <code>int32 ttid = 1;</code>
   * @return The ttid.
   */
  @Override
public int getTtid() {
    return ttid_;
  }

  public static final int DAYS_FIELD_NUMBER = 2;
  /**
   * Holds either the shared empty list or a frozen one, so getDaysList can return it directly
   * without a defensive copy.
   */
  private Internal.IntList days_;
  /**
   * <code>repeated int32 days = 2;</code>
   * @return A list containing the days.
   */
  @Override
public List<Integer>
      getDaysList() {
    return days_;
  }
  /**
   * <code>repeated int32 days = 2;</code>
   * @return The count of days.
   */
  public int getDaysCount() {
    return days_.size();
  }
  /**
   * <code>repeated int32 days = 2;</code>
   * @param index The index of the element to return.
   * @return The days at the given index.
   */
  public int getDays(int index) {
    return days_.getInt(index);
  }
  /**
   * Byte length of the packed days payload, filled in by getSerializedSize and read by writeTo; -1
   * until the first size computation.
   */
  private int daysMemoizedSerializedSize = -1;

  public static final int WEEK_DAY_FIELD_NUMBER = 3;
  private Internal.IntList weekDay_;
  /**
   * <code>repeated int32 week_day = 3;</code>
   * @return A list containing the weekDay.
   */
  @Override
public List<Integer>
      getWeekDayList() {
    return weekDay_;
  }
  /**
   * <code>repeated int32 week_day = 3;</code>
   * @return The count of weekDay.
   */
  public int getWeekDayCount() {
    return weekDay_.size();
  }
  /**
   * <code>repeated int32 week_day = 3;</code>
   * @param index The index of the element to return.
   * @return The weekDay at the given index.
   */
  public int getWeekDay(int index) {
    return weekDay_.getInt(index);
  }
  /**
   * Packed week_day payload length, kept the same way as daysMemoizedSerializedSize.
   */
  private int weekDayMemoizedSerializedSize = -1;

  public static final int START_SEC_FIELD_NUMBER = 4;
  private int startSec_;
  /**
   * <pre>
   *开始跟结束时间
   * </pre>
   *
   * <code>int32 start_sec = 4;</code>
   * @return The startSec.
   */
  @Override
public int getStartSec() {
    return startSec_;
  }

  public static final int END_SEC_FIELD_NUMBER = 5;
  private int endSec_;
  /**
   * <code>int32 end_sec = 5;</code>
   * @return The endSec.
   */
  @Override
public int getEndSec() {
    return endSec_;
  }

  public static final int TTCMD_FIELD_NUMBER = 6;
  private PpiotCmd ttcmd_;
  /**
   * <pre>
   *定时任务的命令
   * </pre>
   *
   * <code>.PpiotCmd ttcmd = 6;</code>
   * @return Whether the ttcmd field is set.
   */
  @Override
public boolean hasTtcmd() {
    return ttcmd_ != null;
  }
  /**
   * <pre>
   *定时任务的命令
   * </pre>
   *
   * <code>.PpiotCmd ttcmd = 6;</code>
   * @return The ttcmd.
   */
  @Override
public PpiotCmd getTtcmd() {
    // An unset field reads as PpiotCmd's default instance rather than null; hasTtcmd tells unset
    // apart from set-to-default.
    return ttcmd_ == null ? PpiotCmd.getDefaultInstance() : ttcmd_;
  }
  /**
   * <pre>
   *定时任务的命令
   * </pre>
   *
   * <code>.PpiotCmd ttcmd = 6;</code>
   */
  @Override
public PpiotCmdOrBuilder getTtcmdOrBuilder() {
    return getTtcmd();
  }

  public static final int ENABLE_FIELD_NUMBER = 7;
  private boolean enable_;
  /**
   * <code>bool enable = 7;</code>
   * @return The enable.
   */
  @Override
public boolean getEnable() {
    return enable_;
  }

  /**
   * Cache for isInitialized: -1 not yet checked, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The type has no required fields, so the check cannot fail and 1 is cached on the first call.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called for its side effect of filling both packed-length memos, which the length prefixes
    // below need; without it writeTo could emit a length of -1.
    getSerializedSize();
    // Proto3 scalars equal to 0 or false are not written, so a default value costs no bytes.
    if (ttid_ != 0) {
      output.writeInt32(1, ttid_);
    }
    // Lists are written packed: tag 18, the payload byte length, then each value as an untagged
    // varint. An empty list writes nothing at all.
    if (getDaysList().size() > 0) {
      output.writeUInt32NoTag(18);
      output.writeUInt32NoTag(daysMemoizedSerializedSize);
    }
    for (int i = 0; i < days_.size(); i++) {
      output.writeInt32NoTag(days_.getInt(i));
    }
    if (getWeekDayList().size() > 0) {
      output.writeUInt32NoTag(26);
      output.writeUInt32NoTag(weekDayMemoizedSerializedSize);
    }
    for (int i = 0; i < weekDay_.size(); i++) {
      output.writeInt32NoTag(weekDay_.getInt(i));
    }
    if (startSec_ != 0) {
      output.writeInt32(4, startSec_);
    }
    if (endSec_ != 0) {
      output.writeInt32(5, endSec_);
    }
    if (ttcmd_ != null) {
      output.writeMessage(6, getTtcmd());
    }
    if (enable_ != false) {
      output.writeBool(7, enable_);
    }
    // Unknown fields captured at parse time go out after the known fields.
    unknownFields.writeTo(output);
  }

  @Override
public int getSerializedSize() {
    // memoizedSize is -1 until first computed; because the message is immutable, the cached total
    // stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (ttid_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, ttid_);
    }
    {
      // Example with days [1, 15, 300]: the varints take 1, 1 and 2 bytes, so dataSize is 4 and
      // the field adds 4 + 1 tag byte + 1 length byte = 6. A negative int32 takes a 10-byte
      // varint.
      int dataSize = 0;
      for (int i = 0; i < days_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(days_.getInt(i));
      }
      size += dataSize;
      if (!getDaysList().isEmpty()) {
        // A single byte covers tag 18, since field numbers up to 15 fit in one tag byte.
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // Stored even for an empty list (as 0) so writeTo always finds a computed value.
      daysMemoizedSerializedSize = dataSize;
    }
    {
      int dataSize = 0;
      for (int i = 0; i < weekDay_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(weekDay_.getInt(i));
      }
      size += dataSize;
      if (!getWeekDayList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      weekDayMemoizedSerializedSize = dataSize;
    }
    if (startSec_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, startSec_);
    }
    if (endSec_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, endSec_);
    }
    if (ttcmd_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getTtcmd());
    }
    if (enable_ != false) {
      size += CodedOutputStream
        .computeBoolSize(7, enable_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Any argument that is not a TimetaskCmd falls back to the base class comparison.
    if (!(obj instanceof TimetaskCmd)) {
      return super.equals(obj);
    }
    TimetaskCmd other = (TimetaskCmd) obj;

    if (getTtid()
        != other.getTtid()) return false;
    if (!getDaysList()
        .equals(other.getDaysList())) return false;
    if (!getWeekDayList()
        .equals(other.getWeekDayList())) return false;
    if (getStartSec()
        != other.getStartSec()) return false;
    if (getEndSec()
        != other.getEndSec()) return false;
    // Presence matters for ttcmd: a set default PpiotCmd is not equal to an unset one. Scalars
    // compare by value only, so an unset int equals an explicit 0.
    if (hasTtcmd() != other.hasTtcmd()) return false;
    if (hasTtcmd()) {
      if (!getTtcmd()
          .equals(other.getTtcmd())) return false;
    }
    if (getEnable()
        != other.getEnable()) return false;
    // Unknown fields count as well, so messages with identical known fields but different unknown
    // data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
public int hashCode() {
    // 0 marks the hash as not yet computed, so a hash that happens to be 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes its number (times 37) and value (times 53) into the running hash; lists and
    // ttcmd mix in only when non-empty or set, matching how equals treats them.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + TTID_FIELD_NUMBER;
    hash = (53 * hash) + getTtid();
    if (getDaysCount() > 0) {
      hash = (37 * hash) + DAYS_FIELD_NUMBER;
      hash = (53 * hash) + getDaysList().hashCode();
    }
    if (getWeekDayCount() > 0) {
      hash = (37 * hash) + WEEK_DAY_FIELD_NUMBER;
      hash = (53 * hash) + getWeekDayList().hashCode();
    }
    hash = (37 * hash) + START_SEC_FIELD_NUMBER;
    hash = (53 * hash) + getStartSec();
    hash = (37 * hash) + END_SEC_FIELD_NUMBER;
    hash = (53 * hash) + getEndSec();
    if (hasTtcmd()) {
      hash = (37 * hash) + TTCMD_FIELD_NUMBER;
      hash = (53 * hash) + getTtcmd().hashCode();
    }
    hash = (37 * hash) + ENABLE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getEnable());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload routes to PARSER; the byte and buffer forms throw
   * InvalidProtocolBufferException on malformed input, while the stream forms below can also raise
   * IOException.
   */
  public static TimetaskCmd parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TimetaskCmd parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TimetaskCmd parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TimetaskCmd parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TimetaskCmd parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TimetaskCmd parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TimetaskCmd parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TimetaskCmd parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Delimited parsing first reads a varint byte count, then parses exactly that many bytes, so
   * several messages can be read back to back from one stream.
   */
  public static TimetaskCmd parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TimetaskCmd parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TimetaskCmd parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TimetaskCmd parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder returns a plain new Builder, so this yields an empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TimetaskCmd prototype) {
    // The prototype's non-default fields are merged onto an empty builder, giving a builder that
    // copies it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
public Builder toBuilder() {
    // The default instance has nothing to copy, so mergeFrom is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is edited as a nested field; the parent is told of changes through
    // onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code TimetaskCmd}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:TimetaskCmd)
      TimetaskCmdOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return iotProto.internal_static_TimetaskCmd_descriptor;
    }

    @Override
	protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return iotProto.internal_static_TimetaskCmd_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TimetaskCmd.class, Builder.class);
    }

    // Construct using TimetaskCmd.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
	public Builder clear() {
      // Resets every field to its default and drops any nested ttcmd builder, so the next
      // getTtcmdBuilder starts from a default PpiotCmd.
      super.clear();
      ttid_ = 0;

      days_ = emptyIntList();
      // Clearing bit 0x2 marks days_ as the shared empty list again, so the next add makes a
      // private copy.
      bitField0_ = (bitField0_ & ~0x00000002);
      weekDay_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000004);
      startSec_ = 0;

      endSec_ = 0;

      if (ttcmdBuilder_ == null) {
        ttcmd_ = null;
      } else {
        ttcmd_ = null;
        ttcmdBuilder_ = null;
      }
      enable_ = false;

      return this;
    }

    @Override
	public Descriptors.Descriptor
        getDescriptorForType() {
      return iotProto.internal_static_TimetaskCmd_descriptor;
    }

    @Override
	public TimetaskCmd getDefaultInstanceForType() {
      return TimetaskCmd.getDefaultInstance();
    }

    @Override
	public TimetaskCmd build() {
      // isInitialized on TimetaskCmd only ever returns true, so build gives the same result as
      // buildPartial.
      TimetaskCmd result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
	public TimetaskCmd buildPartial() {
      // Lists are handed over, not copied: they are frozen and their mutable bits cleared, so
      // builder and message share one immutable list and any later builder edit copies it first
      // via ensureDaysIsMutable.
      TimetaskCmd result = new TimetaskCmd(this);
      result.ttid_ = ttid_;
      if (((bitField0_ & 0x00000002) != 0)) {
        days_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.days_ = days_;
      if (((bitField0_ & 0x00000004) != 0)) {
        weekDay_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000004);
      }
      result.weekDay_ = weekDay_;
      result.startSec_ = startSec_;
      result.endSec_ = endSec_;
      // ttcmd comes from whichever holder is live: the plain field, or the nested builder once
      // getTtcmdBuilder has been called.
      if (ttcmdBuilder_ == null) {
        result.ttcmd_ = ttcmd_;
      } else {
        result.ttcmd_ = ttcmdBuilder_.build();
      }
      result.enable_ = enable_;
      onBuilt();
      return result;
    }

    @Override
	public Builder clone() {
      return super.clone();
    }
    @Override
	public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
	public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
	public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
	public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
	public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
	public Builder mergeFrom(Message other) {
      // Same-type messages take the typed merge below; others use the reflection-based merge in
      // the base class.
      if (other instanceof TimetaskCmd) {
        return mergeFrom((TimetaskCmd)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TimetaskCmd other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == TimetaskCmd.getDefaultInstance()) return this;
      // Scalars copy only when non-zero or true, so a merge can never reset a field: merging ttid
      // 0 into a builder holding 7 leaves 7. Use the clear methods to reset.
      if (other.getTtid() != 0) {
        setTtid(other.getTtid());
      }
      // Lists append, so days [1, 2] here merged with [3] gives [1, 2, 3]. When this list is
      // empty, the other message's immutable list is shared, and the mutable bit is cleared so the
      // next edit copies it.
      if (!other.days_.isEmpty()) {
        if (days_.isEmpty()) {
          days_ = other.days_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureDaysIsMutable();
          days_.addAll(other.days_);
        }
        onChanged();
      }
      if (!other.weekDay_.isEmpty()) {
        if (weekDay_.isEmpty()) {
          weekDay_ = other.weekDay_;
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          ensureWeekDayIsMutable();
          weekDay_.addAll(other.weekDay_);
        }
        onChanged();
      }
      if (other.getStartSec() != 0) {
        setStartSec(other.getStartSec());
      }
      if (other.getEndSec() != 0) {
        setEndSec(other.getEndSec());
      }
      // An existing ttcmd is merged with the incoming one, not replaced.
      if (other.hasTtcmd()) {
        mergeTtcmd(other.getTtcmd());
      }
      if (other.getEnable() != false) {
        setEnable(other.getEnable());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
	public final boolean isInitialized() {
      return true;
    }

    @Override
	public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TimetaskCmd parsedMessage = null;
      try {
        // On a parse error, the partial message taken from the exception is still merged in the
        // finally block before the error is rethrown, so the builder can keep fields from failed
        // input.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TimetaskCmd) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x2 set means days_ is a private mutable list owned by this builder; bit 0x4 means the
     * same for weekDay_. A clear bit means the list may be shared and must be copied before any
     * change.
     */
    private int bitField0_;

    private int ttid_ ;
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 ttid = 1;</code>
     * @return The ttid.
     */
    @Override
	public int getTtid() {
      return ttid_;
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 ttid = 1;</code>
     * @param value The ttid to set.
     * @return This builder for chaining.
     */
    public Builder setTtid(int value) {

      // Any int32 is accepted, including negatives, which take 10 bytes on the wire.
      ttid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int32 ttid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTtid() {

      ttid_ = 0;
      onChanged();
      return this;
    }

    private Internal.IntList days_ = emptyIntList();
    private void ensureDaysIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        // mutableCopy builds a new growable list with the same elements, leaving the shared list
        // untouched.
        days_ = mutableCopy(days_);
        bitField0_ |= 0x00000002;
       }
    }
    /**
     * <code>repeated int32 days = 2;</code>
     * @return A list containing the days.
     */
    @Override
	public List<Integer>
        getDaysList() {
      // An owned list is wrapped read-only so callers cannot edit builder state around
      // ensureDaysIsMutable; a shared list is already immutable and returned as is.
      return ((bitField0_ & 0x00000002) != 0) ?
               Collections.unmodifiableList(days_) : days_;
    }
    /**
     * <code>repeated int32 days = 2;</code>
     * @return The count of days.
     */
    public int getDaysCount() {
      return days_.size();
    }
    /**
     * <code>repeated int32 days = 2;</code>
     * @param index The index of the element to return.
     * @return The days at the given index.
     */
    public int getDays(int index) {
      return days_.getInt(index);
    }
    /**
     * <code>repeated int32 days = 2;</code>
     * @param index The index to set the value at.
     * @param value The days to set.
     * @return This builder for chaining.
     */
    public Builder setDays(
        int index, int value) {
      ensureDaysIsMutable();
      // An index outside 0 to size minus 1 throws, as with any list.
      days_.setInt(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 days = 2;</code>
     * @param value The days to add.
     * @return This builder for chaining.
     */
    public Builder addDays(int value) {
      ensureDaysIsMutable();
      days_.addInt(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 days = 2;</code>
     * @param values The days to add.
     * @return This builder for chaining.
     */
    public Builder addAllDays(
        Iterable<? extends Integer> values) {
      ensureDaysIsMutable();
      // Values are appended after the existing elements in iteration order.
      AbstractMessageLite.Builder.addAll(
          values, days_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 days = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDays() {
      // Replaces the list instead of emptying it, since the current one may be shared with a built
      // message.
      days_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }

    private Internal.IntList weekDay_ = emptyIntList();
    private void ensureWeekDayIsMutable() {
      // Same copy-on-first-change rule as ensureDaysIsMutable, using bit 0x4.
      if (!((bitField0_ & 0x00000004) != 0)) {
        weekDay_ = mutableCopy(weekDay_);
        bitField0_ |= 0x00000004;
       }
    }
    /**
     * <code>repeated int32 week_day = 3;</code>
     * @return A list containing the weekDay.
     */
    @Override
	public List<Integer>
        getWeekDayList() {
      return ((bitField0_ & 0x00000004) != 0) ?
               Collections.unmodifiableList(weekDay_) : weekDay_;
    }
    /**
     * <code>repeated int32 week_day = 3;</code>
     * @return The count of weekDay.
     */
    public int getWeekDayCount() {
      return weekDay_.size();
    }
    /**
     * <code>repeated int32 week_day = 3;</code>
     * @param index The index of the element to return.
     * @return The weekDay at the given index.
     */
    public int getWeekDay(int index) {
      return weekDay_.getInt(index);
    }
    /**
     * <code>repeated int32 week_day = 3;</code>
     * @param index The index to set the value at.
     * @param value The weekDay to set.
     * @return This builder for chaining.
     */
    public Builder setWeekDay(
        int index, int value) {
      ensureWeekDayIsMutable();
      weekDay_.setInt(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 week_day = 3;</code>
     * @param value The weekDay to add.
     * @return This builder for chaining.
     */
    public Builder addWeekDay(int value) {
      ensureWeekDayIsMutable();
      weekDay_.addInt(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 week_day = 3;</code>
     * @param values The weekDay to add.
     * @return This builder for chaining.
     */
    public Builder addAllWeekDay(
        Iterable<? extends Integer> values) {
      ensureWeekDayIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, weekDay_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 week_day = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearWeekDay() {
      weekDay_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }

    private int startSec_ ;
    /**
     * <pre>
     *开始跟结束时间
     * </pre>
     *
     * <code>int32 start_sec = 4;</code>
     * @return The startSec.
     */
    @Override
	public int getStartSec() {
      return startSec_;
    }
    /**
     * <pre>
     *开始跟结束时间
     * </pre>
     *
     * <code>int32 start_sec = 4;</code>
     * @param value The startSec to set.
     * @return This builder for chaining.
     */
    public Builder setStartSec(int value) {

      // Stored without range checks; nothing here compares startSec with endSec.
      startSec_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *开始跟结束时间
     * </pre>
     *
     * <code>int32 start_sec = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartSec() {

      startSec_ = 0;
      onChanged();
      return this;
    }

    private int endSec_ ;
    /**
     * <code>int32 end_sec = 5;</code>
     * @return The endSec.
     */
    @Override
	public int getEndSec() {
      return endSec_;
    }
    /**
     * <code>int32 end_sec = 5;</code>
     * @param value The endSec to set.
     * @return This builder for chaining.
     */
    public Builder setEndSec(int value) {

      endSec_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 end_sec = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndSec() {

      endSec_ = 0;
      onChanged();
      return this;
    }

    private PpiotCmd ttcmd_;
    private SingleFieldBuilderV3<
        PpiotCmd, PpiotCmd.Builder, PpiotCmdOrBuilder> ttcmdBuilder_;
    /**
     * <pre>
     *定时任务的命令
     * </pre>
     *
     * <code>.PpiotCmd ttcmd = 6;</code>
     * @return Whether the ttcmd field is set.
     */
    @Override
	public boolean hasTtcmd() {
      // The value lives in ttcmd_ until getTtcmdBuilder is used and in ttcmdBuilder_ afterwards,
      // so both are checked.
      return ttcmdBuilder_ != null || ttcmd_ != null;
    }
    /**
     * <pre>
     *定时任务的命令
     * </pre>
     *
     * <code>.PpiotCmd ttcmd = 6;</code>
     * @return The ttcmd.
     */
    @Override
	public PpiotCmd getTtcmd() {
      if (ttcmdBuilder_ == null) {
        return ttcmd_ == null ? PpiotCmd.getDefaultInstance() : ttcmd_;
      } else {
        // Once a nested builder exists, reads come from it so edits made through getTtcmdBuilder
        // are visible.
        return ttcmdBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     *定时任务的命令
     * </pre>
     *
     * <code>.PpiotCmd ttcmd = 6;</code>
     */
    public Builder setTtcmd(PpiotCmd value) {
      if (ttcmdBuilder_ == null) {
        // Null is rejected in this branch; clearTtcmd is the way to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        ttcmd_ = value;
        onChanged();
      } else {
        ttcmdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     *定时任务的命令
     * </pre>
     *
     * <code>.PpiotCmd ttcmd = 6;</code>
     */
    public Builder setTtcmd(
        PpiotCmd.Builder builderForValue) {
      if (ttcmdBuilder_ == null) {
        // The given builder is built at call time, so later edits to it do not reach this field.
        ttcmd_ = builderForValue.build();
        onChanged();
      } else {
        ttcmdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     *定时任务的命令
     * </pre>
     *
     * <code>.PpiotCmd ttcmd = 6;</code>
     */
    public Builder mergeTtcmd(PpiotCmd value) {
      if (ttcmdBuilder_ == null) {
        if (ttcmd_ != null) {
          // An existing value is combined with the new one through a PpiotCmd builder merge; with
          // no existing value, the new one is stored as given.
          ttcmd_ =
            PpiotCmd.newBuilder(ttcmd_).mergeFrom(value).buildPartial();
        } else {
          ttcmd_ = value;
        }
        onChanged();
      } else {
        ttcmdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     *定时任务的命令
     * </pre>
     *
     * <code>.PpiotCmd ttcmd = 6;</code>
     */
    public Builder clearTtcmd() {
      if (ttcmdBuilder_ == null) {
        ttcmd_ = null;
        onChanged();
      } else {
        // Dropping the nested builder detaches it, so a PpiotCmd.Builder returned earlier by
        // getTtcmdBuilder no longer affects this field.
        ttcmd_ = null;
        ttcmdBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     *定时任务的命令
     * </pre>
     *
     * <code>.PpiotCmd ttcmd = 6;</code>
     */
    public PpiotCmd.Builder getTtcmdBuilder() {

      // Switches the field to builder mode for good; from then on hasTtcmd is true even if nothing
      // is set through the returned builder.
      onChanged();
      return getTtcmdFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     *定时任务的命令
     * </pre>
     *
     * <code>.PpiotCmd ttcmd = 6;</code>
     */
    @Override
	public PpiotCmdOrBuilder getTtcmdOrBuilder() {
      if (ttcmdBuilder_ != null) {
        // Returns the live nested builder's view when one exists, so the result can change as that
        // builder is edited.
        return ttcmdBuilder_.getMessageOrBuilder();
      } else {
        return ttcmd_ == null ?
            PpiotCmd.getDefaultInstance() : ttcmd_;
      }
    }
    /**
     * <pre>
     *定时任务的命令
     * </pre>
     *
     * <code>.PpiotCmd ttcmd = 6;</code>
     */
    private SingleFieldBuilderV3<
        PpiotCmd, PpiotCmd.Builder, PpiotCmdOrBuilder>
        getTtcmdFieldBuilder() {
      if (ttcmdBuilder_ == null) {
        // The nested builder is seeded with the current value, or the default PpiotCmd if unset,
        // and linked for change notices; ttcmd_ is then nulled so only one holder is live.
        ttcmdBuilder_ = new SingleFieldBuilderV3<>(
            getTtcmd(),
            getParentForChildren(),
            isClean());
        ttcmd_ = null;
      }
      return ttcmdBuilder_;
    }

    private boolean enable_ ;
    /**
     * <code>bool enable = 7;</code>
     * @return The enable.
     */
    @Override
	public boolean getEnable() {
      return enable_;
    }
    /**
     * <code>bool enable = 7;</code>
     * @param value The enable to set.
     * @return This builder for chaining.
     */
    public Builder setEnable(boolean value) {

      enable_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool enable = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnable() {

      enable_ = false;
      onChanged();
      return this;
    }
    @Override
	public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
	public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    // @@protoc_insertion_point(builder_scope:TimetaskCmd)
  }

  // @@protoc_insertion_point(class_scope:TimetaskCmd)
  private static final TimetaskCmd DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field holds its default; mergeFrom
    // recognises it by identity and skips it.
    DEFAULT_INSTANCE = new TimetaskCmd();
  }

  public static TimetaskCmd getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TimetaskCmd>
      PARSER = new AbstractParser<TimetaskCmd>() {
    @Override
	public TimetaskCmd parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse makes a fresh message through the stream constructor, and a parse error comes
      // back with the partial message attached.
      return new TimetaskCmd(input, extensionRegistry);
    }
  };

  /**
   * Lets other code read TimetaskCmd values from a stream, just as the tag 50 case reads PpiotCmd
   * through PpiotCmd.parser().
   */
  public static Parser<TimetaskCmd> parser() {
    return PARSER;
  }

  @Override
public Parser<TimetaskCmd> getParserForType() {
    return PARSER;
  }

  @Override
public TimetaskCmd getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

/*
 * Holds a response with a repeated list of DeviceMsgStat entries (field 1) and optional
 * UserMsgStat (field 2) and SysMsgStat (field 3) sub-messages, and converts it to and from the
 * protocol buffers wire format. Bytes come in through the static parseFrom methods or PARSER,
 * which all end in the private stream constructor; bytes go out through writeTo, whose length
 * getSerializedSize computes and caches. Messages cannot change once built, so edits go through
 * the nested Builder. For each field, the Builder keeps either a plain value or a lazily created
 * field builder, and it moves the value into the field builder when one is first needed.
 * buildPartial copies builder state into a new message, toBuilder and mergeFrom copy a message
 * back into a builder, and DEFAULT_INSTANCE stands for the empty message.
 */
package push.GetMsg;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * <pre>
 * 响应推送消息获取请求
 * </pre>
 *
 * Protobuf type {@code GetMsg.Resp}
 */
public final class Resp extends
        GeneratedMessageV3 implements
        RespOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Resp.newBuilder() to construct.
    private Resp(Builder builder) {
        // Called only from Builder.buildPartial, which assigns devs_, user_ and sys_ on the new
        // instance right after this call; the superclass takes over the builder's unknown fields.
        super(builder);
    }

    /**
     * Produces the empty state: devs_ is the immutable empty list and user_ and sys_ stay null, so
     * hasUser and hasSys report false. It is used for DEFAULT_INSTANCE and as the starting point
     * of the parsing constructor.
     */
    private Resp() {
        devs_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds fields whose tags this type does not handle; writeTo emits them again, so they
        // survive a parse and reserialize round trip.
        return this.unknownFields;
    }

    /**
     * Reads one message until readTag returns 0 at end of input or an end-group tag stops it, and
     * is reached only through PARSER. Fields may arrive in any order and may repeat. Device
     * entries are appended in arrival order, while a repeated user or sys field is merged into the
     * earlier value rather than replacing it.
     */
    private Resp(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the empty state so fields absent from the input keep their defaults.
        this();
        // A null registry fails here with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        // Bit 0 records whether devs_ already points at a fresh ArrayList for this parse; until
        // then it is the shared immutable empty list, which must not be added to.
        int mutable_bitField0_ = 0;
        // Collects every field whose tag is not matched below so it can be kept and written back
        // out.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left three bits ORed with the wire type,
                    // so 10 = (1 << 3) | 2 is field 1 as a length-delimited record; likewise 18 =
                    // (2 << 3) | 2 and 26 = (3 << 3) | 2.
                    case 10: {
                        // Only the first device entry replaces the empty list with a new ArrayList
                        // and sets bit 0; later entries reuse that list.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            devs_ = new ArrayList<DeviceMsgStat>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each entry is parsed as a nested length-delimited message, so three
                        // field-1 records give a three-element list in the same order.
                        devs_.add(
                                input.readMessage(DeviceMsgStat.parser(), extensionRegistry));
                        break;
                    }
                    case 18: {
                        // If user was already read, a builder of the earlier value is kept so the
                        // new occurrence can be merged into it.
                        UserMsgStat.Builder subBuilder = null;
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(UserMsgStat.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // Protobuf merge rules apply: singular fields set in the later
                            // occurrence override the earlier ones, and repeated fields inside it
                            // are concatenated.
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        // Same merge-on-repeat handling as user, for field 3.
                        SysMsgStat.Builder subBuilder = null;
                        if (sys_ != null) {
                            subBuilder = sys_.toBuilder();
                        }
                        sys_ = input.readMessage(SysMsgStat.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(sys_);
                            sys_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // parseUnknownField stores the field in unknownFields and returns false on
                        // an end-group tag, which ends this message.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom(CodedInputStream) can still
            // merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers of this constructor see
            // InvalidProtocolBufferException with the partial message attached.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message gets an unmodifiable
            // device list and a built unknown-field set. If no device entry arrived, devs_ is
            // still the immutable empty list and needs no wrapping.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                devs_ = Collections.unmodifiableList(devs_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return GetMsgProto.internal_static_GetMsg_Resp_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to Resp and its Builder on first use; the generic
        // setField, clearField and related builder methods go through this table.
        return GetMsgProto.internal_static_GetMsg_Resp_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Resp.class, Builder.class);
    }

    /**
     * These numbers match the tags read by the parsing constructor and written by writeTo, and
     * hashCode mixes them in.
     */
    public static final int DEVS_FIELD_NUMBER = 1;
    /**
     * Never null in a message: the no-arg constructor, the parsing constructor and buildPartial
     * each assign a list.
     */
    private List<DeviceMsgStat> devs_;

    /**
     * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
     */
    @Override
    public List<DeviceMsgStat> getDevsList() {
        // Returns the stored list itself, without making a copy.
        return devs_;
    }

    /**
     * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
     */
    @Override
    public List<? extends DeviceMsgStatOrBuilder>
    getDevsOrBuilderList() {
        return devs_;
    }

    /**
     * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
     */
    @Override
    public int getDevsCount() {
        // Zero for a message with no device entries, which also makes writeTo and
        // getSerializedSize skip field 1.
        return devs_.size();
    }

    /**
     * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
     */
    @Override
    public DeviceMsgStat getDevs(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getDevsCount() - 1.
        return devs_.get(index);
    }

    /**
     * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
     */
    @Override
    public DeviceMsgStatOrBuilder getDevsOrBuilder(
            int index) {
        return devs_.get(index);
    }

    public static final int USER_FIELD_NUMBER = 2;
    /**
     * Null means the field is absent, which is how a missing field differs from one set to an
     * empty message.
     */
    private UserMsgStat user_;

    /**
     * <code>.GetMsg.UserMsgStat user = 2;</code>
     */
    @Override
    public boolean hasUser() {
        // Presence is tracked by nullness, so a user field that arrived as an empty sub-message
        // still reports true.
        return user_ != null;
    }

    /**
     * <code>.GetMsg.UserMsgStat user = 2;</code>
     */
    @Override
    public UserMsgStat getUser() {
        // An absent field reads as the shared UserMsgStat default instance and never as null, so
        // callers can chain getters without checking hasUser first.
        return user_ == null ? UserMsgStat.getDefaultInstance() : user_;
    }

    /**
     * <code>.GetMsg.UserMsgStat user = 2;</code>
     */
    @Override
    public UserMsgStatOrBuilder getUserOrBuilder() {
        // A message serves as its own read-only view, so this reuses getUser.
        return getUser();
    }

    public static final int SYS_FIELD_NUMBER = 3;
    /**
     * Same presence-by-null rule as user_, for field 3.
     */
    private SysMsgStat sys_;

    /**
     * <code>.GetMsg.SysMsgStat sys = 3;</code>
     */
    @Override
    public boolean hasSys() {
        return sys_ != null;
    }

    /**
     * <code>.GetMsg.SysMsgStat sys = 3;</code>
     */
    @Override
    public SysMsgStat getSys() {
        // An absent sys reads as the SysMsgStat default instance.
        return sys_ == null ? SysMsgStat.getDefaultInstance() : sys_;
    }

    /**
     * <code>.GetMsg.SysMsgStat sys = 3;</code>
     */
    @Override
    public SysMsgStatOrBuilder getSysOrBuilder() {
        return getSys();
    }

    /**
     * Caches the isInitialized result: -1 means not computed yet. The method checks no fields, so
     * the only value it ever stores is 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // With no field to check, every call returns true; the cache only spares the comparisons
        // above on later calls.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order. Each device entry becomes its own field-1
     * record in list order, then user and sys follow only if set, then the preserved unknown
     * fields. An empty device list writes nothing for field 1.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        for (int i = 0; i < devs_.size(); i++) {
            output.writeMessage(1, devs_.get(i));
        }
        if (user_ != null) {
            // Here getUser returns user_ itself, because the null case was ruled out just above.
            output.writeMessage(2, getUser());
        }
        if (sys_ != null) {
            output.writeMessage(3, getSys());
        }
        // Unknown fields go last, so bytes this type did not recognise are kept when the message
        // is written again.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the superclass. Any other value is a size already computed
        // for this immutable message and is returned directly.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each entry costs its tag, a length varint and its own bytes. An entry whose encoding is
        // 5 bytes adds 1 + 1 + 5 = 7, since tag 10 and length 5 each fit in one byte.
        for (int i = 0; i < devs_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, devs_.get(i));
        }
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getUser());
        }
        if (sys_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getSys());
        }
        // This must count exactly what writeTo emits, including unknown fields, because
        // toByteArray allocates a buffer of exactly this size.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An argument that is not a Resp is compared by the superclass.
        if (!(obj instanceof Resp)) {
            return super.equals(obj);
        }
        Resp other = (Resp) obj;

        // Lists compare element by element in order, so the same devices in a different order make
        // the messages unequal.
        if (!getDevsList()
                .equals(other.getDevsList())) return false;
        // Presence is compared first, so an absent user and a user set to an empty message count
        // as different, even though getUser returns equal values for both.
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        if (hasSys() != other.hasSys()) return false;
        if (hasSys()) {
            if (!getSys()
                    .equals(other.getSys())) return false;
        }
        // Unknown fields take part, so two messages that differ only in unrecognised data are not
        // equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode is 0 until computed; the message cannot change, so the cached value
        // stays valid.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the descriptor hash, then mixes in the number and value hash of each field
        // that is present, then the unknown fields. Present fields are chosen by the same rules
        // equals uses, so equal messages get equal hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getDevsCount() > 0) {
            hash = (37 * hash) + DEVS_FIELD_NUMBER;
            hash = (53 * hash) + getDevsList().hashCode();
        }
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        if (hasSys()) {
            hash = (37 * hash) + SYS_FIELD_NUMBER;
            hash = (53 * hash) + getSys().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every byte-based overload delegates to PARSER, which runs the stream constructor; malformed
     * input surfaces as InvalidProtocolBufferException.
     */
    public static Resp parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Resp parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Resp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Resp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Resp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Resp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, so a read failure reaches the caller as a
     * plain IOException rather than wrapped.
     */
    public static Resp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Resp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * one after another to a stream can be read back in turn.
     */
    public static Resp parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Resp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parsing runs until the stream reports end of input, so the stream must hold only this
     * message unless the caller has limited its length.
     */
    public static Resp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Resp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reflection-based callers get the same fresh builder as newBuilder.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // On the default instance, toBuilder takes its short path, so this returns an empty
        // Builder without any merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Resp prototype) {
        // Starts empty and merges prototype, so the device list is adopted by reference and only
        // copied on the first edit.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Only the default instance skips mergeFrom; merging an all-default message would change
        // nothing anyway.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is told of changes, which is how a builder nested inside another message's
        // builder marks that outer builder dirty.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * 响应推送消息获取请求
     * </pre>
     *
     * Protobuf type {@code GetMsg.Resp}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            RespOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return GetMsgProto.internal_static_GetMsg_Resp_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GetMsgProto.internal_static_GetMsg_Resp_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Resp.class, Builder.class);
        }

        // Construct using push.GetMsg.Resp.newBuilder()
        private Builder() {
            // With the eager flag off, every field stays a plain value until a nested builder is
            // requested.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the flag is set, the device list moves into a RepeatedFieldBuilderV3 at once,
            // so every later devs call takes the field-builder branch. user and sys still switch
            // over lazily.
            if (Resp.alwaysUseFieldBuilders) {
                getDevsFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // super.clear resets the unknown fields; each message field is then reset through
            // whichever form currently holds it.
            super.clear();
            if (devsBuilder_ == null) {
                devs_ = Collections.emptyList();
                // Clearing bit 0 marks the new empty list as not owned, so the next add copies it
                // into an ArrayList first.
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                devsBuilder_.clear();
            }
            if (userBuilder_ == null) {
                user_ = null;
            } else {
                // The user field builder is dropped rather than cleared, because hasUser counts a
                // live builder as present; after this it reports false.
                user_ = null;
                userBuilder_ = null;
            }
            if (sysBuilder_ == null) {
                sys_ = null;
            } else {
                sys_ = null;
                sysBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return GetMsgProto.internal_static_GetMsg_Resp_descriptor;
        }

        @Override
        public Resp getDefaultInstanceForType() {
            return Resp.getDefaultInstance();
        }

        @Override
        public Resp build() {
            // Adds the initialization check to buildPartial. For this type isInitialized returns
            // true for every instance, so build does not throw here.
            Resp result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Resp buildPartial() {
            // Builds from the current state without checks; the builder stays usable afterwards.
            Resp result = new Resp(this);
            int from_bitField0_ = bitField0_;
            if (devsBuilder_ == null) {
                // A list this builder owns is wrapped unmodifiable and handed to the message.
                // Clearing bit 0 makes any later edit on this builder copy the list first, so the
                // built message never sees that edit.
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    devs_ = Collections.unmodifiableList(devs_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.devs_ = devs_;
            } else {
                result.devs_ = devsBuilder_.build();
            }
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            if (sysBuilder_ == null) {
                result.sys_ = sys_;
            } else {
                result.sys_ = sysBuilder_.build();
            }
            // Marks this builder clean, so its next change notifies the parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * This override and the reflection-based ones below only narrow the return type to Builder
         * and otherwise defer to the superclass, which routes through the field accessor table.
         */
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
            if (other instanceof Resp) {
                return mergeFrom((Resp) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Resp other) {
            // Merging the default instance changes nothing, so the method returns early without
            // calling onChanged.
            if (other == Resp.getDefaultInstance()) return this;
            if (devsBuilder_ == null) {
                if (!other.devs_.isEmpty()) {
                    // If this builder holds no entries, it adopts other's list by reference and
                    // clears bit 0 to mark it shared; ensureDevsIsMutable copies it on the first
                    // edit, leaving other untouched. Otherwise entries are appended: merging [a]
                    // with [b, c] gives [a, b, c].
                    if (devs_.isEmpty()) {
                        devs_ = other.devs_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureDevsIsMutable();
                        devs_.addAll(other.devs_);
                    }
                    onChanged();
                }
            } else {
                if (!other.devs_.isEmpty()) {
                    // An empty field builder is discarded and replaced by other's list, which
                    // avoids copying entry by entry. A new field builder is created only when the
                    // eager flag is on, and it then wraps the adopted list.
                    if (devsBuilder_.isEmpty()) {
                        devsBuilder_.dispose();
                        devsBuilder_ = null;
                        devs_ = other.devs_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        devsBuilder_ =
                                Resp.alwaysUseFieldBuilders
                                        ? getDevsFieldBuilder() : null;
                    } else {
                        devsBuilder_.addAllMessages(other.devs_);
                    }
                }
            }
            // Singular message fields merge recursively instead of being replaced, and only when
            // other actually has them.
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (other.hasSys()) {
                mergeSys(other.getSys());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked, so a builder of this type always counts as complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Resp parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check, so fields can come from an
                // incomplete message.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The finally block still merges the partial message before the error is rethrown,
                // so fields read before the bad bytes end up in this builder. unwrapIOException
                // restores a plain IOException if one was wrapped.
                parsedMessage = (Resp) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0 is set only while devs_ is an ArrayList this builder created and alone may modify.
         * When it is clear, devs_ may be the shared empty list or another message's list, and it
         * must be copied before any write.
         */
        private int bitField0_;

        private List<DeviceMsgStat> devs_ = Collections.emptyList();

        /**
         * Copy-on-write: the first call that modifies the list copies devs_ into a new ArrayList
         * and sets bit 0, and later calls edit in place.
         */
        private void ensureDevsIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                devs_ = new ArrayList<DeviceMsgStat>(devs_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Once created, this owns the device entries and devs_ is null, so every devs method
         * branches on whether this is null.
         */
        private RepeatedFieldBuilderV3<
                DeviceMsgStat, DeviceMsgStat.Builder, DeviceMsgStatOrBuilder> devsBuilder_;

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public List<DeviceMsgStat> getDevsList() {
            if (devsBuilder_ == null) {
                // The plain list is wrapped so callers cannot change the builder's entries without
                // going through the methods that call onChanged.
                return Collections.unmodifiableList(devs_);
            } else {
                return devsBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public int getDevsCount() {
            if (devsBuilder_ == null) {
                return devs_.size();
            } else {
                return devsBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public DeviceMsgStat getDevs(int index) {
            if (devsBuilder_ == null) {
                return devs_.get(index);
            } else {
                return devsBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public Builder setDevs(
                int index, DeviceMsgStat value) {
            if (devsBuilder_ == null) {
                // Null entries are rejected before the list is touched.
                Objects.requireNonNull(value);
                ensureDevsIsMutable();
                // set replaces an existing entry and throws IndexOutOfBoundsException unless index
                // is below the current count.
                devs_.set(index, value);
                onChanged();
            } else {
                devsBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public Builder setDevs(
                int index, DeviceMsgStat.Builder builderForValue) {
            if (devsBuilder_ == null) {
                ensureDevsIsMutable();
                // builderForValue is built at call time, so later edits to that builder do not
                // reach this list.
                devs_.set(index, builderForValue.build());
                onChanged();
            } else {
                devsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public Builder addDevs(DeviceMsgStat value) {
            if (devsBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureDevsIsMutable();
                devs_.add(value);
                onChanged();
            } else {
                devsBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public Builder addDevs(
                int index, DeviceMsgStat value) {
            if (devsBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureDevsIsMutable();
                // Inserts at index and shifts later entries right; index may equal the count,
                // which appends.
                devs_.add(index, value);
                onChanged();
            } else {
                devsBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public Builder addDevs(
                DeviceMsgStat.Builder builderForValue) {
            if (devsBuilder_ == null) {
                ensureDevsIsMutable();
                devs_.add(builderForValue.build());
                onChanged();
            } else {
                devsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public Builder addDevs(
                int index, DeviceMsgStat.Builder builderForValue) {
            if (devsBuilder_ == null) {
                ensureDevsIsMutable();
                devs_.add(index, builderForValue.build());
                onChanged();
            } else {
                devsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public Builder addAllDevs(
                Iterable<? extends DeviceMsgStat> values) {
            if (devsBuilder_ == null) {
                ensureDevsIsMutable();
                // Appends each value in iteration order to the list, which is now mutable.
                AbstractMessageLite.Builder.addAll(
                        values, devs_);
                onChanged();
            } else {
                devsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public Builder clearDevs() {
            if (devsBuilder_ == null) {
                // Assigns a new empty list rather than emptying devs_, since devs_ may be shared;
                // bit 0 is cleared to match.
                devs_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                devsBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public Builder removeDevs(int index) {
            if (devsBuilder_ == null) {
                ensureDevsIsMutable();
                // remove shifts later entries left, and an index out of range throws.
                devs_.remove(index);
                onChanged();
            } else {
                devsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public DeviceMsgStat.Builder getDevsBuilder(
                int index) {
            // Asking for a nested builder moves the whole list into the field builder for good,
            // after which devs_ stays null.
            return getDevsFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public DeviceMsgStatOrBuilder getDevsOrBuilder(
                int index) {
            if (devsBuilder_ == null) {
                return devs_.get(index);
            } else {
                return devsBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public List<? extends DeviceMsgStatOrBuilder>
        getDevsOrBuilderList() {
            if (devsBuilder_ != null) {
                return devsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(devs_);
            }
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public DeviceMsgStat.Builder addDevsBuilder() {
            // Appends an entry that starts as the DeviceMsgStat default and returns its builder;
            // edits to that builder show in this list.
            return getDevsFieldBuilder().addBuilder(
                    DeviceMsgStat.getDefaultInstance());
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public DeviceMsgStat.Builder addDevsBuilder(
                int index) {
            return getDevsFieldBuilder().addBuilder(
                    index, DeviceMsgStat.getDefaultInstance());
        }

        /**
         * <code>repeated .GetMsg.DeviceMsgStat devs = 1;</code>
         */
        public List<DeviceMsgStat.Builder>
        getDevsBuilderList() {
            return getDevsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                DeviceMsgStat, DeviceMsgStat.Builder, DeviceMsgStatOrBuilder>
        getDevsFieldBuilder() {
            // The field builder is created from the current list, and bit 0 tells it whether it
            // may modify that list or must copy it first. The parent and isClean let its change
            // notices flow through this builder. devs_ is then set to null so only one place holds
            // the entries.
            if (devsBuilder_ == null) {
                devsBuilder_ = new RepeatedFieldBuilderV3<
                        DeviceMsgStat, DeviceMsgStat.Builder, DeviceMsgStatOrBuilder>(
                        devs_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                devs_ = null;
            }
            return devsBuilder_;
        }

        /**
         * The field is present if user_ is non-null or userBuilder_ exists; getUserFieldBuilder
         * nulls user_ when it creates userBuilder_, so only one of them holds the value.
         */
        private UserMsgStat user_;
        private SingleFieldBuilderV3<
                UserMsgStat, UserMsgStat.Builder, UserMsgStatOrBuilder> userBuilder_;

        /**
         * <code>.GetMsg.UserMsgStat user = 2;</code>
         */
        public boolean hasUser() {
            // A live userBuilder_ counts as present even if nothing was set on it, so calling
            // getUserBuilder alone makes hasUser true and puts field 2 into the built message.
            return userBuilder_ != null || user_ != null;
        }

        /**
         * <code>.GetMsg.UserMsgStat user = 2;</code>
         */
        public UserMsgStat getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? UserMsgStat.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }

        /**
         * <code>.GetMsg.UserMsgStat user = 2;</code>
         */
        public Builder setUser(UserMsgStat value) {
            if (userBuilder_ == null) {
                Objects.requireNonNull(value);
                user_ = value;
                onChanged();
            } else {
                userBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.GetMsg.UserMsgStat user = 2;</code>
         */
        public Builder setUser(
                UserMsgStat.Builder builderForValue) {
            if (userBuilder_ == null) {
                // The given builder is built now, so later edits to it are not seen here.
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.GetMsg.UserMsgStat user = 2;</code>
         */
        public Builder mergeUser(UserMsgStat value) {
            // With a value already set, value is merged into a copy of it through UserMsgStat's
            // builder, so value's set fields win and the others are kept; with none set, value is
            // taken as is.
            if (userBuilder_ == null) {
                if (user_ != null) {
                    user_ =
                            UserMsgStat.newBuilder(user_).mergeFrom(value).buildPartial();
                } else {
                    user_ = value;
                }
                onChanged();
            } else {
                userBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.GetMsg.UserMsgStat user = 2;</code>
         */
        public Builder clearUser() {
            if (userBuilder_ == null) {
                user_ = null;
                onChanged();
            } else {
                // The builder is dropped, not cleared, which makes hasUser false again.
                user_ = null;
                userBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.GetMsg.UserMsgStat user = 2;</code>
         */
        public UserMsgStat.Builder getUserBuilder() {

            // Marks this builder changed, then moves the user value into a field builder and
            // returns its nested builder.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        /**
         * <code>.GetMsg.UserMsgStat user = 2;</code>
         */
        public UserMsgStatOrBuilder getUserOrBuilder() {
            // When a nested builder exists, its view is returned so reads reflect edits not yet
            // built.
            if (userBuilder_ != null) {
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ?
                        UserMsgStat.getDefaultInstance() : user_;
            }
        }

        /**
         * <code>.GetMsg.UserMsgStat user = 2;</code>
         */
        private SingleFieldBuilderV3<
                UserMsgStat, UserMsgStat.Builder, UserMsgStatOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                // Seeds the field builder with getUser(), which is the default instance when the
                // field is unset, and then nulls user_.
                userBuilder_ = new SingleFieldBuilderV3<
                        UserMsgStat, UserMsgStat.Builder, UserMsgStatOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        /**
         * Same two-form scheme as user, for field 3.
         */
        private SysMsgStat sys_;
        private SingleFieldBuilderV3<
                SysMsgStat, SysMsgStat.Builder, SysMsgStatOrBuilder> sysBuilder_;

        /**
         * <code>.GetMsg.SysMsgStat sys = 3;</code>
         */
        public boolean hasSys() {
            // As with hasUser, a live sysBuilder_ alone makes this true.
            return sysBuilder_ != null || sys_ != null;
        }

        /**
         * <code>.GetMsg.SysMsgStat sys = 3;</code>
         */
        public SysMsgStat getSys() {
            if (sysBuilder_ == null) {
                return sys_ == null ? SysMsgStat.getDefaultInstance() : sys_;
            } else {
                return sysBuilder_.getMessage();
            }
        }

        /**
         * <code>.GetMsg.SysMsgStat sys = 3;</code>
         */
        public Builder setSys(SysMsgStat value) {
            if (sysBuilder_ == null) {
                Objects.requireNonNull(value);
                sys_ = value;
                onChanged();
            } else {
                sysBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.GetMsg.SysMsgStat sys = 3;</code>
         */
        public Builder setSys(
                SysMsgStat.Builder builderForValue) {
            if (sysBuilder_ == null) {
                sys_ = builderForValue.build();
                onChanged();
            } else {
                sysBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.GetMsg.SysMsgStat sys = 3;</code>
         */
        public Builder mergeSys(SysMsgStat value) {
            if (sysBuilder_ == null) {
                if (sys_ != null) {
                    // Merges value into the existing sys so value's set fields override; without
                    // an existing value, value is adopted as is.
                    sys_ =
                            SysMsgStat.newBuilder(sys_).mergeFrom(value).buildPartial();
                } else {
                    sys_ = value;
                }
                onChanged();
            } else {
                sysBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.GetMsg.SysMsgStat sys = 3;</code>
         */
        public Builder clearSys() {
            if (sysBuilder_ == null) {
                sys_ = null;
                onChanged();
            } else {
                // Discarding the builder returns hasSys to false.
                sys_ = null;
                sysBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.GetMsg.SysMsgStat sys = 3;</code>
         */
        public SysMsgStat.Builder getSysBuilder() {

            // Marks a change, then hands out a nested builder seeded from getSys.
            onChanged();
            return getSysFieldBuilder().getBuilder();
        }

        /**
         * <code>.GetMsg.SysMsgStat sys = 3;</code>
         */
        public SysMsgStatOrBuilder getSysOrBuilder() {
            if (sysBuilder_ != null) {
                return sysBuilder_.getMessageOrBuilder();
            } else {
                return sys_ == null ?
                        SysMsgStat.getDefaultInstance() : sys_;
            }
        }

        /**
         * <code>.GetMsg.SysMsgStat sys = 3;</code>
         */
        private SingleFieldBuilderV3<
                SysMsgStat, SysMsgStat.Builder, SysMsgStatOrBuilder>
        getSysFieldBuilder() {
            if (sysBuilder_ == null) {
                // Same setup as getUserFieldBuilder: seeded from getSys, and sys_ is nulled
                // afterwards.
                sysBuilder_ = new SingleFieldBuilderV3<
                        SysMsgStat, SysMsgStat.Builder, SysMsgStatOrBuilder>(
                        getSys(),
                        getParentForChildren(),
                        isClean());
                sys_ = null;
            }
            return sysBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set, whereas mergeUnknownFields combines the two
            // sets.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    private static final Resp DEFAULT_INSTANCE;

    static {
        // Built once when the class loads. newBuilder, toBuilder, mergeFrom and the builder's
        // getDefaultInstanceForType all return or compare against this same instance, so the
        // identity checks in those methods hold.
        DEFAULT_INSTANCE = new Resp();
    }

    public static Resp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Resp>
            PARSER = new AbstractParser<Resp>() {
        @Override
        public Resp parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Resp(input, extensionRegistry);
        }
    };

    public static Parser<Resp> parser() {
        return PARSER;
    }

    @Override
    public Parser<Resp> getParserForType() {
        return PARSER;
    }

    @Override
    public Resp getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}

/*
 * Builds the protobuf file descriptor for the device notice-setting messages once, when the class
 * loads, and exposes it together with a descriptor and a field accessor table for each message.
 * The static block parses the embedded serialized descriptor and links it against the common time
 * descriptor it depends on. The assigner callback stores the built result, so getDescriptor()
 * returns it for the indexed lookups that follow. The generated Req and Resp message classes read
 * these package-private statics to drive reflective field access.
 */
package userdevice.UserDeviceNoticeSet;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class UserDeviceNoticeSetProto {
    private UserDeviceNoticeSetProto() {
    }

    static final Descriptors.Descriptor
            internal_static_UserDeviceNoticeSet_Req_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_UserDeviceNoticeSet_Req_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_UserDeviceNoticeSet_Resp_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_UserDeviceNoticeSet_Resp_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // The concatenated literals form one serialized descriptor, and the order of the message
        // types inside it fixes the indexes 0 and 1 read below, so editing it by hand would shift
        // those lookups.
        String[] descriptorData = {
                "\n$userdevice/UserDeviceNoticeSet.proto" +
                        "\022\023UserDeviceNoticeSet\032\021common/time.proto\"" +
                        "\202\001\n\003Req\022\024\n\014access_token\030\001 \001(\t\022\013\n\003did\030\005 \001(" +
                        "\t\022\f\n\004sdid\030\006 \001(\t\022\r\n\005alert\030\007 \001(\005\022\021\n\tevent_" +
                        "ids\030\010 \003(\005\022\021\n\tpush_freq\030\t \001(\005\022\025\n\002tt\030\n \001(\013" +
                        "2\t.Timetask\"\006\n\004Resp2G\n\005PPRpc\022>\n\005PCall\022\030.U" +
                        "serDeviceNoticeSet.Req\032\031.UserDeviceNotic" +
                        "eSet.Resp\"\0B<\n\036userdevice.UserDeviceNotice" +
                        "SetB\030UserDeviceNoticeSetProtoP\001b\006proto3"
        };
        // The library calls this back with the built descriptor, and storing it here, before the
        // indexed lookups below, is what makes getDescriptor() non-null there.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        common.time.timeProto.getDescriptor(),
                }, assigner);
        internal_static_UserDeviceNoticeSet_Req_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // One camel-case name per Req field, in field order; the table later turns each name into
        // accessor lookups on the message class, so a wrong count or spelling breaks reflection.
        internal_static_UserDeviceNoticeSet_Req_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_UserDeviceNoticeSet_Req_descriptor,
                new String[]{"AccessToken", "Did", "Sdid", "Alert",
                        "EventIds", "PushFreq", "Tt",});
        internal_static_UserDeviceNoticeSet_Resp_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Resp declares no fields, so its name list is empty.
        internal_static_UserDeviceNoticeSet_Resp_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_UserDeviceNoticeSet_Resp_descriptor,
                new String[]{});
        common.time.timeProto.getDescriptor();
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * The cast selects the Lite overload; without it this method would call itself forever.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
}

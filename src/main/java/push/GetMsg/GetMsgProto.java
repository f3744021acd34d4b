/*
 * Builds the protobuf file descriptor for the GetMsg schema once, at class load, and exposes it
 * together with one descriptor and one field accessor table per message type. The static
 * initializer parses the embedded descriptor data, and the assigner callback stores the resulting
 * root. The initializer then looks up five message types by position and pairs each with its
 * accessor table. The JVM runs the static block before any outside use of a static member, so
 * getDescriptor is non-null by the time callers see it. The descriptor and table fields are
 * package-private so other classes in this package can read them.
 */
package push.GetMsg;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class GetMsgProto {
  /**
   * Private constructor keeps the class a holder of static state only.
   */
  private GetMsgProto() {}
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast sends the full registry to the Lite overload, whose body is empty, so neither
    // overload registers anything.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Each descriptor and table pair is assigned exactly once in the static block below. A table's
   * camel-case names let protobuf reflection find that message's accessors by name.
   */
  static final Descriptors.Descriptor
    internal_static_GetMsg_DeviceMsgStat_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_GetMsg_DeviceMsgStat_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_GetMsg_UserMsgStat_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_GetMsg_UserMsgStat_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_GetMsg_SysMsgStat_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_GetMsg_SysMsgStat_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_GetMsg_Req_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_GetMsg_Req_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_GetMsg_Resp_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_GetMsg_Resp_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is set inside the assigner callback rather than by a direct assignment in
   * the initializer.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema split into concatenated literals; the parser reads these bytes as-is, so
    // editing them by hand breaks class loading.
    String[] descriptorData = {
      "\n\021push/GetMsg.proto\022\006GetMsg\"o\n\rDeviceMs" +
      "gStat\022\013\n\003did\030\001 \001(\t\022\014\n\004sdid\030\002 \001(\t\022\014\n\004nam" +
      "e\030\003 \001(\t\022\020\n\010event_id\030\004 \001(\005\022\r\n\005count\030\005 \001(" +
      "\005\022\024\n\flast_timesec\030\006 \001(\003\"k\n\013UserMsgStat\022\017\n" +
      "\007user_id\030\001 \001(\003\022\020\n\010event_id\030\002 \001(\005\022\024\n\fevent" +
      "_config\030\003 \001(\t\022\r\n\005count\030\004 \001(\005\022\024\n\flast_time" +
      "sec\030\005 \001(\003\"1\n\nSysMsgStat\022\r\n\005count\030\001 \001(\005\022\024\n" +
      "\flast_timesec\030\002 \001(\003\"\033\n\003Req\022\024\n\faccess_tok" +
      "en\030\001 \001(\t\"o\n\004Resp\022#\n\004devs\030\001 \003(\0132\025.GetMsg.D" +
      "eviceMsgStat\022!\n\004user\030\002 \001(\0132\023.GetMsg.User" +
      "MsgStat\022\037\n\003sys\030\003 \001(\0132\022.GetMsg.SysMsgStat2" +
      "-\n\005PPRpc\022$\n\005PCall\022\013.GetMsg.Req\032\014.GetMsg." +
      "Resp\"\0B\034\n\013push.GetMsgB\013GetMsgProtoP\001b\006prot" +
      "o3"
    };
    // internalBuildGeneratedFileFrom passes the built root to this callback, which publishes it
    // through the descriptor field. Returning null means no extensions need registering.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array declares that this schema depends on no other descriptor files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Indices 0 to 4 must follow the order of message types in the descriptor data; reordering
    // either side binds a descriptor to the wrong table.
    internal_static_GetMsg_DeviceMsgStat_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Field names are listed in field-number order, so DeviceMsgStat gets six entries, Did through
    // LastTimesec, matching its six fields.
    internal_static_GetMsg_DeviceMsgStat_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GetMsg_DeviceMsgStat_descriptor,
        new String[] { "Did", "Sdid", "Name", "EventId", "Count", "LastTimesec", });
    internal_static_GetMsg_UserMsgStat_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_GetMsg_UserMsgStat_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GetMsg_UserMsgStat_descriptor,
        new String[] { "UserId", "EventId", "EventConfig", "Count", "LastTimesec", });
    internal_static_GetMsg_SysMsgStat_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_GetMsg_SysMsgStat_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GetMsg_SysMsgStat_descriptor,
        new String[] { "Count", "LastTimesec", });
    internal_static_GetMsg_Req_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_GetMsg_Req_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GetMsg_Req_descriptor,
        new String[] { "AccessToken", });
    internal_static_GetMsg_Resp_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // Resp's three names cover its repeated Devs field and its single User and Sys fields.
    internal_static_GetMsg_Resp_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GetMsg_Resp_descriptor,
        new String[] { "Devs", "User", "Sys", });
  }

}

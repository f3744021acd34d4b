/*
 * Read-only view shared by a response message and its builder: a 64-bit total plus a repeated list
 * of DeviceMsgInfo entries, readable whole or by index.
 */
package push.GetMsgByDid;

public
interface RespOrBuilder
    extends com.google.protobuf.MessageOrBuilder
{

    long getTotal();

    java.util.List<push.GetMsgByDid.DeviceMsgInfo> getMsgsList();

    push.GetMsgByDid.DeviceMsgInfo getMsgs(int index);

    int getMsgsCount();

    java.util.List<? extends push.GetMsgByDid.DeviceMsgInfoOrBuilder>
    getMsgsOrBuilderList();

    push.GetMsgByDid.DeviceMsgInfoOrBuilder getMsgsOrBuilder(
            int index);
}

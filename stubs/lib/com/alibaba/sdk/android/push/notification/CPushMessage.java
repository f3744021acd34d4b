// Stand-in for the Aliyun mobile push SDK (com.alibaba.sdk.android.push, not served by a registry):
// only the members the app calls. A pass-through message (not a notification) sent to the app.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    final String messageId;
    final String title;
    final String content;

    public CPushMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }
}

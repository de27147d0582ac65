// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, LIBS.md group 26): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run. There is no IM service here.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

/**
 * The conversation a chat panel shows: its type (one-to-one or group), the peer id and the name shown
 * as the title.
 */
public class ChatInfo {

    private TIMConversationType type;
    private String id;
    private String chatName;

    public ChatInfo() {
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}

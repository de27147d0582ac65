// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, LIBS.md group 26): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run. There is no IM service here.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * A chat panel: a {@link TitleBarLayout} on top and, below it, a plain text view where the messages
 * would be. There is no IM service here, so no message list or input bar is built.
 */
public class ChatLayout extends LinearLayout {

    private static final String EMPTY_TEXT = "暂无消息";

    private TitleBarLayout titleBar;
    private TextView messageText;
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        super(context);
        init(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);

        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        messageText = new TextView(context);
        messageText.setGravity(Gravity.CENTER);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageText.setTextColor(Color.GRAY);
        addView(messageText, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /**
     * Default set-up: the left icon of the title bar closes the screen, and the panel says there are no
     * messages.
     */
    public void initDefault() {
        titleBar.getLeftIcon().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        messageText.setText(EMPTY_TEXT);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    /**
     * Shows the conversation: its name becomes the title. No messages are loaded.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo != null) {
            titleBar.getMiddleTitle().setText(chatInfo.getChatName());
        }
        messageText.setText(EMPTY_TEXT);
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, LIBS.md group 26): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run. There is no IM service here.
package com.tencent.qcloud.tim.uikit.config;

/**
 * Custom emoji settings. The app only creates the default one.
 */
public class CustomFaceConfig {

    public CustomFaceConfig() {
    }
}

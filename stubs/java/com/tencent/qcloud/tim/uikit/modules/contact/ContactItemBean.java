// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, LIBS.md group 26): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run. There is no IM service here.
package com.tencent.qcloud.tim.uikit.modules.contact;

/**
 * A contact of the contact list. The app only declares a field of this type.
 */
public class ContactItemBean {

    public ContactItemBean() {
    }
}

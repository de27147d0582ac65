package com.dorlelor.sjf.easy_charge.mvp.model.event;

/**
 * Posted by the account-confirm popup of the easy-charge page: code 0 means the user confirmed
 * the account and the order is to be created; any other code means cancelled.
 */
public class ConfirmCreateOrderEvent extends EcEvent {

    public ConfirmCreateOrderEvent() {
    }

    public ConfirmCreateOrderEvent(int code) {
        super(code);
    }
}

package com.dorlelor.sjf.mvp.model.enity.message;

import lombok.Data;

/**
 * A notice or a message to the user. dataTime is the time it was sent, as shown.
 */
@Data
public class MessageInfo {
    private String id;
    private String title;
    private String content;
    private String dataTime;
}

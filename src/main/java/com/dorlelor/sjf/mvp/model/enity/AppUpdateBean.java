package com.dorlelor.sjf.mvp.model.enity;

import lombok.Data;

/**
 * The newest app version, sent only when the running version is older. code is the version code
 * as text (it names the apk and is parsed as an int), name the version name, size the apk size as
 * shown (e.g. "18.6M"), url where the apk is downloaded.
 */
@Data
public class AppUpdateBean {
    private String code;
    private String name;
    private String size;
    private String description;
    private String url;
    // 是否强制升级
    private boolean forcedUpgrade;

    /**
     * Named with "get" because MainActivity reads it so; Lombok then generates no isForcedUpgrade.
     */
    public boolean getForcedUpgrade() {
        return forcedUpgrade;
    }
}

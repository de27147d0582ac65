package com.dorlelor.sjf.mvp.model.enity.auth;

import lombok.Data;

/**
 * A refreshed login token. expires is the expiry time in epoch milliseconds, as text.
 */
@Data
public class JwtTokenBean {
    private String token;
    private String userNum;
    private String expires;
}

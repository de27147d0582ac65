package com.dorlelor.sjf.easy_charge.mvp.model.api;

/**
 * Holds the base URL and the key that tells this module's base URL apart.
 */
public interface Api {
    /**
     * Every request path in the services starts with "/", so Retrofit resolves it from the host
     * root, not below "/api/v1".
     */
    String EC_DOMAIN="https://api.shop.example/api/v1";

    //DOMAIN_NAME 用于 BaseUrl 配置文件区分 BaseUrl
    String EC_DOMAIN_NAME="easy_charge";
}

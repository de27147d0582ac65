/*
 * Constants for the oil API: a host key and a base URL.
 */
package com.dorlelor.oil.mvp.model.api;

public interface Api {


    String OIL_DOMAIN_NAME = "oil";
    String OIL_DOMAIN = "https://api.oil.example/api/v1";
}

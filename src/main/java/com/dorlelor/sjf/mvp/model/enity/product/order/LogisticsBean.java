/*
 * Three strings with Lombok-generated accessors; unset fields read as null.
 */
package com.dorlelor.sjf.mvp.model.enity.product.order;

import lombok.Data;

@Data
public class LogisticsBean {
    private String content;
    private String msgTime;
    private String name;
}

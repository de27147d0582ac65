/*
 * Four float amounts and a string with Lombok accessors; unset floats read 0.0.
 */
package com.dorlelor.sjf.mvp.model.enity.product.order;

import lombok.Data;

@Data
public class OrderFreightBean {
    private float freight;
    private float baseFreight;
    private float remoteRegionFreight;
    private String remoteSku;
    private float conFreight;
}

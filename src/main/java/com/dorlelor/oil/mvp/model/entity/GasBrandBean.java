/*
 * One entry from get_gas_brand: a brand key and its display name.
 */
package com.dorlelor.oil.mvp.model.entity;

import lombok.Data;

@Data
public class GasBrandBean {
    private String gasBrandType;//名称唯一值
    private String gasBrandName;//名称；中文
}

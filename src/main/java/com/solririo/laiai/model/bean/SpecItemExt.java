/*
 * Pairs a PointF, fixed once by the constructor, with a singleSpec flag that starts true.
 */
package com.solririo.laiai.model.bean;

import android.graphics.PointF;

/**
 * 规格参数
 */
public class SpecItemExt {

    public final PointF pointF;
    public boolean singleSpec = true; // 是否单规格商品

    public SpecItemExt(PointF pointF) {
        this.pointF = pointF;
    }
}

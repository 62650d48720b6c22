package com.solririo.laiai.utils.web;

import java.io.Serializable;

/**
 * detail: WebView 展示类型
 */
public enum WebType implements Serializable {

    SIGN_CONTRACT,      // 签约
    AIAITIE_PREVIEW,    // 赖爱贴预览
    URL,                // URL 加载
    RICH_TEXT,          // 富文本加载
    HEALTHY_LIFE,       // 健康生活home页
    MEMBER_DAY,         // C会员日
    ;
}

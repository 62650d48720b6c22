package ys.core.project.http

/**
 * detail: Http 环境
 */
internal enum class HttpEnvironment(val url: String) {
    // @formatter:off
    NONE        (""),
    /**
     * Each url must equal the value configured in DevEnvironment, because HttpCore matches
     * environments by this string.
     */
    RELEASE     /* 生产               */("https://gateway2023.company.example"),
    DEBUG       /* 测试 | 测试环境     */("https://gateway-test.company.example"),
    PRE_RELEASE /* 预生产 | 预发布     */("https://pre-gateway.company.example"),
    DEVELOPMENT /* 开发 | 研发         */("https://gateway-develop.company.example"),
    // @formatter:on
}

/*
 * Keeps a per-environment set of nullable client domain fields, all starting null, inside a
 * non-static inner class of a class whose constructor is private.
 */
package ys.core.project.http

internal class HttpConstants private constructor() {

    private inner class Service {
        /**
         * v3 客户端域名（测试）
         */
        private var debug: String? = null

        /**
         * v3 客户端域名（开发）
         */
        private var development: String? = null

        /**
         * v3 客户端域名（预生产）
         */
        private var pre_release: String? = null

        /**
         * v3 客户端域名（生产）
         */
        private var release: String? = null
    }
}

/*
 * Works out the active backend environment and builds H5 page and phone-change URLs from it. A
 * configured gateway address overrides everything. Otherwise getH5Url reads the H5_TYPE_MAPS
 * cache, which resetH5Url or a previous lookup fills. Release packages always use production
 * addresses, and other builds choose by the stored service environment. jenKinsCheck sets that
 * environment once, guarded by a stored flag.
 */
package ys.core.project.http

import dev.DevUtils
import dev.environment.DevEnvironment
import dev.environment.bean.EnvironmentBean
import dev.utils.app.share.SharedUtils
import dev.utils.common.StringUtils

import ys.core.YSCore
import ys.core.project.http.HttpEnvironment.DEBUG
import ys.core.project.http.HttpEnvironment.DEVELOPMENT
import ys.core.project.http.HttpEnvironment.NONE
import ys.core.project.http.HttpEnvironment.PRE_RELEASE
import ys.core.project.http.HttpEnvironment.RELEASE
import ys.core.project.http.bean.InnerH5
import ys.core.project.utils.ProjectObjectUtils

/**
 * detail: 内部请求工具类
 */
object HttpCore {

    /**
     * Cache from H5 type to URL; a non-empty entry, whether set by resetH5Url or computed earlier,
     * is returned before any recomputation.
     */
    private val H5_TYPE_MAPS = HashMap<InnerH5.Type, String>()

    /**
     * 当前环境枚举
     */
    private val currentEnvironmentEnum: HttpEnvironment
        get() {
            // A release package reports RELEASE whatever environment is stored.
            if (YSCore.isReleasePack()) return RELEASE
            val environmentValue =
                DevEnvironment.getServiceEnvironmentValue(DevUtils.getContext())
            // The stored value is matched against each enum's url; any other value, such as a
            // custom address, yields NONE.
            return when (environmentValue) {
                RELEASE.url -> RELEASE
                DEBUG.url -> DEBUG
                PRE_RELEASE.url -> PRE_RELEASE
                DEVELOPMENT.url -> DEVELOPMENT
                else -> NONE
            }
        }

    /**
     * Jenkins 环境枚举
     * -
     * @param index
     * @return
     */
    private fun getJenKinsEnvironmentEnum(index: Int): HttpEnvironment = when (index) {
        // Index 1 gives RELEASE, 2 DEBUG, 3 PRE_RELEASE and 4 DEVELOPMENT; 0, 5 or a negative
        // index falls back to DEBUG.
        1 -> RELEASE
        2 -> DEBUG
        3 -> PRE_RELEASE
        4 -> DEVELOPMENT
        else -> DEBUG
    }

    /**
     * 获取 Jenkins 环境
     * -
     * @param index
     * @return
     */
    private fun getJenKinsEnvironmentBean(index: Int): EnvironmentBean {
        val environment = getJenKinsEnvironmentEnum(index)
        try {
            // Returns the first service bean whose value equals the chosen url; if none matches or
            // reading throws, the release environment is returned.
            DevEnvironment.getServiceModule().environments.forEach { bean ->
                if (environment.url == bean.value) return bean
            }
        } catch (ignored: Exception) {
        }
        return DevEnvironment.getServiceReleaseEnvironment()
    }

    /**
     * 未设置过时根据 Jenkins 参数设置服务环境
     */
    fun jenKinsCheck(index: Int) {
        // Applies only while nothing is stored under this key; writing it afterwards makes later
        // calls leave the service environment as it is.
        if (StringUtils.isEmpty(SharedUtils.getString("1756968971484"))) {
            val environmentBean = getJenKinsEnvironmentBean(index)
            DevEnvironment.setServiceEnvironment(
                DevUtils.getContext(),
                environmentBean
            )
            SharedUtils.put("1756968971484", "1756968971484")
        }
    }

    /**
     * 设置 H5Link
     * -
     * @param type
     * @param url
     */
    fun resetH5Url(
        type: InnerH5.Type,
        url: String?
    ) {
        url?.let {
            if (StringUtils.isNotEmpty(it)) {
                // A null or empty url is ignored and leaves any existing entry in place.
                H5_TYPE_MAPS[type] = StringUtils.checkValue(it)
            }
        }
    }

    /**
     * 获取 H5url
     * -
     * @param type
     * @return
     */
    fun getH5Url(type: InnerH5.Type): String {
        // 设置了网关地址时, H5 页面也由它提供
        DevEnvironment.getGatewaySetting()?.let { return "$it/h5/${type.name.lowercase()}" }
        // The gateway is checked before this cache, so it wins even over resetH5Url entries: with
        // gateway "G", H5LINK gives "G/h5/h5link". An empty cached string falls through and is
        // computed again.
        H5_TYPE_MAPS[type]?.let {
            if (StringUtils.isNotEmpty(it)) return it
        }
        val value: String
        // Release packages get a fixed production address per type, which is then cached.
        if (YSCore.isReleasePack()) {
            value = when (type) {
                InnerH5.Type.SHOPLINK -> {
                    "https://shop.shopbrand.example"
                }
                InnerH5.Type.RENDERLINK -> {
                    "https://render.company.example"
                }
                InnerH5.Type.H5LINK -> {
                    "https://h5.company.example"
                }
            }
            H5_TYPE_MAPS[type] = value
            return value
        }
        value = when (type) {
            InnerH5.Type.SHOPLINK -> {
                // Only SHOPLINK depends on the environment. DEBUG, PRE_RELEASE and DEVELOPMENT
                // share one test address. NONE caches "", which the emptiness check above skips on
                // the next call.
                when (currentEnvironmentEnum) {
                    RELEASE -> {
                        "https://shop.shopbrand.example"
                    }
                    DEBUG, PRE_RELEASE, DEVELOPMENT -> {
                        "https://mart-mobile.fe.company.example"
                    }
                    else -> {
                        ""
                    }
                }
            }
            InnerH5.Type.RENDERLINK -> {
                "https://render.company.example"
            }
            InnerH5.Type.H5LINK -> {
                "https://h5.company.example"
            }
        }
        H5_TYPE_MAPS[type] = value
        return value
    }

    /**
     * 修改手机号码网页链接
     * -
     * @return
     */
    fun getModifyPhoneUrl(): String {
        // The order is gateway, then release package, then environment. Only RELEASE gets the
        // production page; NONE and every test environment get the test address.
        DevEnvironment.getGatewaySetting()?.let { return "$it/h5/update-mobile.html" }
        if (YSCore.isReleasePack()) return "https://user.company-cn.example/update-mobile.html"
        return when (currentEnvironmentEnum) {
            RELEASE -> {
                "https://user.company-cn.example/update-mobile.html"
            }
            else -> {
                "http://shop-user.fe.company.example/update-mobile.html"
            }
        }
    }

    /**
     * 修改手机号码网页链接 - 带原手机号码
     * -
     * @return
     */
    fun getModifyPhoneUrlAddPhone(): String {
        // The current user's phone, passed through checkValue, is appended as a query, e.g.
        // "…/update-mobile.html?phone=" followed by that value.
        return getModifyPhoneUrl() + "?phone=" + StringUtils.checkValue(
            ProjectObjectUtils.getCurUserPhone()
        )
    }
}

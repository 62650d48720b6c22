package dev.jpush

import cn.jpush.android.service.JCommonService

/**
 * detail: 需要配置极光服务, 处理一些后台服务
 */
class JPushService : JCommonService()

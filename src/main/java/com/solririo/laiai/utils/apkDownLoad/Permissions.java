/*
 * Defines a package-private three-state permission result: granted, denied, or unknown.
 */
package com.solririo.laiai.utils.apkDownLoad;

enum Permissions {

    /**
     * 权限允许
     */
    GRANTED,
    /**
     * 权限拒绝
     */
    DENIED,
    /**
     * 未知
     */
    NOT_FOUND
}

/*
 * Holds bucket, endpoint, CDN host and temporary access credentials; strings default to null and
 * expiration to 0.
 */
package com.elvivan.lib_common_new.bean

data class StsAuthBean(
    var bucket: String? = null,
    var endpoint: String? = null,
    var cdnHost: String? = null,
    var securityToken: String? = null,
    var accessKeyId: String? = null,
    var accessKeySecret: String? = null,
    var expiration: Long = 0
)

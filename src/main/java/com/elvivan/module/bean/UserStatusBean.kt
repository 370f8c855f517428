/*
 * Carries a user's new-user flag, remaining count and type string.
 */
package com.elvivan.module.bean

data class UserStatusBean(val newUser: Boolean, val remainderCount: Int, val userType: String)

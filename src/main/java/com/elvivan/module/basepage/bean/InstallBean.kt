/*
 * Holds an install channel name, which may be null.
 */
package com.elvivan.module.basepage.bean

data class InstallBean(var channel: String? = null)

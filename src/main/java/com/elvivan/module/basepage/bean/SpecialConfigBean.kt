/*
 * Holds one integer privacy popup switch, which defaults to 0.
 */
package com.elvivan.module.basepage.bean

data class SpecialConfigBean(
    val switch_privacy_popup: Int = 0
)

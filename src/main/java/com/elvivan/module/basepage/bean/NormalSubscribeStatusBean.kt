/*
 * Holds only a flag saying whether the subscribe status is shown.
 */
package com.elvivan.module.basepage.bean

data class NormalSubscribeStatusBean(val show: Boolean)

/*
 * Carries one nullable text string, which stays null until assigned.
 */
package com.elvivan.module.bean

class VipTextBean {

     var text: String? = null
}

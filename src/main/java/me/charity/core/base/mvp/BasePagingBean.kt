/*
 * Carries one page of list results with paging flags; hasNextPage derives only from the nothing
 * flag.
 */
package me.charity.core.base.mvp

import androidx.annotation.Keep

@Keep
class BasePagingBean<T> {
    var hasnextpage: Boolean = false

    var hasprepage: Boolean = false

    var total: Int = 0

    var list: List<T>? = null
    var nothing = false

    fun hasNextPage(): Boolean = !nothing
}

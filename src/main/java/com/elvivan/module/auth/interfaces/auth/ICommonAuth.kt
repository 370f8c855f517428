/*
 * Starts a common auth check for an id; type defaults to "before" and all other arguments are
 * optional.
 */
package com.elvivan.module.auth.interfaces.auth

import android.os.Bundle

interface ICommonAuth {
    fun makeCommonAuth(id: Long, func: String?, type: String = "before", bundle: Bundle? = null, color: String? = null, extra: String? = null, extra2: String? = null, extra3: String? = null)
}

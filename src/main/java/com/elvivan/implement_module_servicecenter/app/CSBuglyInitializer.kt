/*
 * An androidx.startup initializer with no dependencies; create forwards the context to initialize,
 * which can also be called directly.
 */
package com.elvivan.implement_module_servicecenter.app

import android.content.Context
import androidx.startup.Initializer

class CSBuglyInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    fun initialize(context: Context){

    }
}

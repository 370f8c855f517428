/*
 * Captures HandWriteBean as a full generic type for Gson deserialization.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import com.google.gson.reflect.TypeToken
import com.elvivan.module.bean.HandWriteBean

class HandWriteTypeToken : TypeToken<HandWriteBean>()

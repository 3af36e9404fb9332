/*
 * Keeps the generic type List<SchoolTimeConfigData> so Gson can read time configs.
 */
package com.brinevo.kcb.converters

import com.google.gson.reflect.TypeToken
import com.brinevo.kcb.data.SchoolTimeConfigData

class SchoolTimeListTypeToken: TypeToken<List<SchoolTimeConfigData>>()

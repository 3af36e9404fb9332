/*
 * Keeps the generic type List<CourseData> so Gson can read course lists.
 */
package com.brinevo.kcb.converters

import com.google.gson.reflect.TypeToken
import com.brinevo.kcb.data.CourseData

class CourseListTypeToken: TypeToken<List<CourseData>>()

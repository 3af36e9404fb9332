/*
 * Keeps the generic type List<Int> so Gson reads integer lists correctly.
 */
package com.brinevo.kcb.converters

import com.google.gson.reflect.TypeToken

class IntegerListTypeToken: TypeToken<List<Int>>()

/*
 * Supplies the MoreInfoData type to Gson when reading stored JSON.
 */
package com.brinevo.kcb.converters

import com.google.gson.reflect.TypeToken
import com.brinevo.kcb.data.MoreInfoData

class MoreInfoTypeToken: TypeToken<MoreInfoData>()

package com.cc.module_net.data;

import androidx.annotation.Keep;

/**
 * Response envelope whose data is one page (PageDataList); the bound tells the converter what data holds.
 */
@Keep
public class ResponsePageData<T extends PageDataList<?, ?>> extends Response<T> {
}

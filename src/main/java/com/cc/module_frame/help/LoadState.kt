package com.cc.module_frame.help

/** The states a [LoadingHelper] shows; TITLE is the header placed above the content. */
enum class LoadState { LOADING, CONTENT, ERROR, EMPTY, TITLE }

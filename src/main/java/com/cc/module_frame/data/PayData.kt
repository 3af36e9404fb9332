/*
 * Payment result model with serial, status, mode and per-channel URLs or payloads.
 */
package com.cc.module_frame.data

import java.io.Serializable

import pay.PayRequest

data class PayData(
    val sn: String,
    val is_pay: String,
    val pay_mode: String,
    val pay_type: String,
    val payment_id: String,
    val pay_url: String,
    val alipay_url: String,
    val wxpay_url: String,
    val alipay: String,
    val wechatpay: PayRequest?
):Serializable

package com.galnozo.soullink.models.datamodels

/**
 *
 * Purpose:this data class contains string value for daily quote message.
 * */
data class DailyQuoteResponse(
    var dailyQuote: String? = ""
)

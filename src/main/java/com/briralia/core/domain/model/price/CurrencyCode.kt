/*
 * Pairs each supported ISO 4217 currency with its three-letter code string and a Locale built from
 * language and country tags. Each locale names a country that uses that currency.
 */
package com.briralia.core.domain.model.price

import java.util.Locale

enum class CurrencyCode(val code: String, val locale: Locale) {
    EUR("EUR", Locale("de", "DE")),
    NOK("NOK", Locale("no", "NO")),
    GBP("GBP", Locale("en", "GB")),
    USD("USD", Locale("en", "US")),
    AUD("AUD", Locale("en", "AU")),
    CAD("CAD", Locale("en", "CA")),
    CNY("CNY", Locale("zh", "CN")),
    CZK("CZK", Locale("cs", "CZ")),
    DKK("DKK", Locale("da", "DK")),
    HKD("HKD", Locale("zh", "HK")),
    HUF("HUF", Locale("hu", "HU")),
    JPY("JPY", Locale("ja", "JP")),
    SGD("SGD", Locale("en", "SG")),
    SEK("SEK", Locale("sv", "SE")),
    CHF("CHF", Locale("de", "CH")),
    RSD("RSD", Locale("sr", "RS")),
    RON("RON", Locale("ro", "RO")),
    BAM("BAM", Locale("bs", "BA")),
    PLN("PLN", Locale("pl", "PL")),
    INR("INR", Locale("hi", "IN")),
    BRL("BRL", Locale("pt", "BR")),
    MXN("MXN", Locale("es", "MX")),
    ZAR("ZAR", Locale("af", "ZA")),
    NZD("NZD", Locale("en", "NZ")),
    ARS("ARS", Locale("es", "AR")),
    CLP("CLP", Locale("es", "CL")),
    KRW("KRW", Locale("ko", "KR")),
    VND("VND", Locale("vi", "VN")),
    SAR("SAR", Locale("ar", "SA")),
    AED("AED", Locale("ar", "AE")),
    RUB("RUB", Locale("ru", "RU")),
    TRY("TRY", Locale("tr", "TR")),
    ILS("ILS", Locale("he", "IL")),
    THB("THB", Locale("th", "TH")),
    /**
     * DEFAULT repeats NOK's code and locale, so the code string alone cannot tell these two
     * constants apart. A scan of entries() by code reaches NOK first, because it is declared
     * earlier.
     */
    DEFAULT("NOK", Locale("no", "NO"))
}

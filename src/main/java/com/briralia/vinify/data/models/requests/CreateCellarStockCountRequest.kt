package com.briralia.vinify.data.models.requests

/**
 * date is the count's inspection date as a UTC timestamp string, as StockCount.date reads back.
 */
data class CreateCellarStockCountRequest(val date: String)

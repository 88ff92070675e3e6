package app.query3

import app.adapters.AnyType
import app.adapters.FilterValue

/**
 * bodyConditions must be given; lineFilters falls back to AnyType when omitted.
 */
data class FindFilter(val bodyConditions: FilterValue, val lineFilters: FilterValue = AnyType)

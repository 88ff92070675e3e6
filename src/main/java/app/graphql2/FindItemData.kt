package app.graphql2

import app.adapters.o0_2

/**
 * Null when the response has no findItem list; the label printed is the response field name.
 */
data class FindItemData(val items: List<FindItemWrapper>?): o0_2 {
    override fun toString() = "Data(findItem=$items)"
}

/*
 * Pairs a set of flag strings with a map from name to allowed classes. The map's entries are
 * copied into a LinkedHashMap, which keeps their order.
 */
package app.policy

class ViolationPolicy(val flags: Set<String>, allowedViolations: Map<String, Set<Class<*>>>) {
    val allowedViolations: LinkedHashMap<String, Set<Class<*>>>

    init {
        val temp = LinkedHashMap<String, Set<Class<*>>>()
        for ((k, v) in allowedViolations.entries) {
            temp[k] = v
        }
        this.allowedViolations = temp
    }

    companion object {
        /**
         * Shared instance with no flags and no allowed violations.
         */
        @JvmField
        val EMPTY: ViolationPolicy = ViolationPolicy(setOf(), mapOf())
    }
}

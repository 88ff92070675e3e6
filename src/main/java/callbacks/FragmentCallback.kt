package callbacks

/**
 * A callback that carries the fragment it acts for.
 */
interface FragmentCallback {
    val owner: Any
}

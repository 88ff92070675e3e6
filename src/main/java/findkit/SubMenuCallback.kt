package findkit

/**
 * The host SubMenuAdapter reports to; it is also a callbacks.FragmentCallback whose owner is the
 * FindProductFragment.
 */
interface SubMenuCallback

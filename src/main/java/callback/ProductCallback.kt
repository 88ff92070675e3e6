package callback

import callbacks.FragmentCallback

/**
 * The host a combination-product adapter reports taps to: owner is the fragment that acts on them.
 */
interface ProductCallback : FragmentCallback

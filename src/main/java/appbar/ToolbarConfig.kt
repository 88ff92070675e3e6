package appbar

/**
 * What the shared app bar (common_app_bar, CommonAppBarBindingImpl) shows: left icon, title,
 * right text or icon, an optional number badge and title picture.
 */
data class ToolbarConfig(
    @JvmField val leftIconRes: Int? = null,
    @JvmField val text: String? = null,
    @JvmField val rightText: String? = null,
    @JvmField val rightTextVisible: Boolean = false,
    @JvmField val rightIconRes: Int? = null,
    @JvmField val rightVisible: Boolean = false,
    @JvmField val leftVisible: Boolean = true,
    @JvmField val rightNumber: Int? = null,
    @JvmField val titlePic: Int? = null,
)

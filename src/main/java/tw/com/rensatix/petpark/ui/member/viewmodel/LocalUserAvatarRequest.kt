package tw.com.rensatix.petpark.ui.member.viewmodel

import typetoken.GsonTypeToken
import tw.com.rensatix.petpark.data.LocalUserAvatar

/**
 * Subclassing fixes LocalUserAvatar as the generic argument, keeping it readable at runtime.
 */
class LocalUserAvatarRequest : GsonTypeToken<LocalUserAvatar>()

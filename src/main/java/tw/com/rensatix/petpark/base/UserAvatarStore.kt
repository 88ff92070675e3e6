package tw.com.rensatix.petpark.base

import n9.GsonTypeToken
import tw.com.rensatix.petpark.data.LocalUserAvatar

/**
 * Empty subclass whose only role is to bind LocalUserAvatar as GsonTypeToken's type argument.
 */
class UserAvatarStore : GsonTypeToken<LocalUserAvatar>()

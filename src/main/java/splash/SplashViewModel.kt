package splash

import tw.com.rensatix.petpark.base.BaseViewModel

/**
 * The splash screen's view model: the config load (loadAwsConfig) and the UI events (uiChange)
 * both come from BaseViewModel.
 */
class SplashViewModel : BaseViewModel()

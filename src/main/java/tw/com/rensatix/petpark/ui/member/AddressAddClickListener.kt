/*
 * Handles the add-address tap. After the click guard passes, it makes sure the city list sits in
 * fragment.vm.addressList, then hands the current AppState profile to AddressListProfileCallback.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import androidx.lifecycle.ViewModelProvider
import db.ClickGuard
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel
import tw.com.rensatix.petpark.utils.AppState

/**
 * 常用地址「新增地址」：縣市資料載入後開啟新增地址對話框。
 */
class AddressAddClickListener(private val fragment: AddressListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!ClickGuard.isAllowed(v)) return
        if (fragment.vm.addressList.isNotEmpty()) {
            AddressListProfileCallback(fragment).invoke(AppState.profile.value)
        } else {
            // The city list is fetched only while the list is empty, and the view model is scoped
            // to the fragment, so later taps skip the load.
            ViewModelProvider(fragment)[EditProfileViewModel::class.java].loadCities { cities ->
                fragment.vm.addressList = cities
                AddressListProfileCallback(fragment).invoke(AppState.profile.value)
            }
        }
    }
}

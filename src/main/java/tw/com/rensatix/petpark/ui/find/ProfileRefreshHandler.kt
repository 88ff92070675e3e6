/*
 * Loads the fragment's products, ignoring the profile value; ContentSelectedHandler uses it after
 * a profile load.
 */
package tw.com.rensatix.petpark.ui.find

import tw.com.rensatix.petpark.data.MyProfile

class ProfileRefreshHandler(private val fragment: FindProductFragment) : Function1<MyProfile?, Unit> {

    override fun invoke(myProfile: MyProfile?) {
        fragment.loadProducts()
    }
}

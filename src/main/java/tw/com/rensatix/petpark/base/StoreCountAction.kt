/*
 * Stores a received store count and always passes it on to ok. A null count changes no state.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.utils.AppState

class StoreCountAction(val storeCode: String,val ok: (Int?)->Unit):
    (Int?) -> Unit {
    override fun invoke(p1: Int?) {

        if (p1!=null){
            // The store code "default" updates defaultStoreCount. Every other code updates
            // storeCount.
            if (storeCode == "default"){
                AppState.defaultStoreCount.value = p1
            }else{
                AppState.storeCount.value = p1
            }
        }

        ok.invoke(p1)
    }

}

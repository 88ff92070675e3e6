/*
 * Callback for the city list. It stores the list in the view model. When both city and state are
 * set, it finds the city and region with matching values, marks that region as selected on the
 * city, keeps the city as cityBean and queries pickup stores for it through
 * StoreListLoadedHandler.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.TWCityBean

/**
 * 查询城市 回调
 */
class UpdateMemberCityLambda(private val fragment: UpdateMemberProfileFragment)
    : (List<TWCityBean>) -> Unit{
    override fun invoke(data: List<TWCityBean>) {

        fragment.viewModel.dataList = data

        // When city is null or empty, or state is empty, or no region matches, only the list is
        // stored and no store query is made.
        if(fragment.viewModel.city.value?.isNotEmpty() == true) {
            for (twCityBean in fragment.viewModel.dataList) {
                if (fragment.viewModel.city.value == twCityBean.value) {
                    if (fragment.viewModel.state.value?.isNotEmpty() == true) {
                        for (subBean in twCityBean.region) {
                            if (fragment.viewModel.state.value == subBean.value) {
                                twCityBean.selected = subBean

                                fragment.viewModel.cityBean = twCityBean
                                // The query runs once for each matching region, so duplicate
                                // region values would trigger repeated queries.
                                fragment.viewModel.queryPickupStores(
                                    fragment.viewModel.cityBean,
                                    "",
                                    StoreListLoadedHandler(fragment))
                            }
                        }
                    }
                }
            }
        }
    }
}

package points

import tw.com.rensatix.petpark.base.BaseViewModel

/**
 * View model of the point-redemption product detail; its calls (product by SKU, point account,
 * profile) are BaseViewModel's.
 */
class PointRedemptionViewModel : BaseViewModel()

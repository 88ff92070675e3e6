package tw.com.rensatix.petpark.type

import app.adapters.AnyType
import app.adapters.FilterValue

/**
 * Every field defaults to AnyType.absent, so callers name only the attributes they filter on and
 * the rest stay absent rather than null. Being a data class, two inputs are equal only when all
 * twenty-one fields are equal.
 */
public data class ProductAttributeFilterInput(
  public val age: FilterValue = AnyType.absent,
  public val animal_rev_1: FilterValue = AnyType.absent,
  public val breed_size: FilterValue = AnyType.absent,
  public val category_id: FilterValue = AnyType.absent,
  public val category_uid: FilterValue = AnyType.absent,
  public val color: FilterValue = AnyType.absent,
  public val description: FilterValue = AnyType.absent,
  public val dietary_preference: FilterValue = AnyType.absent,
  public val flavor: FilterValue = AnyType.absent,
  public val hardness: FilterValue = AnyType.absent,
  public val health_feature: FilterValue = AnyType.absent,
  public val item_type: FilterValue = AnyType.absent,
  public val main_category: FilterValue = AnyType.absent,
  public val name: FilterValue = AnyType.absent,
  public val package_pound: FilterValue = AnyType.absent,
  public val pellet_size: FilterValue = AnyType.absent,
  public val price: FilterValue = AnyType.absent,
  public val short_description: FilterValue = AnyType.absent,
  public val sku: FilterValue = AnyType.absent,
  public val url_key: FilterValue = AnyType.absent,
  public val volume: FilterValue = AnyType.absent,
)

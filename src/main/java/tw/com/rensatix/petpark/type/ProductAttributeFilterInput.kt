package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Every field defaults to Optional.Absent, so callers name only the attributes they filter on and
 * the rest stay absent rather than null. Being a data class, two inputs are equal only when all
 * twenty-one fields are equal.
 */
public data class ProductAttributeFilterInput(
  public val age: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val animal_rev_1: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val breed_size: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val category_id: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val category_uid: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val color: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val description: Optional<FilterMatchTypeInput?> = Optional.Absent,
  public val dietary_preference: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val flavor: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val hardness: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val health_feature: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val item_type: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val main_category: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val name: Optional<FilterMatchTypeInput?> = Optional.Absent,
  public val package_pound: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val pellet_size: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val price: Optional<FilterRangeTypeInput?> = Optional.Absent,
  public val short_description: Optional<FilterMatchTypeInput?> = Optional.Absent,
  public val sku: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val url_key: Optional<FilterEqualTypeInput?> = Optional.Absent,
  public val volume: Optional<FilterEqualTypeInput?> = Optional.Absent,
)

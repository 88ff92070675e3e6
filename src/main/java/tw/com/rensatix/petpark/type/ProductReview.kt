package tw.com.rensatix.petpark.type

import app.adapters.ObjectType

public class ProductReview {
  public companion object {
    /**
     * Created once, on first access to the companion; its fields, interfaces and mappedTypes lists
     * are all empty.
     */
    public val type: ObjectType = ObjectType("ProductReview",
        fields = listOf(
      ),
        interfaces =
        listOf(
          ),
        mappedTypes = emptyList())
  }
}

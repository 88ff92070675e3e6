package tw.com.rensatix.petpark.type

import app.adapters.InterfaceType

public class ProductInterface {
  public companion object {
    /**
     * Identified only by its name string; possibleTypes, transitiveInterfaces and mappedTypes are
     * all empty.
     */
    public val type: InterfaceType = InterfaceType("ProductInterface",
        possibleTypes = listOf(),
        transitiveInterfaces = emptyList(),
        mappedTypes = emptyList())
  }
}

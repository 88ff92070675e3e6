// A plain stand-in for the Emarsys SDK (not the real library): a recommendation logic, as the
// app passes it to Predict.recommendProducts.
package com.emarsys.predict.api.model;

public interface Logic {
}

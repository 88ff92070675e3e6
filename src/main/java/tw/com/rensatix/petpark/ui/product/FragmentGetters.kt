/*
 * Getter-style extension functions over the screens' binding, adapter and navArgs properties, each
 * returning the property as it stands at call time, with no added state or logic.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.databinding.FragmentProductDetailBinding
import tw.com.rensatix.petpark.databinding.FragmentProductListBinding
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter

// The helpers read the screens' properties through their getters.
fun ProductListFragment.getBinding(): FragmentProductListBinding = binding
fun ProductListFragment.getAdapter(): MultiStyleProductAdapter = adapter
fun ProductListFragment.getNavArgs(): ProductListFragmentArgs = navArgs
fun ProductDetailFragment.getBinding(): FragmentProductDetailBinding = binding

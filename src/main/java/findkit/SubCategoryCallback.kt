package findkit

/**
 * The host SubCategoryAdapter was built for (the adapter does not keep it).
 */
interface SubCategoryCallback

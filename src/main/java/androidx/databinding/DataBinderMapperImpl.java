package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name: the app's mapper, which in turn
 * brings in the base adapters and the commons module through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new tw.com.rensatix.petpark.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from, which the data-binding compiler generates for the app:
 * it merges the app module's mapper, which collects the mappers of every module it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.orange.myorange.DataBinderMapperImpl());
  }
}

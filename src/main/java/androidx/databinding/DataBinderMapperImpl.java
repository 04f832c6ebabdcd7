package androidx.databinding;

/**
 * The application's merged binding mapper, the class a data binding build writes for the app
 * module: DataBindingUtil creates it and it hands each layout to the app's own mapper.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galnozo.soullink.DataBinderMapperImpl());
  }
}

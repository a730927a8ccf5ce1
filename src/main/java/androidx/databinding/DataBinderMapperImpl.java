package androidx.databinding;

/**
 * The entry mapper the data-binding compiler generates; DataBindingUtil instantiates it by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Adds the app package's mapper; lookups go through every mapper added.
    addMapper(new com.user.cashbird.DataBinderMapperImpl());
  }
}

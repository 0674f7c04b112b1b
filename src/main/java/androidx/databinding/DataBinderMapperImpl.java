package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil creates: the app module's mapper and,
 * through it, the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.stepstone.installed.DataBinderMapperImpl());
  }
}

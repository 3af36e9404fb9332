package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads: the app module's mapper (com.brinevo.kcb, which lists every
 * library's) and module_main's. The app module's is added by name and loaded when a layout is not found in
 * the others, so this builds while the app module's classes are still outside the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.brinevo.kcb");
    addMapper(new com.cc.module_main.DataBinderMapperImpl());
    addMapper(new com.brinevo.common.DataBinderMapperImpl());
  }
}

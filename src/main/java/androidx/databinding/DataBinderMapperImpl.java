/*
 * Combines the app module's mapper with module_main's, in that order, so one mapper answers for
 * every layout in the app.
 */
package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads: the app module's mapper (com.brinevo.kcb, which lists every
 * library's) and module_main's, which no other mapper lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brinevo.kcb.DataBinderMapperImpl());
    addMapper(new com.cc.module_main.DataBinderMapperImpl());
  }
}

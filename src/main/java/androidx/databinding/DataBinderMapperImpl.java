package androidx.databinding;

/** The app-level mapper DataBindingUtil loads: the app module's mapper and, through it, every library's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brinevo.kcb.DataBinderMapperImpl());
    addMapper(new com.cc.module_main.DataBinderMapperImpl());
  }
}

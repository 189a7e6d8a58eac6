package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates: it adds each module mapper (and,
 * through MergedDataBinderMapper, that mapper's dependencies). Written by hand in the form the
 * data-binding compiler generates.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tg.lazy.DataBinderMapperImpl());
    addMapper(new com.tg.lazyext.DataBinderMapperImpl());
    addMapper(new com.evrofen.secretphoto.launcher.DataBinderMapperImpl());
    addMapper(new com.evrofen.secretphoto.dispatcher.DataBinderMapperImpl());
    addMapper(new com.evrofen.secretphoto.main.DataBinderMapperImpl());
  }
}

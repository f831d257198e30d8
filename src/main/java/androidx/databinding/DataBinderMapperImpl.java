package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates by name: it merges the mapper of com.dravotro
 * (and through it the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dravotro.DataBinderMapperImpl());
    }
}

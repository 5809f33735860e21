package androidx.databinding;

/**
 * The app's mapper: this app's layouts, then the mappers they depend on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fenredor.poortorichfree.DataBinderMapperImpl());
    }
}

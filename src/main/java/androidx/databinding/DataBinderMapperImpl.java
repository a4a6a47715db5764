package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name, as the data-binding compiler would have written it: it
 * hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Only the app's mapper is added, so only its layouts resolve.
     */
    DataBinderMapperImpl() {
        addMapper(new com.synevik.ninegridapp.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name; it hands every layout to the app's own
 * mapper, as the data-binding compiler's generated one would.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.android.smartshare.smart.share.DataBinderMapperImpl());
  }
}

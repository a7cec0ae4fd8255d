/*
 * Registers the app package's own mapper so data binding can resolve its layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gartelor.devicemonitor.DataBinderMapperImpl());
  }
}

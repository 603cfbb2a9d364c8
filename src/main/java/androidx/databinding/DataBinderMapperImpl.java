/*
 * Merged binding mapper that, when constructed, adds one other package's mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.ralberen.pan.DataBinderMapperImpl());
  }
}

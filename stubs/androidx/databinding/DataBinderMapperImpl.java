/*
 * Stand-in for the class the data-binding compiler generates in an app build
 * (androidx.databinding.DataBinderMapperImpl), which DataBindingUtil creates: it hands on to the
 * app's mapper, whose dependencies (ys.core, ys.core.utils, the base adapters and
 * bindingcollectionadapter) MergedDataBinderMapper adds in turn.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solririo.laiai.DataBinderMapperImpl());
  }
}

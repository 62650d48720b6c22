/*
 * Stand-in for the class the data-binding compiler generates in an app build
 * (androidx.databinding.DataBinderMapperImpl), which DataBindingUtil creates: it hands on to the
 * app's mapper, com.solririo.laiai.DataBinderMapperImpl, whose dependencies (ys.core, ys.core.utils,
 * the base adapters and bindingcollectionadapter) MergedDataBinderMapper adds in turn.
 * The generated class adds the app's mapper with `new`; here it is named by its package and loaded
 * on the first lookup (MergedDataBinderMapper's own feature-mapper path), so that this file also
 * compiles while the app's mapper is left out of the build.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.solririo.laiai");
  }
}

package androidx.databinding;

/**
 * Loaded by DataBindingUtil; merges the app's mapper with those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app's mapper; the base-adapters mapper arrives through its
    // collectDependencies.
    addMapper(new kiti.team.screentranslator.DataBinderMapperImpl());
  }
}

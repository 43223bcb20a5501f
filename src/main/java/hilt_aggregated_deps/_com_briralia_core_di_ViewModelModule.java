/*
 * Declares an empty public class whose only content is its name.
 */
package hilt_aggregated_deps;

public class _com_briralia_core_di_ViewModelModule {
}

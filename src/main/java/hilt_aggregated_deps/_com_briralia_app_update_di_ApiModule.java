/*
 * Declares an empty public class whose only content is its fully qualified name.
 */
package hilt_aggregated_deps;

public class _com_briralia_app_update_di_ApiModule {
}

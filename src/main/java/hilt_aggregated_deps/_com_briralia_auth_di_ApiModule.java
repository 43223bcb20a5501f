/*
 * Declares an empty public class whose name alone is its content.
 */
package hilt_aggregated_deps;

public class _com_briralia_auth_di_ApiModule {
}

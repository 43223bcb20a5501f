/*
 * Empty marker whose name encodes the best_in_restaurants ApiModule path; no members.
 */
package hilt_aggregated_deps;

public class _com_briralia_best_in_restaurants_di_ApiModule {
}

/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package hilt_aggregated_deps;

public class _com_briralia_best_in_restaurants_di_HiltWrapper_MapperModule {
}

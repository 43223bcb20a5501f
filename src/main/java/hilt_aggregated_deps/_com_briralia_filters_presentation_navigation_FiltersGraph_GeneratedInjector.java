/*
 * Declares an empty public class with no state and no behavior.
 */
package hilt_aggregated_deps;

public class _com_briralia_filters_presentation_navigation_FiltersGraph_GeneratedInjector {
}

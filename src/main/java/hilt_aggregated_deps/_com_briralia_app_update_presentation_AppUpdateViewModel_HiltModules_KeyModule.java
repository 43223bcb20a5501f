/*
 * Declares an empty public class; it holds no state or behavior.
 */
package hilt_aggregated_deps;

public class _com_briralia_app_update_presentation_AppUpdateViewModel_HiltModules_KeyModule {
}

/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package hilt_aggregated_deps;

public class _com_briralia_app_update_presentation_AppUpdateViewModel_HiltModules_BindsModule {
}

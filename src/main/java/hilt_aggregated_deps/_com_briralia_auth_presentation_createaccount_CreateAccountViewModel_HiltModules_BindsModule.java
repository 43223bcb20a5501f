/*
 * Declares an empty public class with no members of any kind.
 */
package hilt_aggregated_deps;

public class _com_briralia_auth_presentation_createaccount_CreateAccountViewModel_HiltModules_BindsModule {
}

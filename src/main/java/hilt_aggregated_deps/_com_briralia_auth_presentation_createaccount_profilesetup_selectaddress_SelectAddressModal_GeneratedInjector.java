/*
 * Declares an empty public class; nothing inside it runs or stores data.
 */
package hilt_aggregated_deps;

public class _com_briralia_auth_presentation_createaccount_profilesetup_selectaddress_SelectAddressModal_GeneratedInjector {
}

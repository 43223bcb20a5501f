/*
 * Empty marker whose name encodes the core PlacesModule path; carries no members.
 */
package hilt_aggregated_deps;

public class _com_briralia_core_di_PlacesModule {
}

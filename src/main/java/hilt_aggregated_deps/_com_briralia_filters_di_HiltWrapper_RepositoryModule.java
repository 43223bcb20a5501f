/*
 * Empty marker whose name encodes the filters HiltWrapper_RepositoryModule path; no members.
 */
package hilt_aggregated_deps;

public class _com_briralia_filters_di_HiltWrapper_RepositoryModule {
}

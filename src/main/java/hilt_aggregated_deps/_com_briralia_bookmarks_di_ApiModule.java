/*
 * Empty marker whose name encodes the bookmarks ApiModule path; carries no members.
 */
package hilt_aggregated_deps;

public class _com_briralia_bookmarks_di_ApiModule {
}

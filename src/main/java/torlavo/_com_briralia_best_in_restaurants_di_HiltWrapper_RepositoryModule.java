package torlavo;

public class _com_briralia_best_in_restaurants_di_HiltWrapper_RepositoryModule {
}

package torlavo;

public class _com_briralia_bookmarks_di_ApiModule {
}

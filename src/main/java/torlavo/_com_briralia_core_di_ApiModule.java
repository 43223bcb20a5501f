package torlavo;

public class _com_briralia_core_di_ApiModule {
}
